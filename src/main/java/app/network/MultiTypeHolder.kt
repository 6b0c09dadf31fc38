package app.network

import android.content.Context
import android.os.Build
import collection.ImmutableSortedMap
import collection.ImmutableSortedSet
import collection.WrappingIterator
import checks.Checks
import concurrent.NavigableMapFactory
import creation.SortedOrConcurrentFactory
import div.DivView
import enums.EnumSetFactory
import errors.ErrorFactory
import failures.FailingFactory
import gsonkit.GsonSupport
import gsonkit.ObjectFactory
import helpers.Snapshots
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.ScheduledFuture
import lists.ListOrMapFactory
import local.IndexManager
import local.LocalDocuments
import model.Document
import model.IndexOffset
import model.Version
import monitor.CallbackConnectivityMonitor
import query.DocumentQuery
import query.Lookups
import query.QueryTarget
import queueing.MessageQueue
import queues.QueueOrMapFactory
import reflect.TypeRef
import reflection.ReflectionSupport
import request.TrackedRequest
import rpc.LoggableTransport
import rpc.RpcStatus
import sets.SetOrSortedMapFactory
import stream.MessageSource
import tasks.InUseTask
import text.TextWidget
import transport.CachingSupplier
import transport.ClientTransport
import transport.ConnectionTransport
import transport.DispatchTask
import transport.InputStreamProducer
import transport.ListenerTask
import transport.Subchannel
import transport.TransportListener
import typed.TypeBoundFactory
import unsafe.UnsafeFactory
import util.StreamPolicy

/**
 * Holds a numeric kind plus two untyped slots, payload and aux, which each constructor fills for
 * one role. The methods below cast those slots to the types that role needs, so a method called on
 * a holder built for a different role fails at its first cast with a ClassCastException.
 */
open class MultiTypeHolder : TransportListener, InputStreamProducer {

    companion object {

        /**
         * This shared holder is created lazily by getInstance. It is marked Volatile so the
         * unlocked null check there sees a fully assigned reference.
         */
        @Volatile
        @JvmField
        var instance: MultiTypeHolder? = null

        /**
         * Walks every entry of documents and reads each value as a Document. Each document that
         * query.matches accepts goes into a set ordered by query.comparator(). An empty map gives
         * back the empty starting set.
         */
        @JvmStatic
        fun collectMatching(
            query: DocumentQuery, documents: ImmutableSortedMap): ImmutableSortedSet {
            var matchingSet =
                ImmutableSortedSet(java.util.Collections.emptyList<Any>(), query.comparator())
            for (entry in documents) {
                val matchingDoc = (entry as Map.Entry<*, *>).value as Document
                if (query.matches(matchingDoc)) {
                    // The result of insert is reassigned each time, so the variable always names
                    // the latest set.
                    matchingSet = matchingSet.insert(matchingDoc)
                }
            }
            return matchingSet
        }

        /**
         * Decides whether a limited result read through the index must be rebuilt without the
         * limit. A limit of -1 never needs it. A count mismatch does: for example, 10 index keys
         * but only 9 matching documents returns true. With equal counts, the boundary document is
         * checked for pending writes, state 2, or a version newer than readTime.
         */
        @JvmStatic
        fun needsFallback(
            query: DocumentQuery,
            expectedCount: Int,
            listDocumentKey: ImmutableSortedSet,
            readTime: Version?
        ): Boolean {
            return if (query.limit == -1L) {
                false
            } else if (expectedCount != listDocumentKey.map.size()) {
                true
            } else {
                // The boundary document is the largest key when limitType is 1 and the smallest
                // otherwise. An empty set gives null, which makes the result false.
                val element: Document? =
                    if (query.limitType == 1) listDocumentKey.map.maxKey() as Document? else listDocumentKey.map.minKey() as Document?
                element != null && (element.hasPendingWrites() || StreamPolicy.same(
                    element.state,
                    2
                ) || element.version.compareWith(readTime) > 0)
            }
        }

        /**
         * Returns a message for interfaces and abstract classes and null for anything else.
         * Interfaces are tested first because their modifiers also carry the abstract bit, so the
         * order decides which message an interface gets.
         */
        @JvmStatic
        fun instantiationError(c: Class<*>): String? {
            val modifiers: Int = c.modifiers
            return if (java.lang.reflect.Modifier.isInterface(modifiers)) {
                "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ${c.name}"
            } else if (java.lang.reflect.Modifier.isAbstract(modifiers)) {
                "Abstract classes can't be instantiated! " + "Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: ${c.name}\n" + "See ${
                    GsonSupport.docLink(
                        "r8-abstract-class"
                    )
                }"
            } else {
                null
            }
        }

        @JvmStatic
        fun getInstance(context: Context): MultiTypeHolder {
            // Double-checked locking: the lock is taken only while no instance exists, and the
            // second check stops two racing threads from both constructing one.
            if (instance == null) {
                synchronized(MultiTypeHolder::class.java) {
                    if (instance == null) {
                        // The stored holder receives the application context rather than the
                        // context passed in.
                        instance = MultiTypeHolder(context.applicationContext)
                    }
                }
            }
            // By this point instance was either seen non-null or assigned under the lock.
            return instance!!
        }
    }

    /**
     * Fixed in the constructors. It selects the toString format and tells which casts of payload
     * and aux are valid.
     */
    @JvmField
    val kind: Int
    @JvmField
    var payload: Any? = null
    @JvmField
    var aux: Any? = null

    /**
     * Its meaning depends on the role. toString prints it as isPaused, the transport callbacks set
     * it on shutdown, factoryFor reads it as permission to use UnsafeFactory, next uses it to run
     * its task once, and setScheduledFuture uses it to skip storing.
     */
    @JvmField
    var done = false

    override fun toString(): String {
        return when (kind) {
            // For kind 1, payload must be a Set, and its size is printed as numRequests.
            1 -> "${super.toString()}{numRequests=${(payload as Set<Any?>).size}, isPaused=$done}"
            7 -> (payload as Map<*, *>).toString()
            else -> super.toString()
        }
    }


    constructor(kind: Int, aux: Any?, payload: Any?) {
        this.kind = kind
        this.aux = aux
        this.payload = payload
    }


    /**
     * Builds kind 0: aux starts as an empty HashSet, and payload becomes a connectivity monitor.
     * Both monitor variants share one cached supplier and a listener that wraps this holder.
     */
    constructor(context: Context) {
        this.kind = 0
        this.aux = HashSet<Any>()


        val managerSupplier = ConnectivityManagerSupplier(context, false)
        val cachedSupplier = CachingSupplier(managerSupplier)
        val subscriber = ConnectivityListener(this)
        val service: Any =

            if (Build.VERSION.SDK_INT >= 24) CallbackConnectivityMonitor(
                cachedSupplier,
                subscriber
            ) else BroadcastConnectivityMonitor(
                context,
                cachedSupplier,
                subscriber
            )

        this.payload = service

    }

    constructor(div2View: DivView) {
        this.kind = 5
        // payload - div2View
        this.payload = div2View
        this.aux = ArrayList<Any>()
    }

    /**
     * Kind 7 setup: payload is the creators map that factoryFor consults, aux is the filter list,
     * and done starts true, which lets factoryFor fall back to UnsafeFactory.
     */
    constructor(creators: Map<*, *>, filters: List<*>) {
        this.kind = 7

        this.payload = creators
        done = true
        this.aux = filters
    }

    /**
     * The caller chooses kind. Every kind except 6 gets a weak-keyed set in payload and a HashSet
     * in aux, which restartRequests and clearAndRemove use as the tracked and held-back request
     * sets. Kind 6 leaves both null.
     */
    constructor(type: Int) {
        this.kind = type
        aux = null
        payload = null
        if (type != 6) {
            // Backing the set with a WeakHashMap drops an entry once its key is no longer strongly
            // reachable elsewhere.
            payload = java.util.Collections.newSetFromMap(
                WeakHashMap<Any, Boolean>()
            )
            aux = HashSet<Any>()
        }
    }

    constructor(e: Any?) {
        this.kind = 4
        this.payload = e
        aux = null
    }

    constructor(
        burl: String,
        dispositionFilename: String,
        dispositionName: Boolean
    ) {
        this.kind = 9
        this.payload = burl
        this.aux = dispositionFilename
        // The third argument is stored in done.
        done = dispositionName
    }

    constructor(textView: TextWidget) {
        this.kind = 8
        this.aux = null
        payload = textView
    }

    /**
     * Synchronizes on payload, which must be non-null. Once done is true, a later future is not
     * stored.
     */
    fun setScheduledFuture(future: ScheduledFuture<*>) {
        synchronized(payload!!) {
            if (done) return
            aux = future
        }
    }

    /**
     * Expects aux to be a Subchannel. It logs READY at level 2, then queues a ListenerTask with
     * code 0 on the subchannel's executor.
     */
    override fun transportReady() {
        val subchannel = aux as Subchannel
        subchannel.channelLog.log(
            2,
            "READY"
        )
        val callback = ListenerTask(this, 0)
        subchannel.executor.execute(callback)
    }

    /**
     * Forwards the in-use flag, along with the transport held in payload, to the subchannel
     * executor.
     */
    override fun transportInUse(inUse: Boolean) {
        val transportSession = payload as ConnectionTransport
        val subchannel = aux as Subchannel
        val callback = InUseTask(subchannel, inUse, transportSession, 2)
        subchannel.executor.execute(callback)
    }

    override fun transportShutdown(status: RpcStatus) {
        val subchannel = aux as Subchannel
        subchannel.channelLog.logFormat(
            2,
            "{0} SHUTDOWN with {1}",
            (payload as ClientTransport).logId(),
            Subchannel.describeStatus(status)
        )
        // Setting done before the dispatch lets the check in transportTerminated pass.
        done = true
        val callable = DispatchTask(
            18,
            this,
            status
        )
        subchannel.executor.execute(callable)
    }

    override fun transportTerminated() {
        // The done flag is checked with this message, so termination is expected only after
        // transportShutdown has run.
        com.bumptech.glide.f_2.s(
            "transportShutdown() must be called before transportTerminated().",
            done
        )
        val subchannel = aux as Subchannel
        val transport: LoggableTransport = payload as ClientTransport
        subchannel.channelLog.logFormat(
            2,
            "{0} Terminated",
            transport.logId()
        )
        // Removes the transport from the registry under the id inside its log id.
        subchannel.registry.transports.remove(
            transport.logId().id
        )
        val executor = subchannel.executor
        // Marks the transport as no longer in use, then queues ListenerTask code 1, both on the
        // same executor.
        executor.execute(
            InUseTask(
                subchannel,
                false,
                transport as ConnectionTransport,
                2
            )
        )
        executor.execute(
            ListenerTask(
                this,
                1
            )
        )
    }

    /**
     * Chooses an ObjectFactory for typeToken in a fixed order. It consults the creators map by
     * exact and raw type, then handles EnumSet and EnumMap, a no-args constructor, built-in
     * collection and map defaults, and finally either UnsafeFactory or a factory carrying an error
     * message.
     */
    fun factoryFor(typeToken: TypeRef<*>): ObjectFactory {
        val type: Type = typeToken.type
        val creators = payload as Map<Any?, Any?>
        Lookups.check(creators[type])
        val rawType: Class<*> = typeToken.rawType
        Lookups.check(creators[rawType])

        // Handled before the constructor lookup. Any subclass of EnumSet matches, but for EnumMap
        // only the exact class does.
        if (EnumSet::class.java.isAssignableFrom(rawType)) {
            return EnumSetFactory(type, 6)
        } else if (rawType == EnumMap::class.java) {
            return TypeBoundFactory(type, 7)
        }

        GsonSupport.filterResult(aux as List<*>)

        // Next try the no-args constructor
        var defaultConstructor: ObjectFactory? = null
        // Abstract types skip the constructor lookup entirely. A missing no-args constructor shows
        // up as null from the catch.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val declaredConstructor: Constructor<*>? = try {
                rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                null
            }
            if (declaredConstructor != null) {
                @Suppress("UNUSED_VARIABLE")
                val accessor = ReflectionSupport.accessor
                // If making the constructor accessible throws, the failure becomes a message
                // wrapped in ErrorFactory instead of being thrown from here.
                val message: String? = try {
                    declaredConstructor.isAccessible = true
                    null
                } catch (e: Exception) {
                    "Failed making constructor '" + ReflectionSupport.describe(declaredConstructor) +
                            "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                            e.message + ReflectionSupport.troubleshootingSuffix(e)
                }
                defaultConstructor = if (message != null) {
                    ErrorFactory(message, 2, false)
                } else {
                    TypeBoundFactory(declaredConstructor, 8)
                }
            }
        }
        if (defaultConstructor != null) {
            return defaultConstructor
        }

        // Reached only when no usable no-args constructor exists, for example when rawType is the
        // SortedSet interface. More specific interfaces are tested before their supertypes, since
        // a SortedSet is also a Set.
        run {
            // Next try for well-known base types in order
            if (Collection::class.java.isAssignableFrom(rawType)) {
                return if (SortedSet::class.java.isAssignableFrom(rawType)) {
                    SortedOrConcurrentFactory(
                        12
                    )
                } else if (Set::class.java.isAssignableFrom(rawType)) {
                    SetOrSortedMapFactory(
                        12
                    )
                } else if (Queue::class.java.isAssignableFrom(rawType)) {
                    QueueOrMapFactory(
                        12
                    )
                } else {
                    ListOrMapFactory(
                        12
                    )
                }
            } else if (Map::class.java.isAssignableFrom(rawType)) {
                // ConcurrentNavigableMap extends ConcurrentMap, so it must be tested first. If the
                // order were swapped, it would never be chosen.
                if (ConcurrentNavigableMap::class.java.isAssignableFrom(
                        rawType
                    )
                ) {
                    return NavigableMapFactory(
                        12
                    )
                } else if (ConcurrentMap::class.java.isAssignableFrom(
                        rawType
                    )
                ) {
                    return SortedOrConcurrentFactory(
                        13
                    )
                } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                    return SetOrSortedMapFactory(
                        13
                    )
                } else if (type is ParameterizedType && !java.lang.String::class.java.isAssignableFrom(
                        TypeRef<Any>(
                            type.actualTypeArguments[0]
                        ).rawType
                    )
                ) {
                    return QueueOrMapFactory(
                        13
                    )
                }
                return ListOrMapFactory(
                    13
                )
            }
        }

        // Last resort. Interfaces and abstract classes get a FailingFactory with the message from
        // instantiationError. Other classes get UnsafeFactory when done is true, or otherwise an
        // ErrorFactory explaining the alternatives.
        val unsafeAllocator: ObjectFactory = instantiationError(rawType)?.let { FailingFactory(it, 2) }
            ?: if (done) {
                UnsafeFactory(rawType)
            } else {
                val message =
                    "Unable to create instance of $rawType" + "; usage of JDK Unsafe is disabled. " + "Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args " + "constructor, or enabling usage of JDK Unsafe may fix this problem."
                val exceptionMessage =
                    if (rawType.declaredConstructors.isEmpty()) {
                        message + " Or adjust your R8 configuration to keep the no-args constructor of the class."
                    } else {
                        message
                    }

                ErrorFactory(exceptionMessage, 1, false)
            }

        return unsafeAllocator
    }

    /**
     * The first call runs the Runnable in payload exactly once and then marks done. Every call
     * then polls the pending deque behind aux, returning null when it is empty.
     */
    override fun next(): InputStream? {
        if (!this.done) {
            val task: Runnable? = payload as Runnable?
            task!!.run()
            done = true
        }
        return (((aux as MessageSource).buffer as MessageQueue).pending as ArrayDeque<*>).poll() as InputStream?
    }

    /**
     * Returns null when the query matches all documents or the index type equals 1. A limited
     * query against index type 2, or one that needsFallback rejects, is retried with limit -1.
     * Otherwise the indexed matches are merged with documents past the index offset.
     */
    fun queryUsingIndex(query: DocumentQuery): ImmutableSortedMap? {
        if (query.matchesAllDocuments()) {
            return null
        } else {
            val path: QueryTarget = query.toTarget()
            val startReadTime = (aux as IndexManager).indexType(path)
            if (StreamPolicy.same(startReadTime, 1)) {
                return null
            } else if (query.limit != -1L && StreamPolicy.same(
                    startReadTime,
                    2
                )
            ) {
                // Recursion stops after one level: with limit -1, this branch is skipped and
                // needsFallback returns false.
                return queryUsingIndex(query.withLimit(-1L))
            } else {
                // Keys come from the index, documents from the local store, and minOffset supplies
                // both the read time for needsFallback and the cursor for appendRemaining.
                val indexOffset = (aux as IndexManager).documentKeys(path)
                Checks.verify(
                    indexOffset != null,
                    "index manager must return results for partial and full indexes."
                )
                val remoteKeys = (payload as LocalDocuments).documentsFor(indexOffset)
                val offset = (aux as IndexManager).minOffset(path)
                val result = collectMatching(query, remoteKeys)
                // The number of index keys is the expected count, compared with how many loaded
                // documents still match the query.
                return if (needsFallback(query, (indexOffset as ArrayList<Any?>).size, result, offset.readTime)) {
                    queryUsingIndex(query.withLimit(-1L))
                } else {
                    (appendRemaining(result, query, offset))
                }
            }
        }
    }

    /**
     * Starts from the documents the local store returns for query beyond documentKeyScrollCursor.
     * Each candidate is then inserted under its document key, and the map is reassigned after
     * every insert.
     */
    fun appendRemaining(
        initialCandidates: ImmutableSortedSet,
        query: DocumentQuery,
        documentKeyScrollCursor: IndexOffset
    ): ImmutableSortedMap {
        var results: ImmutableSortedMap =
            (this.payload as LocalDocuments).documentsFrom(query, documentKeyScrollCursor, null)

        val it = initialCandidates.iterator()
        while (true) {
            val candidates = it as WrappingIterator
            // The loop ends when the wrapped inner iterator is exhausted. An empty candidate set
            // returns the starting map unchanged.
            if (!candidates.inner.hasNext()) {
                return results
            }
            val document = candidates.next() as Document
            results = results.insert(document.key, document)
        }
    }

    /**
     * Iterates over a snapshot copy of the tracked set. Requests that are neither complete nor
     * cleared are cleared, then either begun at once when done is false or held in aux.
     */
    fun restartRequests() {
        val iter: MutableIterator<TrackedRequest> =
            (Snapshots.copyOf(payload as Set<*>) as ArrayList<TrackedRequest>).iterator()
        while (iter.hasNext()) {
            val request: TrackedRequest = iter.next()

            if (!request.isComplete() && !request.isCleared()) {
                request.clear()
                if (!done) {
                    request.begin()
                } else {
                    (aux as HashSet<TrackedRequest>).add(request)
                }
            }
        }
    }

    /**
     * A null request counts as success. Both removals run before their results are combined, so
     * the request leaves both sets. It is cleared and true is returned only if it was found in at
     * least one.
     */
    fun clearAndRemove(request: TrackedRequest?): Boolean {
        if (request == null) {
            return true
        }
        val removed: Boolean = (payload as MutableSet<Any?>).remove(request)
        val removedSuppressed: Boolean = (aux as HashSet<Any?>).remove(request)
        (removed || removedSuppressed).let {
            if (it) request.clear()
            return it
        }
    }
}
