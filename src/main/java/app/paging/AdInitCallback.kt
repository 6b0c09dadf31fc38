package app.paging

import com.firebase.ui.firestore.paging.LoadingState
import com.google.android.gms.tasks.OnFailureListener

/**
 * A page of QueryPager failed to load (kind 0 the first page, any other kind a later one, with the
 * load's params and callback): the pager reports ERROR and the exception.
 */
class AdInitCallback(
    private val pager: QueryPager,
    params: Any,
    callback: Any,
    kind: Int,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        pager.loadState.value = LoadingState.ERROR
        pager.pagedResult.value = e
    }
}
