package app.collage.listeners

import elements.Element
import elements.ElementMap

import model.TagData

import tags.Tag

class TagRegistry(kind: Int) {
    // Every kind starts from an empty map.
    val entries: LinkedHashMap<String, Any?> =
        when (kind) {
            1 -> LinkedHashMap()
            2 -> LinkedHashMap()
            else -> LinkedHashMap()
        }

    fun snapshot(): ElementMap = ElementMap(entries as Map<String, Element>)

    /**
     * Creates the broadcaster on the first call for tag.id. Its base items become the tag's
     * errors, or an empty list when items is null.
     */
    fun addOrUpdate(tag: Tag, items: TagData?): EventBroadcaster =
        synchronized(entries) {
            val broadcaster =
                entries.getOrPut(tag.id) {
                    EventBroadcaster()
                } as EventBroadcaster

            broadcaster.baseItems = items?.errors ?: emptyList()
            broadcaster.notifyObservers()
            broadcaster
        }

    /**
     * Like addOrUpdate, but an unknown tag.id creates nothing and returns null.
     */
    fun updateExisting(tag: Tag, items: TagData?): EventBroadcaster? =
        synchronized(entries) {
            val broadcaster = entries[tag.id] as EventBroadcaster? ?: return null

            broadcaster.baseItems = items?.errors ?: emptyList()
            broadcaster.notifyObservers()
            broadcaster
        }

    /**
     * Returns the element previously stored under key, or null.
     */
    fun putElement(element: Element, key: String): Element? = entries.put(key, element) as Element?
}
