/*
 * Timer task that raises a StateLayout's loading percentage by one step per run and stops the
 * layout's timer once the step reaches 100.
 */
package app.collage.state;

import android.os.Handler;
import android.os.Looper;

import com.ixvetec.collageeditor.base.StateLayout;

import java.util.TimerTask;

public final class ProgressTask extends TimerTask {
    public final StateLayout layout;
    public final boolean notifySuccess;
    public final Callback callback;

    public ProgressTask(StateLayout layout, Callback callback) {
        super();
        this.layout = layout;
        // This constructor sets it to false, so reaching 100 only cancels and clears the timer.
        this.notifySuccess = false;
        this.callback = callback;
    }

    // Advances the loading step on the main thread until it reaches 100, then stops the timer.
    @Override
    public final void run() {
        if (layout.loadingStep < 100) {
            Handler handler = new Handler(Looper.getMainLooper());
            // The step is copied before the increment because the posted update runs later on the
            // main thread; steps 0 to 99 show 0% to 99%.
            final int step = layout.loadingStep;
            handler.post(() -> layout.loadingPercentTextView.setText(step + "%"));
            layout.loadingStep++;
        } else {
            try {
                // Any exception from cancelling is ignored so the timer field is still cleared.
                layout.timer.cancel();
            } catch (Exception ignored) {}

            layout.timer = null;
            if (notifySuccess) {
                layout.setState(LoadingState.SUCCESS);
                this.callback.onComplete();
            }
        }

    }
}
