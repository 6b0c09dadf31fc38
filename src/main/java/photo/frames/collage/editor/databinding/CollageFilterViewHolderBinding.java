/*
 * Binds the filter thumbnail item layout: a ConstraintLayout root with a MaterialCardView and an
 * ImageView. Inflation goes through the inflate overloads to bind. bind resolves filter_card_view,
 * then filter_view_image, and throws a NullPointerException naming whichever is absent first.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import photo.frames.collage.editor.ResourceIds;

public final class CollageFilterViewHolderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView filterCardView;

  @NonNull
  public final ImageView filterViewImage;

  private CollageFilterViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView filterCardView, @NonNull ImageView filterViewImage) {
    this.rootView = rootView;
    this.filterCardView = filterCardView;
    this.filterViewImage = filterViewImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageFilterViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; with a null parent, the root gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageFilterViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.collage_filter_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageFilterViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.filter_card_view;
      // The cast relies on the view under this id being a MaterialCardView; a different widget
      // type throws ClassCastException rather than reaching the missingId path.
      MaterialCardView filterCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (filterCardView == null) {
        break missingId;
      }

      id = ResourceIds.id.filter_view_image;
      ImageView filterViewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterViewImage == null) {
        break missingId;
      }

      return new CollageFilterViewHolderBinding((ConstraintLayout) rootView, filterCardView,
          filterViewImage);
    }
    // Only a break leads here, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
