package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.firebase.ui.firestore.paging.LoadingState as LoadState
import com.google.firebase.firestore.DocumentSnapshot as DocumentEntry
import com.google.firebase.firestore.Query as StoreQuery
import com.google.firebase.firestore.QuerySnapshot as StoreSnapshot
import com.google.firebase.firestore.Source

/**
 * Pages through a StoreQuery. loadState reports initial versus later loads, and pagedResult is
 * what GestureHelper.apply hands out for a pager.
 */
class QueryPager(val query: StoreQuery) : PageKeyedDataSource<PageCursor, DocumentEntry>() {

    val lock = Any()

    // The Firestore source of every fetch.
    val pageSize = Source.DEFAULT
    var retryTask: Runnable? = null

    val loadState = MutableLiveData<LoadState>()

    // The last load's error.
    val pagedResult = MutableLiveData<Exception>()

    fun setCursor(cursor: PageCursor) {
        // The cursor is written under lock, so concurrent setCursor calls can't interleave their
        // writes.
        synchronized(lock) {
            this.cursor = cursor
        }
    }

    override fun loadInitial(info: LoadInitialParams<PageCursor>, onResult: LoadInitialCallback<PageCursor, DocumentEntry>) {
        loadState.postValue(LoadState.LOADING_INITIAL)
        val limit = info.requestedLoadSize
        // The requested size from info becomes the query's limit. The fetch argument stays
        // pageSize for every load.
        val limited = query.limit(limit.toLong())
        // The last argument tells the listeners this is the initial load (0) rather than a later page (1).
        limited.get(pageSize)
            .addOnSuccessListener(PageSuccessListener(this, onResult, 0))
            .addOnFailureListener(
                AdInitCallback(this, info, onResult, 0)
            )
    }

    // Pages only go forward from the first.
    override fun loadBefore(params: LoadParams<PageCursor>, callback: LoadCallback<PageCursor, DocumentEntry>) {
    }


    companion object {


        /**
         * A snapshot with no documents gives a cursor with a null lastDocument, which makes
         * loadAfter rerun the unbounded query; an empty page ends the paging before that.
         */
        fun toCursor(pager: QueryPager, snapshot: StoreSnapshot): PageCursor {
            val documents = snapshot.documents
            val last = if (documents.isEmpty()) null else documents[documents.size - 1]
            return PageCursor(last)
        }
    }


    var cursor: Any? = null


    var nextCursor: Any? = null


    override fun loadAfter(debouncer: LoadParams<PageCursor>, onResult: LoadCallback<PageCursor, DocumentEntry>) {

        val pageCursor = debouncer.key

        this.loadState.postValue(LoadState.LOADING_MORE)


        val lastDocument = pageCursor.lastDocument

        // The next page starts after the last document of the one before.
        val pageQuery = if (lastDocument == null) {
            query
        } else {
            query.startAfter(lastDocument)
        }

        // The 1 marks a later page for both listeners, against the 0 used by loadInitial.
        pageQuery.limit(debouncer.requestedLoadSize.toLong()).get(pageSize)
            .addOnSuccessListener(PageSuccessListener(this, onResult, 1))
            .addOnFailureListener(
                AdInitCallback(this, debouncer, onResult, 1)
            )

    }

}
