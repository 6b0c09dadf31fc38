package app.card

/**
 * Field values per card, keyed by card ID.
 *
 * Writes lock on the outer map.
 */
class CardStore(kind: Int) {

    // Keyed by card ID → (field name → field value)
    @JvmField
    val cards: LinkedHashMap<String, MutableMap<String?, String?>> = when (kind) {
        // Other kinds presize to (8 / 0.75 + 1) = 11.67, truncated to 11, so 8 cards fit without a
        // resize at the default load factor.
        1 -> LinkedHashMap()
        else -> LinkedHashMap((8 / 0.75f + 1.0f).toInt())
    }

    fun putField(cardId: String, name: String?, value: String?) {
        // Lookup and creation happen under one lock, so two writers never create two field maps
        // for one card.
        synchronized(cards) {
            var fields = cards[cardId]
            if (fields == null) {
                fields = LinkedHashMap()
                cards[cardId] = fields
            }
            fields[name] = value
        }
    }
}
