/*
 * Holds typed references to the views of the share_dialog layout: a ConstraintLayout root with a
 * background, a banner delimiter, a text view, a recycler list inside a container and an indicator
 * card. Every instance comes from bind, which looks up each required child by id and throws when
 * one is absent; inflate only builds the view tree first. The binding keeps no state beyond these
 * final references.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import photo.frames.collage.editor.ResourceIds;

public final class ShareDialogBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public and final, so callers reach the views directly; all of them are resolved once in
     * bind.
     */
    @NonNull
    public final View backgroundView;

    @NonNull
    public final View bannerDelimView;

    @NonNull
    public final ConstraintLayout baseLayout;

    @NonNull
    public final TextView moreTextView;

    @NonNull
    public final RecyclerView shareRecyclerview;

    @NonNull
    public final LinearLayout shareRecyclerviewContainer;

    @NonNull
    public final CardView viewIndicator;

    private ShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
                               @NonNull View bannerDelimView, @NonNull ConstraintLayout baseLayout,
                               @NonNull TextView moreTextView, @NonNull RecyclerView shareRecyclerview,
                               @NonNull LinearLayout shareRecyclerviewContainer, @NonNull CardView viewIndicator) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.bannerDelimView = bannerDelimView;
        this.baseLayout = baseLayout;
        this.moreTextView = moreTextView;
        this.shareRecyclerview = shareRecyclerview;
        this.shareRecyclerviewContainer = shareRecyclerviewContainer;
        this.viewIndicator = viewIndicator;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same object as getRootView.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so layout parameters are taken from parent, then adds the
        // view itself. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIds.layout.share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so when one comes back null the break leaves
        // id naming that view for the error message.
        missingId:
        {
            id = ResourceIds.id.background_view;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = ResourceIds.id.banner_delim_view;
            View bannerDelimView = ViewBindings.findChildViewById(rootView, id);
            if (bannerDelimView == null) {
                break missingId;
            }

            // The root itself is the base layout; this cast throws ClassCastException if the view
            // is not a ConstraintLayout.
            ConstraintLayout baseLayout = (ConstraintLayout) rootView;

            id = ResourceIds.id.more_text_view;
            TextView moreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (moreTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.share_recyclerview;
            RecyclerView shareRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (shareRecyclerview == null) {
                break missingId;
            }

            id = ResourceIds.id.share_recyclerview_container;
            LinearLayout shareRecyclerviewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (shareRecyclerviewContainer == null) {
                break missingId;
            }

            id = ResourceIds.id.view_indicator;
            CardView viewIndicator = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator == null) {
                break missingId;
            }

            // Reached only when all five child lookups succeeded.
            return new ShareDialogBinding((ConstraintLayout) rootView, backgroundView, bannerDelimView,
                    baseLayout, moreTextView, shareRecyclerview, shareRecyclerviewContainer,
                    viewIndicator);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and a
        // NullPointerException reports the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
