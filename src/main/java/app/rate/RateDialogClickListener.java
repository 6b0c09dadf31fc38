/*
 * Routes clicks from the rating dialog's controls back into RateDialogFragment, using an action
 * code fixed per instance: 0 for the star bar, 1 for the rate button, 2 or any other value for the
 * close icon. The fragment installs all three in onViewCreated. The listener then reads the
 * fragment's public fields and calls submitRating or dismisses the dialog.
 */
package app.rate;

import app.analytics.MultiAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class RateDialogClickListener implements View.OnClickListener {
    public final int action;
    public final RateDialogFragment dialog;

    public RateDialogClickListener(RateDialogFragment rateDialogFragment, int action) {
        this.action = action;
        this.dialog = rateDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            if (this.action == 1) {
                RateDialogFragment fragment = this.dialog;
                // The threshold is the remote "stars_go_feedback" value, or 5 without a config,
                // and openFeedback is true. For example, with threshold 4, choosing 3 stars opens
                // the feedback mail while 4 stars goes to the store.
                fragment.submitRating(fragment.ratingConfig != null ? fragment.ratingConfig.getIntValue("stars_go_feedback").intValue() : 5, true);
                return;
            }
            RateDialogFragment fragment = this.dialog;
            boolean isRepeat = fragment.isRepeat;
            // Logs the current whole-star rating with the close event; onDismiss then logs its own
            // close event as well.
            MultiAdapter.getInstance().logToYandex(isRepeat ? "rateRepetat_close_x" : "rate_close_x", "" + fragment.getRatingValue(), "");
            fragment.dismissAllowingStateLoss();
        } else {
            RateDialogFragment fragment = this.dialog;
            // The rate button is usable only once some rating above zero is chosen, because
            // onViewCreated starts it disabled.
            fragment.rateButton.setEnabled(fragment.ratingBar.getRating() > 0.0f);
            if (fragment.ratingConfig != null && fragment.ratingConfig.allowAction("force_5_star_rate")) {
                // Forced mode uses threshold 5 with openFeedback false. A 5-star tap redirects to
                // the store immediately, while lower taps only record WAS_OPEN.
                fragment.submitRating(5, false);
            }
            if (fragment.rateIcon != null) {
                // The lookup uses the exact float rating. A fractional rating such as 2.5, or a
                // map left empty because no activity was attached, yields null and clears the
                // icon.
                fragment.rateIcon.setImageDrawable((Drawable) fragment.drawablesByRating.get(fragment.ratingBar.getRating()));
            }
        }
    }
}
