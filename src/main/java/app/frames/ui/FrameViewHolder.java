/*
 * Binds one frame row. It loads the frame's thumbnail through the shared ImageLoader, sizes the
 * thumbnail container to the frame's aspect ratio and fills in the localized unlock label. The
 * bound Frame stays in the frame field after bind returns.
 */
package app.frames.ui;

import app.callbacks.ContextResourceLoader;
import app.collage.state.ItemViewHolder;
import app.collage.state.TypedItem;
import app.images.ImageLoader;
import app.items.FrameItem;
import app.locale.LanguageManager;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.material.card.MaterialCardView;
import com.ixvetec.collageeditor.models.Frame;
import com.melsara.group.wpic_ads.AdsUtil;

import java.util.Locale;

import photo.frames.collage.editor.R;

public final class FrameViewHolder extends ItemViewHolder {

    public final ConstraintLayout frameItem;
    public final ConstraintSet constraintSet = new ConstraintSet();
    public final TextView premiumTitle;
    public final MaterialCardView premiumContainer;
    public final ImageView frameImage;
    public final CardView imageContainer;
    public final ImageLoader imageLoader;
    public final FrameLayout refreshView;
    public Frame frame;

    public FrameViewHolder(View itemView, ImageLoader imageLoader) {
        super(itemView);
        this.imageLoader = imageLoader;
        frameItem = itemView.findViewById(R.id.frame_item);
        premiumTitle = itemView.findViewById(R.id.premium_title);
        premiumContainer = itemView.findViewById(R.id.premium_container);
        imageContainer = itemView.findViewById(R.id.frame_imageview_container);
        refreshView = itemView.findViewById(R.id.refresh_view);
        frameImage = itemView.findViewById(R.id.frame_imageview);
    }

    @Override
    public void bind(TypedItem data) {
        // Expects a FrameItem wrapping a Frame; any other item throws ClassCastException.
        frame = (Frame) ((FrameItem) data).data;
        String thumbUrl = frame.getThumbUrl();
        // The premium badge is hidden again on every bind, because holders are recycled between
        // rows.
        premiumContainer.setVisibility(View.GONE);
        // The callback receives this holder and the same URL the load was started with.
        imageLoader.load(frameImage, thumbUrl, "thumb_loading", new ContextResourceLoader(this, false, thumbUrl, 7));
        // Aspect ratio of the thumbnail container, formatted as "width:height"
        String ratio = String.format(Locale.US, "%f:%f", 1f, frame.getRatio())
                .replace(",", ".");
        // Cloning reads the layout's current constraints, so only the container's ratio changes
        // before applyTo writes them back. The same set is reused on every bind.
        constraintSet.clone(frameItem);
        constraintSet.getConstraint(imageContainer.getId()).layout.dimensionRatio = ratio;
        constraintSet.applyTo(frameItem);
        // The label text is set even though the premium container was hidden above.
        AdsUtil.setText(LanguageManager.getLocalizedString(itemView.getContext(), "unlock_rewarded_label"), premiumTitle);
    }
}
