/*
 * Binds the bottom menu item layout, a ConstraintLayout holding one ImageView and one TextView, to
 * typed fields. The inflate overloads build the view tree from the layout resource and hand its
 * root to bind. bind finds the image view first, then the text view, and throws if either is
 * absent.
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

import photo.frames.collage.editor.ResourceIds;

public final class CollageBottomMenuVhBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collageBottomMenuImageView;

  @NonNull
  public final TextView collageBottomMenuTextView;

  private CollageBottomMenuVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collageBottomMenuImageView,
      @NonNull TextView collageBottomMenuTextView) {
    this.rootView = rootView;
    this.collageBottomMenuImageView = collageBottomMenuImageView;
    this.collageBottomMenuTextView = collageBottomMenuTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageBottomMenuVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageBottomMenuVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's root rather than the parent; parent only
    // informs the layout params.
    View root = inflater.inflate(ResourceIds.layout.collage_bottom_menu_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageBottomMenuVhBinding bind(@NonNull View rootView) {
    int id;
    // On the first lookup that returns null, control leaves the block with id unchanged. For
    // example, a missing text view leaves id as collage_bottom_menu_text_view, and that resource
    // name goes into the exception message.
    missingId: {
      id = ResourceIds.id.collage_bottom_menu_image_view;
      ImageView collageBottomMenuImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collageBottomMenuImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.collage_bottom_menu_text_view;
      TextView collageBottomMenuTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collageBottomMenuTextView == null) {
        break missingId;
      }

      // getRoot later returns this same rootView, cast here to ConstraintLayout.
      return new CollageBottomMenuVhBinding((ConstraintLayout) rootView, collageBottomMenuImageView,
          collageBottomMenuTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
