package events;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import settings.ui.RateDialogCallback;
import settings.ui.SettingsFragment;

/**
 * Kind 4: the in-app review request of the settings screen is answered. With a review flow it is
 * launched (success stores that it ran, failure opens the store page); without one the store page
 * opens.
 */
public final class EventQuery implements OnCompleteListener<ReviewInfo> {
    public final int kind;
    public final SettingsFragment fragment;
    public final ReviewManager reviewManager;

    public EventQuery(int kind, SettingsFragment fragment, ReviewManager reviewManager) {
        this.kind = kind;
        this.fragment = fragment;
        this.reviewManager = reviewManager;
    }

    @Override
    public void onComplete(@NonNull Task<ReviewInfo> task) {
        FragmentActivity activity = fragment.getActivity();
        if (task.isSuccessful() && activity != null) {
            RateDialogCallback callback = new RateDialogCallback(fragment, 4);
            reviewManager.launchReviewFlow(activity, task.getResult())
                    .addOnSuccessListener(callback)
                    .addOnFailureListener(callback);
        } else {
            fragment.openPlayStore();
        }
    }
}
