/*
 * Routes rating and share-dialog events back to ShareActivity. A high rating opens the Play Store
 * rating page once the IN_APP_WAS_OPEN preference is set, and otherwise starts the Play in-app
 * review flow. The success and failure methods either record that flag or fall back to the store
 * page. A share target chosen in the dialog first dismisses the dialog held in
 * activity.sharePresenter, then goes to the activity.
 */
package app.share;

import android.content.Context;

import androidx.annotation.NonNull;

import app.model.ShareTarget;
import app.rate.RatingListener;
import app.tasks.EventQuery;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.ixvetec.collageeditor.screens.share.ShareActivity;

public final class ShareActivityCallback implements OnFailureListener, OnSuccessListener, RatingListener, ItemSelectListener {

    public final ShareActivity activity;

    public ShareActivityCallback(final ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHighRating() {
        if (this.activity.preferences.getString("IN_APP_WAS_OPEN").equals("IN_APP_WAS_OPEN")) {
            this.activity.openPlayStoreRating();
        }
        else {
            // The application context is preferred for creating the ReviewManager; the activity
            // itself is used when that context is null.
            Context context = this.activity.getApplicationContext();
            context = ((context != null) ? context : this.activity);
            final ReviewManager manager = ReviewManagerFactory.create(context);
            manager.requestReviewFlow().addOnCompleteListener(new EventQuery(5, activity, manager));
        }
    }

    @Override
    public void onItemSelected(final ShareTarget shareTarget) {
        try {
            // Dismissal errors are swallowed, for instance when sharePresenter was never set, so
            // the activity still receives the selection.
            this.activity.sharePresenter.dismissAllowingStateLoss();
        } catch (Exception ignored) {}
        this.activity.onItemSelected(shareTarget);
    }

    @Override
    public void onFailure(@NonNull final Exception e) {
        this.activity.openPlayStoreRating();
    }

    @Override
    public void onSuccess(final Object o) {
        // Records success so onHighRating skips the in-app flow next time.
        this.activity.preferences.putString("IN_APP_WAS_OPEN", "IN_APP_WAS_OPEN");
    }
}
