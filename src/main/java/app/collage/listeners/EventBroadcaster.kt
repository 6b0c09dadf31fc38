/*
 * Records errors and gives each observer a merged list of base items followed by recorded errors,
 * plus the pending errors. Every add notifies observers right away. The stale flag lets
 * refreshItems rebuild mergedItems only after notifyObservers has cleared it.
 */
package app.collage.listeners

class EventBroadcaster {
    val observers = LinkedHashSet<(List<Any>, List<Throwable>) -> Unit>()
    val errors = mutableListOf<Throwable>()
    var baseItems = listOf<Any>()
    val pendingErrors = mutableListOf<Throwable>()
    val mergedItems = mutableListOf<Any>()
    var stale = true

    fun addError(e: Throwable) {
        errors.add(e)
        notifyObservers()
    }

    fun addPendingError(e: Throwable) {
        pendingErrors.add(e)
        notifyObservers()
    }

    fun notifyObservers() {
        stale = false

        if (observers.isEmpty()) return

        refreshItems()

        // Observers receive the live mergedItems and pendingErrors lists themselves, not copies.
        for (observer in observers) observer(mergedItems, pendingErrors)
    }

    fun refreshItems() {
        if (stale) return

        mergedItems.clear()
        mergedItems.addAll(baseItems)
        mergedItems.addAll(errors)
        stale = true
    }
}
