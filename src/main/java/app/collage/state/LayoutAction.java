/*
 * Runnable that applies one StateLayout change chosen by an integer code, so the change can be
 * handed over and run later.
 */
package app.collage.state;

import com.ixvetec.collageeditor.base.StateLayout;

public final class LayoutAction implements Runnable {
    public final int action;
    public final StateLayout layout;

    public LayoutAction(StateLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // Codes 0 and 1 hide and show progress, and 2 to 4 call the static hide, content and
        // no-connection helpers; any other code makes the layout take focus and hold the back
        // key's down event.
        switch (action) {
            case 0:
                layout.showProgress(false);
                break;

            case 1:
                layout.showProgress(true);
                break;

            case 2:
                StateLayout.hideLoading(layout);
                break;

            case 3:
                StateLayout.showContent(layout);
                break;

            case 4:
                StateLayout.showNoConnection(layout);
                break;

            default:
                layout.setFocusableInTouchMode(true);
                layout.requestFocus();
                layout.setOnKeyListener(new BackKeyListener());
                break;
        }

    }
}
