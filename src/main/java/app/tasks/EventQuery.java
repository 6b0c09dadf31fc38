package app.tasks;

import androidx.annotation.NonNull;

import app.share.ShareActivityCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.ixvetec.collageeditor.screens.share.ShareActivity;

/**
 * Kind 5: the share screen's in-app review request came back. With a review to show, the review
 * flow is launched and its outcome goes to ShareActivityCallback; otherwise the store page opens.
 */
public final class EventQuery implements OnCompleteListener<ReviewInfo> {
    public final int kind;
    public final ShareActivity activity;
    public final ReviewManager reviewManager;

    public EventQuery(int kind, ShareActivity activity, ReviewManager reviewManager) {
        this.kind = kind;
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public void onComplete(@NonNull Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ShareActivityCallback callback = new ShareActivityCallback(activity);
            reviewManager.launchReviewFlow(activity, task.getResult())
                    .addOnSuccessListener(callback)
                    .addOnFailureListener(callback);
        } else {
            activity.openPlayStoreRating();
        }
    }
}
