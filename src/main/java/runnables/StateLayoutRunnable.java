package runnables;

import com.ixvetec.collageeditor.base.StateLayout;

/**
 * Posted on the main thread with a download percent; kind 1 writes it as "n%" into the layout's
 * percent text.
 */
public final class StateLayoutRunnable implements Runnable {
    public final StateLayout stateLayout;
    public final long value;
    public final int kind;

    public StateLayoutRunnable(StateLayout stateLayout, long value, int kind) {
        this.stateLayout = stateLayout;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                if (stateLayout.loadingPercentTextView != null) {
                    stateLayout.loadingPercentTextView.setText(value + "%");
                }
                return;
            default:
        }
    }
}
