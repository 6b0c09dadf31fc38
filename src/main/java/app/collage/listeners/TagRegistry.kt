package app.collage.listeners

class TagRegistry(kind: Int) {
    // Every kind starts from an empty map.
    val entries: LinkedHashMap<String, Any?> =
        when (kind) {
            1 -> LinkedHashMap()
            2 -> LinkedHashMap()
            else -> LinkedHashMap()
        }
}
