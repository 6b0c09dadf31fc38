/*
 * Receives the PixelCopy finish callback and forwards the result code, with both stored objects,
 * to m9_2.a.
 */
package app.dispatch3

import android.view.PixelCopy

import com.inmobi.media.m9_2

class PixelCopyListener(val resultHolder: kotlin.jvm.internal.t_2, val copyTarget: m9_2) : PixelCopy.OnPixelCopyFinishedListener {

    override fun onPixelCopyFinished(result: Int) {
        m9_2.a(resultHolder, copyTarget, result)
    }
}
