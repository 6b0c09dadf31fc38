package app.watermark;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows the view when its fade-in starts.
 */
public final class FadeInListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public FadeInListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }
}
