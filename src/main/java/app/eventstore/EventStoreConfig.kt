package app.eventstore

class EventStoreConfig(
    // The maximum number of rows to read from the EventStore into memory for
    // processing.
    val loadBatchSize: Int, // 200

    // Timeout for waiting on the critical section when opening the EventStore. The value is in
    // milliseconds.
    val criticalSectionEnterTimeoutMs: Int, // 10000 // 10 seconds

    // Maximum blob size per row in the EventStore.
    val maxBlobByteSizePerRow: Int, // 80KB

    // Maximum size in bytes that the events table can grow to.
    // Default: 10MB.
    val maxStorageSizeInBytes: Long, // 10MB

    // Age of events after which they get cleaned up from the store.
    val eventCleanUpAge: Long, // 7 days
) {
    override fun toString(): String {
        return "EventStoreConfig{" +
                "maxStorageSizeInBytes=" + maxStorageSizeInBytes +
                ", loadBatchSize=" + loadBatchSize +
                ", criticalSectionEnterTimeoutMs=" + criticalSectionEnterTimeoutMs +
                ", eventCleanUpAge=" + eventCleanUpAge +
                ", maxBlobByteSizePerRow=" + maxBlobByteSizePerRow +
                "}"
    }

    /**
     * Compares every field, so any field added must also go into hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other is EventStoreConfig) {
            val config = other
            return (this.maxStorageSizeInBytes == config.maxStorageSizeInBytes
                    && this.loadBatchSize == config.loadBatchSize
                    && this.criticalSectionEnterTimeoutMs == config.criticalSectionEnterTimeoutMs
                    && this.eventCleanUpAge == config.eventCleanUpAge
                    && this.maxBlobByteSizePerRow == config.maxBlobByteSizePerRow)
        }
        return false
    }

    /**
     * Uses the same five fields as equals, so equal configs hash alike. Each Long is folded by
     * xoring its high and low 32 bits before mixing with the 1000003 multiplier.
     */
    override fun hashCode(): Int {
        var h = 1
        h *= 1000003
        h = h xor ((this.maxStorageSizeInBytes.toInt()) xor ((this.maxStorageSizeInBytes ushr 32).toInt()))
        h *= 1000003
        h = h xor this.loadBatchSize
        h *= 1000003
        h = h xor this.criticalSectionEnterTimeoutMs
        h *= 1000003
        h = h xor ((this.eventCleanUpAge.toInt()) xor ((this.eventCleanUpAge ushr 32).toInt()))
        h *= 1000003
        h = h xor this.maxBlobByteSizePerRow
        return h
    }



    companion object {

        /**
         * 81920 is 80 * 1024 bytes, 10485760 is 10 * 1024 * 1024 bytes, and 604800000 is 7 * 24 *
         * 3600 * 1000, so eventCleanUpAge is read in milliseconds.
         */
        val DEFAULT = EventStoreConfig(
            loadBatchSize = 200,
            criticalSectionEnterTimeoutMs = 10000,
            maxBlobByteSizePerRow = 81920,
            maxStorageSizeInBytes = 10485760L,
            eventCleanUpAge = 604800000L
        )

    }
}
