/*
 * Typed view holder for an interstitial layout with a ConstraintLayout root, a ScalableImageView
 * background, a close ImageView and a title TextView. Callers either inflate the layout, which
 * then passes through bind, or bind a view tree they already hold. bind checks the three children
 * in the order background, close, title and stops at the first absent one, so a returned holder
 * has every field set.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melsara.group.wpic_ads.ScalableImageView;

import photo.frames.collage.editor.ResourceIds;

public final class CustomAdInterstitialBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScalableImageView backgroundImage;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView titleTextview;

  private CustomAdInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScalableImageView backgroundImage, @NonNull ImageView closeImageView,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.closeImageView = closeImageView;
    this.titleTextview = titleTextview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAdInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAdInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below only when attachToParent is true; inflating with false
    // keeps it from being added twice.
    View root = inflater.inflate(ResourceIds.layout.custom_ad_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAdInterstitialBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then names it.
    int id;
    missingId: {
      id = ResourceIds.id.background_image;
      // The result is cast to ScalableImageView, so a view with this id but another class throws a
      // ClassCastException instead of the missing-view error below.
      ScalableImageView backgroundImage =
          (ScalableImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = ResourceIds.id.close_image_view;
      ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.title_textview;
      TextView titleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new CustomAdInterstitialBinding((ConstraintLayout) rootView, backgroundImage,
          closeImageView, titleTextview);
    }
    // id still holds the last value assigned before the break; for example, a missing
    // close_image_view leaves id at that resource and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
