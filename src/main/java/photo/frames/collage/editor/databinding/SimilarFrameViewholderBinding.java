/*
 * Binds the similar_frame_viewholder layout to typed references: a frame image view inside a
 * MaterialCardView container, a premium image view, and a FrameLayout named refreshView. The root
 * ConstraintLayout is exposed both through getRoot and as frameItem. The inflate overloads inflate
 * the layout and delegate to bind. bind resolves the four children in order and throws
 * NullPointerException naming the first id it cannot find.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import photo.frames.collage.editor.ResourceIds;

public final class SimilarFrameViewholderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView frameImageview;

  @NonNull
  public final MaterialCardView frameImageviewContainer;

  @NonNull
  public final ConstraintLayout frameItem;

  @NonNull
  public final ImageView premiumImageView;

  @NonNull
  public final FrameLayout refreshView;

  private SimilarFrameViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView frameImageview, @NonNull MaterialCardView frameImageviewContainer,
      @NonNull ConstraintLayout frameItem, @NonNull ImageView premiumImageView,
      @NonNull FrameLayout refreshView) {
    this.rootView = rootView;
    this.frameImageview = frameImageview;
    this.frameImageviewContainer = frameImageviewContainer;
    this.frameItem = frameItem;
    this.premiumImageView = premiumImageView;
    this.refreshView = refreshView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarFrameViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarFrameViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root takes parent's layout params but remains the returned
    // view. It is added to parent only when attachToParent is true, and a null parent in that case
    // throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.similar_frame_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarFrameViewholderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block; the error path then reports whatever id
    // was last assigned.
    missingId: {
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

      // frameItem is the root itself rather than a looked-up child, so it and getRoot() return the
      // same view, and it is never reported as missing. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout frameItem = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so the error message names the correct view. If, for
      // example, premium_image_view is absent, the message names premium_image_view, not
      // frame_imageview_container.
      id = ResourceIds.id.premium_image_view;
      ImageView premiumImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (premiumImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.refresh_view;
      FrameLayout refreshView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      return new SimilarFrameViewholderBinding((ConstraintLayout) rootView, frameImageview,
          frameImageviewContainer, frameItem, premiumImageView, refreshView);
    }
    // getResourceName gives a package:type/name string for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
