/*
 * Handles clicks on the watermark dialog's buttons, choosing its behaviour by the action code
 * given at construction. Codes 0 and 1 only dismiss the dialog. Any other code tries to show a
 * rewarded ad. When no ad is ready, it marks the dialog as waiting and schedules the dialog's
 * retry task on the dialog's timer five seconds ahead. The shared waitingForAd flag on the dialog
 * stops repeated taps from scheduling that task again.
 */
package app.watermark;

import app.bridge.CallbackAdapter;
import app.locale.LanguageManager;

import android.view.View;

public final class WatermarkClickListener implements View.OnClickListener {
    public final WatermarkDialog dialog;
    public final int action;

    public WatermarkClickListener(WatermarkDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case WatermarkDialog.DEFAULT_MODE -> {
                try {
                    // Failures while dismissing are swallowed so a click never throws.
                    dialog.dismissAllowingStateLoss();
                } catch (Exception ignored) {
                }
            }
            case 1 -> {
                try {
                    dialog.dismissAllowingStateLoss();
                } catch (Exception ignored) {
                }
            }
            default -> {
                // Does nothing unless both are set; with the dialog's no-argument constructor,
                // adState stays null and the watch-video tap is ignored.
                if (dialog.adsService != null && dialog.adState != null) {
                    if (dialog.adsService.isReadyRewarded(dialog.getActivity())) {
                        // Clears the pending state before showing the ad, because a ready ad makes
                        // any retry wait pointless.
                        dialog.waitingForAd = false;
                        dialog.adsService.openRewarded(dialog.getActivity(), new CallbackAdapter(dialog, 27));
                        try {
                            dialog.dismissAllowingStateLoss();
                        } catch (Exception ignored) {
                        }
                    } else {
                        // A retry is already pending from an earlier tap, so this tap is ignored.
                        if (dialog.waitingForAd) {
                            return;
                        }
                        if (dialog.watchVideoButton != null) {
                            dialog.watchVideoButton.setText(LanguageManager.getLocalizedString(dialog.getContext(), "please_wait_title"));
                        }
                        dialog.waitingForAd = true;
                        try {
                            dialog.timer.schedule(dialog.retryTask, 5000L);
                        } catch (Exception ignored) {
                            // Scheduling throws if the task was already scheduled or the timer was
                            // cancelled, so the flag is reset rather than left set with nothing
                            // scheduled.
                            dialog.waitingForAd = false;
                        }
                    }
                }
            }
        }
    }
}
