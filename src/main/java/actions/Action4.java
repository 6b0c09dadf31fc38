package actions;

import android.view.View;

import app.collage.ui.DetailsFragment;

/**
 * Kind 12 loads the frame artwork of the details screen again (the refresh button of its error
 * view).
 */
public final class Action4 implements Runnable, View.OnClickListener {
    public final DetailsFragment fragment;
    public final int kind;

    public Action4(DetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12:
                if (fragment.binding != null) {
                    fragment.loadFrameImage();
                }
                return;
            default:
        }
    }

    @Override
    public final void onClick(View view) {
        run();
    }
}
