package app.paging

import androidx.paging.PageKeyedDataSource
import com.firebase.ui.firestore.paging.LoadingState
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot

/**
 * A page of QueryPager is in: kind 0 hands the first page to the initial callback, any other kind a
 * later page to the append callback, each with the cursor of the next page. An empty page finishes.
 */
class PageSuccessListener(
    private val pager: QueryPager,
    private val callback: Any,
    private val kind: Int,
) : OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(snapshot: QuerySnapshot) {
        val documents = snapshot.documents
        val next = QueryPager.toCursor(pager, snapshot)
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> (callback as PageKeyedDataSource.LoadInitialCallback<PageCursor, DocumentSnapshot>).onResult(documents, null, next)
            else -> (callback as PageKeyedDataSource.LoadCallback<PageCursor, DocumentSnapshot>).onResult(documents, next)
        }
        // Task listeners run on the main thread, where LiveData takes each value at once.
        pager.loadState.value = LoadingState.LOADED
        if (documents.isEmpty()) {
            pager.loadState.value = LoadingState.FINISHED
        }
    }
}
