package thumbnails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;

import app.collage.state.ItemViewHolder;
import app.collage.state.TypedItem;
import app.images.ImageLoader;

import com.google.android.material.card.MaterialCardView;
import com.ixvetec.collageeditor.models.Frame;

import fendavia.ThumbnailCallback;

import java.util.Locale;

import photo.frames.collage.editor.databinding.SimilarFrameViewholderBinding;

/**
 * One thumbnail of the similar-frames strip on the details screen: the frame's thumb at the
 * frame's ratio, with the premium badge for premium frames. A failed thumb shows refresh_view,
 * whose click (ClickRouter 1) loads it again.
 */
public final class ThumbnailHolder extends ItemViewHolder {
    public final SimilarFrameViewholderBinding binding;
    public final ImageView imageView;
    public final MaterialCardView container;
    public final FrameLayout refreshView;
    public final ImageLoader imageLoader;
    public final ConstraintSet constraintSet = new ConstraintSet();
    public Frame frame;

    public ThumbnailHolder(SimilarFrameViewholderBinding binding, ImageLoader imageLoader) {
        super(binding.getRoot());
        this.binding = binding;
        this.imageLoader = imageLoader;
        this.imageView = binding.frameImageview;
        this.container = binding.frameImageviewContainer;
        this.refreshView = binding.refreshView;
    }

    @Override
    public void bind(TypedItem typedItem) {
        frame = (Frame) typedItem.data;
        String thumbUrl = frame.getThumbUrl();
        binding.premiumImageView.setVisibility(frame.isPremium() ? View.VISIBLE : View.GONE);
        refreshView.setVisibility(View.GONE);
        String ratio = String.format(Locale.US, "%f:%f", 1f, frame.getRatio()).replace(",", ".");
        constraintSet.clone(binding.frameItem);
        constraintSet.getConstraint(container.getId()).layout.dimensionRatio = ratio;
        constraintSet.applyTo(binding.frameItem);
        // loaded once the new ratio is laid out: Glide sizes the picture by the view's current size
        imageView.post(() -> imageLoader.load(imageView, thumbUrl, "similar_thumb_loading", new ThumbnailCallback(this, false, thumbUrl, 16)));
    }

    /**
     * The frame shown on the details screen gets the card's stroke.
     */
    public void setSelectedFrame(boolean selected) {
        container.setStrokeWidth(selected ? Math.round(2 * itemView.getResources().getDisplayMetrics().density) : 0);
    }
}
