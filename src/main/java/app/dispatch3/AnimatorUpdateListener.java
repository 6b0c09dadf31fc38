/*
 * Animator callback that forwards each frame to one of three handlers, chosen by mode. Modes 0 and
 * 1 pass the c7_2 target, the view and the animator to F0_2's a or b. Other modes redraw a parent
 * view instead.
 */
package app.dispatch3;

import V8.ShowRewardedRunnable;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.app.K;

import com.inmobi.media.F0_2;
import com.inmobi.media.c7_2;

public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;
    public final View view;

    public AnimatorUpdateListener(Object obj, View view, int mode) {
        this.mode = mode;
        this.target = obj;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The mode is final, so a given listener takes the same branch on every frame of the
        // animation.
        switch (this.mode) {
            case 0: {
                F0_2.a((c7_2)this.target, this.view, valueAnimator);
                break;
            }
            case 1: {
                F0_2.b((c7_2)this.target, this.view, valueAnimator);
                break;
            }
            // Any mode other than 0 or 1 needs target to be a ShowRewardedRunnable whose host is a
            // K, or a ClassCastException is thrown. It invalidates the parent of that K's e field,
            // not the stored view.
            default: {
                ((View)((K) ((ShowRewardedRunnable)this.target).host).e.getParent()).invalidate();
            }
        }
    }
}
