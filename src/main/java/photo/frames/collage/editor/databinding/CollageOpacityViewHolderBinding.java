/*
 * Binds the opacity controls item: a text label, a reset icon and a Material slider inside a root
 * ConstraintLayout. bind resolves the three children by id in order and throws on the first one
 * that is absent. The error names the missing id's resource, so only a complete binding is
 * returned. The inflate overloads inflate detached, optionally attach the view to the parent, and
 * delegate to bind.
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

import com.google.android.material.slider.Slider;

import photo.frames.collage.editor.ResourceIds;

public final class CollageOpacityViewHolderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView opacityTextView;

  @NonNull
  public final ImageView resetOpacityIcon;

  @NonNull
  public final Slider seekBarOpacity;

  private CollageOpacityViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView opacityTextView, @NonNull ImageView resetOpacityIcon,
      @NonNull Slider seekBarOpacity) {
    this.rootView = rootView;
    this.opacityTextView = opacityTextView;
    this.resetOpacityIcon = resetOpacityIcon;
    this.seekBarOpacity = seekBarOpacity;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageOpacityViewHolderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies which of the three
    // views is missing.
    int id;
    missingId: {
      id = ResourceIds.id.opacity_text_view;
      TextView opacityTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opacityTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.reset_opacity_icon;
      ImageView resetOpacityIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resetOpacityIcon == null) {
        break missingId;
      }

      // If the label and icon are found but the slider is not, the break leaves id equal to
      // seek_bar_opacity, and that name appears in the exception.
      id = ResourceIds.id.seek_bar_opacity;
      Slider seekBarOpacity = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      // The cast assumes the item's root is a ConstraintLayout; otherwise binding fails with a
      // ClassCastException instead of the missing-view error.
      return new CollageOpacityViewHolderBinding((ConstraintLayout) rootView, opacityTextView,
          resetOpacityIcon, seekBarOpacity);
    }
    // Reached only via break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CollageOpacityViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageOpacityViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; it is added to explicitly below, so it must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.collage_opacity_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
