package app.paging

import androidx.lifecycle.F_2
import androidx.work.o_2
import datasource.KeyedSource
import docmodel.FieldPathRef
import docstore.DocumentEntry
import docstore.StoreQuery
import docstore.StoreSnapshot
import loadparams.Debouncer
import pagedlist.LoadCallback
import protovalue.ProtoValue
import querycore.CoreQuery
import querycore.CursorBound
import querycore.OrderSpec
import servervalues.TextBinder
import java.util.ArrayList

/**
 * Pages through a StoreQuery. loadState reports initial versus later loads, and pagedResult is
 * what GestureHelper.apply hands out for a pager.
 */
class QueryPager(val query: StoreQuery) : KeyedSource() {

    val lock = Any()

    val pageSize = 1
    var retryTask: Runnable? = null

    val loadState = F_2<LoadState>()

    val pagedResult = F_2<Any>()

    fun setCursor(cursor: PageCursor) {
        // The cursor is written under lock, so concurrent setCursor calls can't interleave their
        // writes.
        synchronized(lock) {
            this.cursor = cursor
        }
    }

    fun loadInitial(info: o_2, onResult: LoadCallback) {
        loadState.h(LoadState.LOADING_INITIAL)
        val limit = info.a
        // The requested size from info.a becomes the query's limit. The fetch argument stays
        // pageSize for every load.
        val limited = query.limit(limit)
        // The last argument tells the listeners this is the initial load (0) rather than a later page (1).
        limited.fetch(pageSize)
            .addOnSuccessListener(PageSuccessListener(this, onResult, 0))
            .addOnFailureListener(
                AdInitCallback(this, info, onResult, 0)
            )
    }


    companion object {


        /**
         * A snapshot with no documents gives a cursor with a null lastDocument, which makes
         * loadMore rerun the unbounded query.
         */
        fun toCursor(pager: QueryPager, snapshot: StoreSnapshot): PageCursor {
            val documents = snapshot.documents()
            val last = if (documents.isEmpty()) null else kotlin.jvm.internal.k_2.d(documents, 1) as DocumentEntry
            return PageCursor(last)
        }
    }


    var cursor: Any? = null


    var nextCursor: Any? = null


    fun loadMore(debouncer: Debouncer, onResult: LoadCallback) {

        // The debouncer's key must be a PageCursor, or the cast throws ClassCastException.
        val pageCursor = debouncer.key as PageCursor

        this.loadState.h(LoadState.LOADING_MORE)


        val lastDocument = pageCursor.lastDocument

        val pageQuery = if (lastDocument == null) {
            query
        } else {
            val source = query
            val document = lastDocument.document

            // A cursor entry without a document can't supply order-by values, so it is rejected.
            if (document == null) {
                throw IllegalArgumentException("Can't use a DocumentSnapshot for a document that doesn't exist for startAfter().")
            }
            val components = ArrayList<ProtoValue>()

            val core = source.core
            val firestore = source.firestore
            // Build the start cursor from the document's value for every order-by field.
            val iterator = core.orderBy().iterator()
            while (iterator.hasNext()) {
                val order = iterator.next() as OrderSpec
                // Ordering by document key needs a full reference value rather than a field value.
                // For example, path users/u1 gives
                // "projects/<projectId>/databases/<databaseId>/documents/users/u1".
                if (order.field == FieldPathRef.KEY_PATH) {
                    val databaseRef = firestore.b
                    val builder = ProtoValue.newBuilder()
                    val path = document.key.path.canonicalString()
                    val reference = "projects/" + databaseRef.projectId + "/databases/" + databaseRef.databaseId + "/documents/" + path
                    builder.setReferenceValue(reference)
                    components.add(builder.build() as ProtoValue)
                } else {
                    val data = document.data
                    val field = order.field
                    val value = data.get(field)
                    // An uncommitted server timestamp has no known value yet, so it is rejected
                    // just like a missing field.
                    if (TextBinder.isServerTimestamp(value)) {
                        val message = "Invalid query. You are trying to start or end a query using a document for which the field '$field' is an uncommitted server timestamp. (Since the value of this field is unknown, you cannot start/end a query with it.)"
                        throw IllegalArgumentException(message)
                    } else if (value == null) {
                        val message = "Invalid query. You are trying to start or end a query using a document for which the field '$field' (used as the orderBy) does not exist."
                        throw IllegalArgumentException(message)
                    } else {
                        components.add(value)
                    }
                }
            }

            // Components follow orderBy order, one per order field, so the bound lines up with the
            // sort.
            val bound = CursorBound(components, false)

            // Same query with only the start bound replaced. Filters, order, limit and endAt carry
            // over.
            val startAfterCore = CoreQuery(
                core.path,
                core.collectionGroup,
                core.filters,
                core.explicitOrder,
                core.limit,
                core.limitType,
                bound,
                core.endAt,
            )

            StoreQuery(startAfterCore, firestore)

        }

        // The 1 marks a later page for both listeners, against the 0 used by loadInitial.
        pageQuery.limit(debouncer.loadSize).fetch(pageSize)
            .addOnSuccessListener(PageSuccessListener(this, onResult, 1))
            .addOnFailureListener(
                AdInitCallback(this, debouncer, onResult, 1)
            )

    }

}
