/*
 * Runs a deferred notification for HomeHeaderAdapter's single header. Mode 0 announces one item
 * inserted at position 0, and any other mode announces a change at position 0.
 */
package app.frames.ui;

public final class NotifyItemRunnable implements Runnable {
    public final int mode;
    public final HomeHeaderAdapter adapter;

    public NotifyItemRunnable(HomeHeaderAdapter homeHeaderAdapter, int i) {
        this.mode = i;
        this.adapter = homeHeaderAdapter;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                adapter.notifyItemRangeInserted(0, 1);
                return;
            default:
                // The payload 1 is passed along, but the adapter only overrides the two-argument
                // bind, so RecyclerView still rebinds the whole header.
                Integer integer = 1;
                adapter.notifyItemChanged(0, integer);
                return;
        }
    }
}
