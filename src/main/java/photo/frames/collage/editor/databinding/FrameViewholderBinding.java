/*
 * Wraps the frame_viewholder layout under a ConstraintLayout root: an ad FrameLayout, a frame
 * ImageView inside a MaterialCardView, a premium MaterialCardView with an image and a title, and a
 * refresh FrameLayout. inflate creates the tree detached, adds it to the parent on request, then
 * passes it to bind. bind resolves seven children by id in order and throws on the first one that
 * is absent. frameItem is not looked up, because it is the root itself.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import photo.frames.collage.editor.ResourceIds;

/**
 * Fields are set once in the private constructor, which only bind reaches, so a caller never sees
 * a partly filled binding.
 */
public final class FrameViewholderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ImageView frameImageview;

  @NonNull
  public final MaterialCardView frameImageviewContainer;

  /**
   * Refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout frameItem;

  @NonNull
  public final MaterialCardView premiumContainer;

  @NonNull
  public final ImageView premiumImageView;

  @NonNull
  public final TextView premiumTitle;

  @NonNull
  public final FrameLayout refreshView;

  private FrameViewholderBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull ImageView frameImageview, @NonNull MaterialCardView frameImageviewContainer,
      @NonNull ConstraintLayout frameItem, @NonNull MaterialCardView premiumContainer,
      @NonNull ImageView premiumImageView, @NonNull TextView premiumTitle,
      @NonNull FrameLayout refreshView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.frameImageview = frameImageview;
    this.frameImageviewContainer = frameImageviewContainer;
    this.frameItem = frameItem;
    this.premiumContainer = premiumContainer;
    this.premiumImageView = premiumImageView;
    this.premiumTitle = premiumTitle;
    this.refreshView = refreshView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so that the returned view is the layout's root,
    // which bind casts to ConstraintLayout. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.frame_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameViewholderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing view.
    int id;
    // id is reassigned before every lookup, so on a break it names the view that failed. If
    // premium_title is missing, the five lookups before it have passed and the message reports
    // premium_title.
    missingId: {
      id = ResourceIds.id.ad_layout;
      FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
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

      // Taken from rootView directly, so it can never be reported missing. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout frameItem = (ConstraintLayout) rootView;

      id = ResourceIds.id.premium_container;
      MaterialCardView premiumContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (premiumContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.premium_image_view;
      ImageView premiumImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (premiumImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.premium_title;
      TextView premiumTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (premiumTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.refresh_view;
      FrameLayout refreshView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      return new FrameViewholderBinding((ConstraintLayout) rootView, adLayout, frameImageview,
          frameImageviewContainer, frameItem, premiumContainer, premiumImageView, premiumTitle,
          refreshView);
    }
    // getResourceName supplies the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
