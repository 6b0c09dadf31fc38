/*
 * Holds the views of the collage filter screen: a bottom sheet container, a preview ImageView, and
 * the top navigation bar. The navigation bar is kept as its own TopNavigationBarBinding rather
 * than as a view. bind checks the three ids in order, then builds the nested binding from the
 * navigation bar's view. Because the constructor is private and called only from bind, every
 * instance carries a nested binding built from a view that was found.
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

import photo.frames.collage.editor.ResourceIds;

public final class CollageFilterFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView filterImageViewPreview;

  /**
   * A nested binding rather than a view, built in bind from the view found under the
   * navigation_bar id.
   */
  @NonNull
  public final TopNavigationBarBinding navigationBar;

  private CollageFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ImageView filterImageViewPreview,
      @NonNull TopNavigationBarBinding navigationBar) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.filterImageViewPreview = filterImageViewPreview;
    this.navigationBar = navigationBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.collage_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.bottom_sheet;
      ConstraintLayout bottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = ResourceIds.id.filter_image_view_preview;
      ImageView filterImageViewPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterImageViewPreview == null) {
        break missingId;
      }

      id = ResourceIds.id.navigation_bar;
      // Kept as a plain View here; its structure is resolved by TopNavigationBarBinding.bind on
      // the next line.
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // Any exception thrown by TopNavigationBarBinding.bind propagates from this line and
      // bypasses the missingId handling below.
      TopNavigationBarBinding binding_navigationBar = TopNavigationBarBinding.bind(navigationBar);

      return new CollageFilterFragmentBinding((ConstraintLayout) rootView, bottomSheet,
          filterImageViewPreview, binding_navigationBar);
    }
    // This point is reached only through a break; getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
