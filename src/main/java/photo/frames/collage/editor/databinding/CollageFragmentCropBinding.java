/*
 * Binds the crop screen layout to typed fields: a root ConstraintLayout with a bottom sheet, a
 * CropImageView and an included top navigation bar that gets its own nested binding. Callers
 * either use an inflate overload, which inflates the layout detached and then calls bind, or pass
 * an already inflated root straight to bind. bind looks up each required child by id in a fixed
 * order and throws on the first one it cannot find. A binding is only ever built once every lookup
 * has succeeded.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvetec.collageeditor.screens.simplecropview.CropImageView;

import photo.frames.collage.editor.ResourceIds;

public final class CollageFragmentCropBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TopNavigationBarBinding navigationBar;

  private CollageFragmentCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull CropImageView cropImageView,
      @NonNull TopNavigationBarBinding navigationBar) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cropImageView = cropImageView;
    this.navigationBar = navigationBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageFragmentCropBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was missing. For example, if the bottom sheet and crop view are found but the
    // navigation bar is not, id holds the navigation bar id when the break runs.
    int id;
    missingId: {
      id = ResourceIds.id.bottom_sheet;
      ConstraintLayout bottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = ResourceIds.id.crop_image_view;
      CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.navigation_bar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // The navigation bar is an included layout, so the found view is wrapped in its own binding
      // instead of being stored as a plain View.
      TopNavigationBarBinding binding_navigationBar = TopNavigationBarBinding.bind(navigationBar);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new CollageFragmentCropBinding((ConstraintLayout) rootView, bottomSheet, cropImageView,
          binding_navigationBar);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CollageFragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageFragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params. Attaching
    // is done separately below, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(ResourceIds.layout.collage_fragment_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
