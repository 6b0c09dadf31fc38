/*
 * Wraps the watermark_dialog layout in an object with a typed field for the root and each of ten
 * required children. inflate creates the tree unattached, optionally adds it to a parent, and
 * calls bind. bind casts the root to serve as frameItem, then looks up the children in field order
 * and returns only when all are found. The first missing id is turned into its resource name and
 * thrown as a NullPointerException.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import photo.frames.collage.editor.R;

public final class WatermarkDialogBinding {

    /**
     * This is the same object as rootView, taken by cast in bind, not by id lookup.
     */
    @NonNull
    public final ConstraintLayout frameItem;

    @NonNull
    public final LinearLayout rateContent;

    @NonNull
    public final LinearLayout rateLaterButton;

    @NonNull
    public final TextView watermarkButtonTitle;

    @NonNull
    public final ImageView watermarkCloseImageview;

    @NonNull
    public final ConstraintLayout watermarkLayout;

    @NonNull
    public final MaterialCardView watermarkMaterialCard;

    @NonNull
    public final TextView watermarkNoThankButton;

    @NonNull
    public final TextView watermarkSubtitleTextview;

    /**
     * watermarkTitle and watermarkTitleTextview are separate views with separate ids, and both are
     * required.
     */
    @NonNull
    public final TextView watermarkTitle;

    @NonNull
    public final TextView watermarkTitleTextview;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind once every lookup has succeeded.
     */
    private WatermarkDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout frameItem,
            @NonNull LinearLayout rateContent, @NonNull LinearLayout rateLaterButton,
            @NonNull TextView watermarkButtonTitle, @NonNull ImageView watermarkCloseImageview,
            @NonNull ConstraintLayout watermarkLayout, @NonNull MaterialCardView watermarkMaterialCard,
            @NonNull TextView watermarkNoThankButton, @NonNull TextView watermarkSubtitleTextview,
            @NonNull TextView watermarkTitle, @NonNull TextView watermarkTitleTextview) {
        this.rootView = rootView;
        this.frameItem = frameItem;
        this.rateContent = rateContent;
        this.rateLaterButton = rateLaterButton;
        this.watermarkButtonTitle = watermarkButtonTitle;
        this.watermarkCloseImageview = watermarkCloseImageview;
        this.watermarkLayout = watermarkLayout;
        this.watermarkMaterialCard = watermarkMaterialCard;
        this.watermarkNoThankButton = watermarkNoThankButton;
        this.watermarkSubtitleTextview = watermarkSubtitleTextview;
        this.watermarkTitle = watermarkTitle;
        this.watermarkTitleTextview = watermarkTitleTextview;
    }

    @NonNull
    public static WatermarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not applied against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatermarkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters only; with attachToParent true it must be non-null
        // to take the root.
        View root = inflater.inflate(R.layout.watermark_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatermarkDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Runs before any id is set, so a root that is not a ConstraintLayout throws
            // ClassCastException here instead of the missing-view error.
            ConstraintLayout frameItem = (ConstraintLayout) rootView;

            // From here on, id is set ahead of each lookup, so a break leaves it naming the view
            // that was not found.
            id = R.id.rate_content;
            LinearLayout rateContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rateContent == null) {
                break missingId;
            }

            id = R.id.rate_later_button;
            LinearLayout rateLaterButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rateLaterButton == null) {
                break missingId;
            }

            id = R.id.watermark_button_title;
            TextView watermarkButtonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (watermarkButtonTitle == null) {
                break missingId;
            }

            id = R.id.watermark_close_imageview;
            ImageView watermarkCloseImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (watermarkCloseImageview == null) {
                break missingId;
            }

            id = R.id.watermark_layout;
            // Each cast assumes the class the layout declares for that id, and a mismatch throws
            // ClassCastException rather than breaking out.
            ConstraintLayout watermarkLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (watermarkLayout == null) {
                break missingId;
            }

            id = R.id.watermark_material_card;
            MaterialCardView watermarkMaterialCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (watermarkMaterialCard == null) {
                break missingId;
            }

            id = R.id.watermark_no_thank_button;
            TextView watermarkNoThankButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (watermarkNoThankButton == null) {
                break missingId;
            }

            id = R.id.watermark_subtitle_textview;
            TextView watermarkSubtitleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (watermarkSubtitleTextview == null) {
                break missingId;
            }

            id = R.id.watermark_title;
            TextView watermarkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (watermarkTitle == null) {
                break missingId;
            }

            id = R.id.watermark_title_textview;
            TextView watermarkTitleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (watermarkTitleTextview == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the root is passed twice, as rootView and
            // as frameItem.
            return new WatermarkDialogBinding((ConstraintLayout) rootView, frameItem, rateContent, rateLaterButton,
                    watermarkButtonTitle, watermarkCloseImageview, watermarkLayout, watermarkMaterialCard,
                    watermarkNoThankButton, watermarkSubtitleTextview, watermarkTitle, watermarkTitleTextview);
        }
        // For example, if watermark_no_thank_button is absent, the earlier lookups succeed, id
        // holds that button's id, and the message ends with its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root, which is also frameItem.
        return rootView;
    }
}
