/*
 * Wraps the unlock_dialog layout in an object with a typed, non-null field for each required view.
 * inflate builds the view tree without attaching it, optionally adds it to the given parent, then
 * hands the root to bind. bind looks up each child by id in a fixed order and either returns a
 * fully populated binding or throws a NullPointerException naming the first id it could not find.
 * The frameItem field is the root view itself rather than a looked-up child.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import photo.frames.collage.editor.R;

public final class UnlockDialogBinding {

    @NonNull
    public final MaterialCardView frameCardView;

    /**
     * This is the same object as the root, because bind casts rootView instead of searching for a
     * child.
     */
    @NonNull
    public final ConstraintLayout frameItem;

    @NonNull
    public final ConstraintLayout rateContent;

    @NonNull
    public final LinearLayout rateLaterButton;

    @NonNull
    public final TextView unlockButtonTitle;

    @NonNull
    public final ImageView unlockCloseImageview;

    @NonNull
    public final ImageView unlockFrameImageview;

    @NonNull
    public final ImageView unlockImage;

    @NonNull
    public final ProgressBar unlockProgress;

    @NonNull
    public final TextView unlockSubtitleTextview;

    @NonNull
    public final TextView unlockTitleTextview;
    /**
     * Root of the inflated tree, handed back unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private UnlockDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView frameCardView,
            @NonNull ConstraintLayout frameItem, @NonNull ConstraintLayout rateContent,
            @NonNull LinearLayout rateLaterButton, @NonNull TextView unlockButtonTitle,
            @NonNull ImageView unlockCloseImageview, @NonNull ImageView unlockFrameImageview,
            @NonNull ImageView unlockImage, @NonNull ProgressBar unlockProgress,
            @NonNull TextView unlockSubtitleTextview, @NonNull TextView unlockTitleTextview) {
        this.rootView = rootView;
        this.frameCardView = frameCardView;
        this.frameItem = frameItem;
        this.rateContent = rateContent;
        this.rateLaterButton = rateLaterButton;
        this.unlockButtonTitle = unlockButtonTitle;
        this.unlockCloseImageview = unlockCloseImageview;
        this.unlockFrameImageview = unlockFrameImageview;
        this.unlockImage = unlockImage;
        this.unlockProgress = unlockProgress;
        this.unlockSubtitleTextview = unlockSubtitleTextview;
        this.unlockTitleTextview = unlockTitleTextview;
    }

    @NonNull
    public static UnlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnlockDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout parameters, but the view is added separately
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.unlock_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnlockDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // In this labeled block, each failed lookup breaks out with id holding that view's id, and
        // only the success path returns from inside.
        missingId: {
            id = R.id.frame_card_view;
            // findChildViewById searches the descendants of rootView; a view of a different class
            // under this id fails the cast with ClassCastException instead of breaking out.
            MaterialCardView frameCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (frameCardView == null) {
                break missingId;
            }

            // No lookup happens here, so id is not changed, and a root that is not a
            // ConstraintLayout fails this cast.
            ConstraintLayout frameItem = (ConstraintLayout) rootView;

            id = R.id.rate_content;
            ConstraintLayout rateContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rateContent == null) {
                break missingId;
            }

            id = R.id.rate_later_button;
            LinearLayout rateLaterButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rateLaterButton == null) {
                break missingId;
            }

            id = R.id.unlock_button_title;
            TextView unlockButtonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unlockButtonTitle == null) {
                break missingId;
            }

            id = R.id.unlock_close_imageview;
            ImageView unlockCloseImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (unlockCloseImageview == null) {
                break missingId;
            }

            id = R.id.unlock_frame_imageview;
            ImageView unlockFrameImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (unlockFrameImageview == null) {
                break missingId;
            }

            id = R.id.unlock_image;
            ImageView unlockImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (unlockImage == null) {
                break missingId;
            }

            id = R.id.unlock_progress;
            ProgressBar unlockProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (unlockProgress == null) {
                break missingId;
            }

            id = R.id.unlock_subtitle_textview;
            TextView unlockSubtitleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unlockSubtitleTextview == null) {
                break missingId;
            }

            id = R.id.unlock_title_textview;
            TextView unlockTitleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unlockTitleTextview == null) {
                break missingId;
            }

            return new UnlockDialogBinding((ConstraintLayout) rootView, frameCardView, frameItem, rateContent,
                    rateLaterButton, unlockButtonTitle, unlockCloseImageview, unlockFrameImageview, unlockImage,
                    unlockProgress, unlockSubtitleTextview, unlockTitleTextview);
        }
        // getResourceName yields the full package:type/entry name, so the message identifies the
        // exact missing view, for example the unlock_progress id when only the progress bar is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance on every call, and all the field views sit beneath it.
        return rootView;
    }
}
