/*
 * A waiting entry stored in a BufferedFlow's ring of slots. Disposing it clears only its own slot,
 * under the buffer's lock, and then trims the tail.
 */
package app.ads.core

import coroutine.CancellableWaiterImpl
import coroutine.Disposable
import kotlin.coroutines.Continuation

class BufferSlot(
    @JvmField val buffer: BufferedFlow,
    @JvmField val index: Long,
    @JvmField val value: Any?,
    continuation: CancellableWaiterImpl<*>
) : Disposable {

    @JvmField
    val continuation: Continuation<*> = continuation

    override fun dispose() {
        buffer.run {
            synchronized(this) {
                // Indexes below the head have already left the buffer, so there is nothing to
                // clear.
                if (this@BufferSlot.index < headIndex()) return
                val buf = slots!!
                // Masking maps the index to its ring position, assuming a power-of-two size; for
                // example, index 10 in 8 slots is 2. A different occupant there means this entry
                // was already replaced.
                if (buf.get(this@BufferSlot.index.toInt() and (buf.size - 1)) !== this@BufferSlot) return
                BufferSlots.setBufferAt(buf, this@BufferSlot.index, BufferSlots.EMPTY)
                cleanupTail()
            }
        }
    }
}
