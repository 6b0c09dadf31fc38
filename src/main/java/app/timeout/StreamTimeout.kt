/*
 * Timeout for one stream that, when it expires, asks its owner to close and sends a ping on the
 * shared connection unless an earlier ping is still unanswered. throwIfTimedOut reports expiry as
 * a SocketTimeoutException.
 */
package app.timeout

import java.io.IOException
import java.net.SocketTimeoutException
import timing.Timeout

class StreamTimeout(val owner: DataStream) : Timeout() {

    fun throwIfTimedOut() {
        if (exit()) {
            throw newTimeoutException(null)
        }
    }

    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        // The original IOException is kept as the cause when one is given.
        if (cause != null){
            ioe.initCause(cause)
        }
        return ioe
    }

    override fun timedOut() {
        owner.closeLater(AdInitCallback.CANCEL)

        val connection: PingConnection = owner.connection
        synchronized(connection) {
            // A ping is already outstanding; wait for its answer.
            if (connection.pingsAcknowledged < connection.pingsSent) return
            connection.pingsSent++
            connection.pingDeadlineNanos = System.nanoTime() + 1000000000
        }
        connection.writerQueue.schedule(tasks.QueueTask(" ping" + connection.connectionName, connection, 3), 0L)
    }

}
