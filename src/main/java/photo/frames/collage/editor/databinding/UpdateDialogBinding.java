/*
 * Wraps the update_dialog layout in an object holding a typed field for each of its seven required
 * child views. inflate creates the tree unattached, optionally adds it to a parent, and passes the
 * root to bind. bind resolves the children in field order and stops at the first missing id with a
 * NullPointerException naming it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import photo.frames.collage.editor.R;

public final class UpdateDialogBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView closeImageview;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final LinearLayout rateContent;

    @NonNull
    public final TextView subtitleTextview;

    @NonNull
    public final TextView titleTextview;

    @NonNull
    public final TextView updateButton;
    /**
     * The root is not looked up; bind casts it when constructing, so a root of another class fails
     * with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, because only bind creates instances, after all seven lookups succeed.
     */
    private UpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull ImageView closeImageview, @NonNull ImageView dialogClose,
            @NonNull LinearLayout rateContent, @NonNull TextView subtitleTextview,
            @NonNull TextView titleTextview, @NonNull TextView updateButton) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.closeImageview = closeImageview;
        this.dialogClose = dialogClose;
        this.rateContent = rateContent;
        this.subtitleTextview = subtitleTextview;
        this.titleTextview = titleTextview;
        this.updateButton = updateButton;
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false so the parent only provides layout parameters;
        // attaching happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.update_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id always holds the lookup in progress, so a break leaves it naming the missing view.
        missingId: {
            id = R.id.card_view;
            // The cast is not checked against the layout, so a view of another class under this id
            // throws ClassCastException rather than breaking out.
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.close_imageview;
            ImageView closeImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImageview == null) {
                break missingId;
            }

            id = R.id.dialog_close;
            ImageView dialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.rate_content;
            LinearLayout rateContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rateContent == null) {
                break missingId;
            }

            id = R.id.subtitle_textview;
            TextView subtitleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextview == null) {
                break missingId;
            }

            id = R.id.title_textview;
            TextView titleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextview == null) {
                break missingId;
            }

            id = R.id.update_button;
            TextView updateButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }

            return new UpdateDialogBinding((ConstraintLayout) rootView, cardView, closeImageview, dialogClose,
                    rateContent, subtitleTextview, titleTextview, updateButton);
        }
        // Turns the numeric id into its package:type/entry name for the message, for example the
        // update_button id if that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root of the tree from inflate, or the view passed to bind.
        return rootView;
    }
}
