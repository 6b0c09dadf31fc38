package app.network

import android.os.Handler
import app.collection.EntrySet
import app.collection.IndexedMap
import app.layout.ResultSink
import app.request.ImageRequest
import app.stats.Counter
import app.stats.StatsTask
import app.transport.StateListener
import app.transport.TransportHandle
import app.transport.TransportState
import app.transport.TransportTask
import app.util.ThreadChecks

/**
 * Runnable posted to a [Handler]. [kind] selects the work done in [run]; [scheduled] keeps
 * [schedule] from posting it twice and is also the flag that most kinds pass on.
 */
class DispatchTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField var scheduled: Boolean,
) : Runnable {

    /** Kind 4: resets the counters of [StatsTask.stats], reporting them first when needed. */
    constructor(drainQueue: StatsTask) : this(kind = 4, target = drainQueue, scheduled = false)

    /**
     * Posts only while [scheduled] is false and then sets it. Only kind 4's [run] clears it again,
     * so other kinds post at most once, and never if they were built with true.
     */
    fun schedule(handler: Handler) {
        if (!scheduled) {
            handler.post(this)
            scheduled = true
        }
    }

    override fun run() {
        when (kind) {
            // Marks the transport state started (restarting its timer) if the flag is set,
            // then clears its pending flag.
            3 -> {
                // Kind 3 reads [scheduled] as "mark started"; false skips straight to clearing
                // pending.
                val discarding = scheduled
                val task = target as TransportTask
                if (discarding) {
                    val state = task.state as TransportState
                    state.started = true
                    // A zero or negative interval leaves the timer as it is.
                    if (state.interval > 0L) {
                        state.timer.active = false
                        state.timer.restart()
                    }
                }
                // Pending is cleared whether or not the flag was set.
                val current = task.state as TransportState
                current.pending = false
            }
            // Stores the flag in the relay's sink and notifies its listener when it changed.
            0 -> {
                val delegate = target as ConnectivityRelay
                ThreadChecks.checkThread()
                val cb = delegate.sink as ResultSink
                val wasOnline = cb.connected
                cb.connected = scheduled
                // Repeating the stored value sends no callback; only a change reaches the
                // listener.
                if (wasOnline != scheduled) {
                    val shower = cb.listener as ShowRewardedRunnable
                    shower.onConnectivityChanged(scheduled)
                }
            }
            // Passes the flag to the request's listener.
            1 -> ((target as ImageRequest).secondary as StateListener).update(scheduled)
            // Passes the flag to the handle's controller.
            2 -> (target as TransportHandle).controller.setActive(scheduled)
            // Reports the stats if the secondary or any keyed counter is non-zero, then resets all counters.
            else -> {
                val task = target as StatsTask
                // The lock is held from the check through the reset, so the values reported are
                // the ones that get zeroed.
                synchronized(task.stats) {
                    val loop = task.stats
                    val probe =
                        (loop.secondary as Counter).count > 0 || run {
                            for (state in (loop.byKey as IndexedMap).entrySet() as EntrySet) {
                                if ((state.value as Counter).count > 0) return@run true
                            }
                            false
                        }
                    if (probe) {
                        task.stats.report()
                    }
                    val loop2 = task.stats
                    // Primary is reset even though it plays no part in deciding whether to report.
                    reset(loop2.primary as Counter)
                    reset(loop2.secondary as Counter)
                    for (entry in (loop2.byKey as IndexedMap).entrySet() as EntrySet) reset(entry.value as Counter)
                }
                // Cleared last so a later [schedule] can post this task again.
                scheduled = false
            }
        }
    }

    private fun reset(counters: Counter) {
        counters.total = 0L
        counters.count = 0
    }
}
