/*
 * On close, undoes one registration picked by kind. Kind 0 removes an observer from an
 * EventBroadcaster, and kind 1 removes a callback from the set in l1_2.b. Any other kind removes a
 * view's entry from a ProcessingSession and releases each BoundItem that was stored for that view.
 */
package app.collage.listeners

import androidx.appcompat.widget.l1_2

import android.view.View

import events.Disposable

import java.util.WeakHashMap

import model.BoundItem

import session.ProcessingSession

class ObserverRemover(
    val kind: Int,
    val owner: Any,
    val target: Any,
) : Disposable {
    override fun close() {
        when (kind) {
            0 -> {
                val instance = owner as EventBroadcaster
                val observer = target as (List<Any>, List<Throwable>) -> Unit
                instance.observers.remove(observer)
            }

            1 -> {
                val instance = owner as l1_2
                val callback = target as (Any?) -> Any?
                (instance.b as LinkedHashSet<Any?>).remove(callback)
            }

            else -> {
                val instance = owner as ProcessingSession
                val referent = target as View
                val items = (instance.viewItems as WeakHashMap<View, Set<BoundItem>>).remove(referent)
                // A view with no entry gives null from remove, so nothing is released.
                for (item in items ?: emptySet()) {
                    instance.release(item)
                }
            }
        }
    }
}
