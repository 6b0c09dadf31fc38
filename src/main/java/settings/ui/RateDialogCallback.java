/*
 * Receives the outcomes of the rating dialog, the in-app review task and the share sheets on
 * behalf of SettingsFragment. A high rating either starts an in-app review flow or, once the
 * stored flag is set, goes straight to the store page. A review failure also falls back to the
 * store page, and a success writes the flag. A dismissal posts a SheetRunnable that hides the
 * fragment's bottom sheet and its background.
 */
package settings.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import events.EventQuery;

import app.rate.RatingListener;
import app.share.DismissListener;

public final class RateDialogCallback implements OnFailureListener, DismissListener, RatingListener, OnSuccessListener {
    /**
     * Chooses the dismiss action: 1, from the share-app sheet, posts SheetRunnable kind 4. Any
     * other value, such as 2 from the rating dialog or 3 from the more-apps sheet, posts kind 5,
     * and both kinds hide the sheet.
     */
    public final int kind;
    public final SettingsFragment fragment;

    public RateDialogCallback(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onHighRating() {
        SettingsFragment settingsFragment = this.fragment;
        // The flag is written only in onSuccess, so after one successful in-app review every later
        // high rating opens the store page instead of starting another review flow.
        if (settingsFragment.preferences.getString("IN_APP_WAS_OPEN").equals("IN_APP_WAS_OPEN")) {
            settingsFragment.openPlayStore();
            return;
        }
        if (settingsFragment.getActivity() != null) {
            Context activity = settingsFragment.getActivity();
            Context applicationContext = activity.getApplicationContext();
            // Uses the application context for the review manager when it is available and falls
            // back to the activity otherwise.
            if (applicationContext != null) {
                activity = applicationContext;
            }
            ReviewManager reviewManager = ReviewManagerFactory.create(activity);
            Task<ReviewInfo> requestReviewFlow = reviewManager.requestReviewFlow();
            requestReviewFlow.addOnCompleteListener(new EventQuery(4, settingsFragment, reviewManager));
        }
    }

    @Override
    public final void onSuccess(Object unused) {
        Void unused2 = (Void) unused;
        this.fragment.preferences.putString("IN_APP_WAS_OPEN", "IN_APP_WAS_OPEN");
    }

    @Override
    public final void onFailure(Exception e) {
        this.fragment.openPlayStore();
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 1:
                SettingsFragment settingsFragment = this.fragment;
                settingsFragment.getClass();
                new Handler(Looper.getMainLooper()).post(new SheetRunnable(settingsFragment, 4));
                break;
            default:
                SettingsFragment settingsFragment2 = this.fragment;
                settingsFragment2.getClass();
                new Handler(Looper.getMainLooper()).post(new SheetRunnable(settingsFragment2, 5));
                break;
        }
    }
}
