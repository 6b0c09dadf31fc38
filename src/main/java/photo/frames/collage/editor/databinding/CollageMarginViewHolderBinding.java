/*
 * Binds the margin controls item: two labels, a reset icon and two Material sliders, one labelled
 * "all" and one labelled "corner", inside a root ConstraintLayout. bind checks the five children
 * in declaration order and stops at the first missing one. It then throws an exception naming that
 * view's resource, so a partially bound object is never returned. The inflate overloads inflate
 * the item detached, attach it only on request, and finish by calling bind.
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

public final class CollageMarginViewHolderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView marginTextAll;

  @NonNull
  public final TextView marginTextCorner;

  @NonNull
  public final ImageView resetMarginIcon;

  @NonNull
  public final Slider seekBarAll;

  @NonNull
  public final Slider seekBarCorner;

  private CollageMarginViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView marginTextAll, @NonNull TextView marginTextCorner,
      @NonNull ImageView resetMarginIcon, @NonNull Slider seekBarAll,
      @NonNull Slider seekBarCorner) {
    this.rootView = rootView;
    this.marginTextAll = marginTextAll;
    this.marginTextCorner = marginTextCorner;
    this.resetMarginIcon = resetMarginIcon;
    this.seekBarAll = seekBarAll;
    this.seekBarCorner = seekBarCorner;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageMarginViewHolderBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the catch-all code after it knows which lookup
    // failed.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both sliders were missing, only seek_bar_all
      // would be named, because its check runs first and breaks out.
      id = ResourceIds.id.margin_text_all;
      TextView marginTextAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (marginTextAll == null) {
        break missingId;
      }

      id = ResourceIds.id.margin_text_corner;
      TextView marginTextCorner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (marginTextCorner == null) {
        break missingId;
      }

      id = ResourceIds.id.reset_margin_icon;
      ImageView resetMarginIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resetMarginIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.seek_bar_all;
      Slider seekBarAll = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (seekBarAll == null) {
        break missingId;
      }

      id = ResourceIds.id.seek_bar_corner;
      Slider seekBarCorner = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (seekBarCorner == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the root cast requires the layout's
      // root to be a ConstraintLayout.
      return new CollageMarginViewHolderBinding((ConstraintLayout) rootView, marginTextAll,
          marginTextCorner, resetMarginIcon, seekBarAll, seekBarCorner);
    }
    // Only reachable through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CollageMarginViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageMarginViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the optional addView below is the only place the
    // view joins parent; parent must not be null in that case.
    View root = inflater.inflate(ResourceIds.layout.collage_margin_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
