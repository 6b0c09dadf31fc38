/*
 * Shows one frame cell and sizes it to the frame's aspect ratio. bind stores the frame, makes the
 * banner area and image container visible, and rewrites the dimension ratio of the banner frame in
 * the item's ConstraintLayout through a reused ConstraintSet.
 */
package app.category;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.collage.state.ItemViewHolder;
import app.collage.state.TypedItem;
import androidx.constraintlayout.widget.ConstraintSet;
import app.frames.ui.FrameTypedItem;
import app.images.ImageLoader;

import com.google.android.material.card.MaterialCardView;
import com.ixvetec.collageeditor.models.Frame;

import java.util.Locale;

import photo.frames.collage.editor.ResourceIds;

public final class FrameViewHolder extends ItemViewHolder {
    /**
     * Reused across binds; clone overwrites its contents from the layout each time, so earlier
     * constraints do not carry over.
     */
    public final ConstraintSet constraintHelper = new ConstraintSet();
    public final FrameLayout nativeBannerFrame;
    public final ImageView frameImage;
    public final MaterialCardView frameImageContainer;
    public final ConstraintLayout frameItem;
    public final ImageLoader listener;
    public Frame frame;

    public FrameViewHolder(View view, ImageLoader imageLoader) {
        super(view);
        this.listener = imageLoader;
        this.nativeBannerFrame = view.findViewById(ResourceIds.id.native_banner_frame);
        this.frameImage = view.findViewById(ResourceIds.id.frame_imageview);
        this.frameImageContainer = view.findViewById(ResourceIds.id.frame_imageview_container);
        this.frameItem = view.findViewById(ResourceIds.id.frame_item);
    }

    @Override
    public final void bind(TypedItem typedItem) {
        FrameTypedItem frameTypedItem = (FrameTypedItem) typedItem;
        this.frame = (Frame) frameTypedItem.data;
        this.nativeBannerFrame.setVisibility(View.VISIBLE);
        this.frameImageContainer.setVisibility(View.VISIBLE);
        // Builds a "width:height" ratio with width 1, e.g. ratio 1.5 gives "1.000000:1.500000";
        // Locale.US keeps a dot as decimal point and replace turns any comma into a dot.
        String format = String.format(Locale.US, "%f:%f", 1.0f, Double.valueOf(((Frame) frameTypedItem.data).getRatio())).replace(",", ".");
        ConstraintLayout constraintLayout = this.frameItem;
        ConstraintSet constraintHelper = this.constraintHelper;
        // Clone, edit, then applyTo must stay in this order: cloning after the edit would
        // overwrite it, and without applyTo the layout keeps the old ratio.
        constraintHelper.clone(constraintLayout);
        ConstraintSet.Constraint constraint = constraintHelper.getConstraint(this.nativeBannerFrame.getId());
        constraint.layout.dimensionRatio = format;
        constraintHelper.applyTo(constraintLayout);
    }
}
