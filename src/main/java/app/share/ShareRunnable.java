/*
 * Deferred task for ShareActivity, where the mode set at construction picks one of two jobs. Mode
 * 0 shows the shared image when ShareActivity.shareData holds a Uri. Any other mode may show the
 * rating dialog, wired to a ShareActivityCallback. That prompt needs shareTracker to allow both
 * new_rate and show_rate, the WAS_OPEN preference to be unset and no rating dialog to be already
 * showing.
 */
package app.share;

import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import app.rate.RateDialogFragment;
import com.ixvetec.collageeditor.screens.share.ShareActivity;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class ShareRunnable implements Runnable {

    public final int mode;

    public final ShareActivity activity;

    public ShareRunnable(final ShareActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Non-Uri data, such as shared text, leaves the image view unchanged.
                if (ShareActivity.shareData != null) {
                    if (ShareActivity.shareData.data instanceof Uri) {
                        this.activity.binding.imageView.setImageURI(
                                (Uri) ShareActivity.shareData.data
                        );
                    }
                }
                break;
            default:
                if (ShareActivity.shareTracker != null && ShareActivity.shareTracker.allowAction("new_rate") && ShareActivity.shareTracker.allowAction("show_rate") && !this.activity.preferences.getString("WAS_OPEN").equals("WAS_OPEN") && !RateDialogFragment.isShown) {
                    @Nullable
                    final FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        @NonNull
                        final DialogFragment shareDialog = RateDialogFragment.create(false, false, this.activity.isTestMode, this.activity.preferences, ShareActivity.shareTracker, new ShareActivityCallback(this.activity));
                        // Counts other than 0, 1 and 2 reach neither show call.
                        final int dayCounter = this.activity.preferences.getInt("OPEN_COUNT");
                        // A count of 0 shows the dialog at once; 1 and 2 wait two days after the last rating prompt
                        if (dayCounter != 0) {
                            if (dayCounter == 1 || dayCounter == 2) {
                                // A missing LAST_RATE_OPEN_KEY reads as 0, the epoch, which counts
                                // as long ago and lets the dialog show.
                                final Date lastOpenDate = new Date(this.activity.preferences.context.getSharedPreferences("frameKey", 0).getLong("LAST_RATE_OPEN_KEY", 0L));
                                final Date currentDate = new Date();
                                final long diff = Math.abs(currentDate.getTime() - lastOpenDate.getTime());
                                // DAYS.convert truncates: 47 hours is 169,200,000 ms, which
                                // converts to 1 day, so no dialog; 49 hours converts to 2 and
                                // shows it. Math.abs makes a timestamp in the future count the
                                // same way.
                                if (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) >= 2L) {
                                    try {
                                        // show can throw after the activity state is saved; the
                                        // error is dropped.
                                        shareDialog.show(fragmentManager, "RATING");
                                    } catch (Exception ignored) {}
                                }
                            }
                        } else {
                            try {
                                shareDialog.show(fragmentManager, "RATING");
                            }
                            catch (Exception ignored) {}
                        }
                    }
                    break;
                }
                break;
        }
    }
}
