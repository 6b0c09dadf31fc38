/*
 * Holds typed references into the banner list item layout: a skeleton placeholder, a frame image
 * inside a card, a frame host for a banner, and the root itself. inflate builds the tree and
 * passes the root to bind. bind resolves the four child ids in order and stops at the first one
 * that is missing. The root is exposed twice, once through getRoot and once through frameItem.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import photo.frames.collage.editor.ResourceIds;

public final class BannerViewHolderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adSkeleton;

  @NonNull
  public final ImageView frameImageview;

  @NonNull
  public final MaterialCardView frameImageviewContainer;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout frameItem;

  @NonNull
  public final FrameLayout nativeBannerFrame;

  private BannerViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adSkeleton, @NonNull ImageView frameImageview,
      @NonNull MaterialCardView frameImageviewContainer, @NonNull ConstraintLayout frameItem,
      @NonNull FrameLayout nativeBannerFrame) {
    this.rootView = rootView;
    this.adSkeleton = adSkeleton;
    this.frameImageview = frameImageview;
    this.frameImageviewContainer = frameImageviewContainer;
    this.frameItem = frameItem;
    this.nativeBannerFrame = nativeBannerFrame;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is added to parent afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.banner_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order. On the first null the block exits with id left at that view's
    // id, so only the earliest missing view is named, even if several are absent.
    missingId: {
      id = ResourceIds.id.ad_skeleton;
      LinearLayout adSkeleton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adSkeleton == null) {
        break missingId;
      }

      id = ResourceIds.id.frame_imageview;
      ImageView frameImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (frameImageview == null) {
        break missingId;
      }

      id = ResourceIds.id.frame_imageview_container;
      MaterialCardView frameImageviewContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (frameImageviewContainer == null) {
        break missingId;
      }

      // frameItem needs no lookup because it is the root itself. No id is stored and this step
      // cannot fail, but the cast requires the root to be a ConstraintLayout.
      ConstraintLayout frameItem = (ConstraintLayout) rootView;

      id = ResourceIds.id.native_banner_frame;
      FrameLayout nativeBannerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerFrame == null) {
        break missingId;
      }

      return new BannerViewHolderBinding((ConstraintLayout) rootView, adSkeleton, frameImageview,
          frameImageviewContainer, frameItem, nativeBannerFrame);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
