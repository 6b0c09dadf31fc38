/*
 * Clears the fragment's animating flag when an animation ends, and ignores start, repeat and
 * cancel.
 */
package app.collage.ui;

import android.animation.Animator;

public final class ResetFlagAnimatorListener implements Animator.AnimatorListener {
    public final DetailsFragment fragment;

    public ResetFlagAnimatorListener(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after a cancel as well, so a cancelled animation also
        // clears the flag.
        this.fragment.animating = false;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
