/*
 * Runs on the main thread after ProgressSource posts it and turns a byte count into a whole
 * percent for the holder's StateLayout. The percent uses long integer arithmetic, so 450 of 1000
 * bytes gives 45. That value goes to a StateLayoutRunnable with mode 1, which is posted again to
 * the main looper, so the layout changes on a later pass of the loop. Nothing happens when the
 * holder has no StateLayout.
 */
package app.glide.progress;

import android.os.Handler;
import android.os.Looper;

import com.ixvetec.collageeditor.base.StateLayout;

import loading.ProgressHolder;
import runnables.StateLayoutRunnable;

public final class ProgressUpdateTask implements Runnable {
    public final ProgressHolder holder;
    public final long bytesRead;
    public final long totalBytes;

    public ProgressUpdateTask(ProgressHolder progressHolder, long bytesRead, long totalBytes) {
        this.holder = progressHolder;
        this.bytesRead = bytesRead;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void run() {
        StateLayout stateLayout = this.holder.stateLayout;
        if (stateLayout != null) {
            // Multiplying before dividing keeps the whole percent; dividing first would give 0 for
            // every partial download.
            long progress = this.bytesRead * 100L / this.totalBytes;
            Handler progressHandler = new Handler(Looper.getMainLooper());
            StateLayoutRunnable callback = new StateLayoutRunnable(stateLayout, progress, 1);
            progressHandler.post(callback);
        }
    }
}
