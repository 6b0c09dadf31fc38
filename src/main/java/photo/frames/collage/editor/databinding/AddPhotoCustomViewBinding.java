/*
 * Binds the add-photo layout to typed view references. inflate builds the view tree from its
 * layout resource and hands the root to bind. bind looks up three child views by id and wraps
 * them, with the root, in an immutable holder. bind either returns a complete holder or throws, so
 * callers never get a partly filled binding. The one-argument inflate returns a tree that is not
 * attached to any parent.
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

import photo.frames.collage.editor.ResourceIds;

public final class AddPhotoCustomViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout addPhotoContainer;

  @NonNull
  public final ImageView addPhotoImageView;

  @NonNull
  public final TextView addPhotoTextView;

  private AddPhotoCustomViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout addPhotoContainer, @NonNull ImageView addPhotoImageView,
      @NonNull TextView addPhotoTextView) {
    this.rootView = rootView;
    this.addPhotoContainer = addPhotoContainer;
    this.addPhotoImageView = addPhotoImageView;
    this.addPhotoTextView = addPhotoTextView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhotoCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotoCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and the parent only supplies
    // layout parameters. Attaching happens explicitly below, so the root is added at most once.
    View root = inflater.inflate(ResourceIds.layout.add_photo_custom_view, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // with false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotoCustomViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: a failed lookup breaks out with id still
    // holding the id that failed, and only a fully successful run returns from inside.
    missingId: {
      id = ResourceIds.id.add_photo_container;
      ConstraintLayout addPhotoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.add_photo_image_view;
      ImageView addPhotoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.add_photo_text_view;
      TextView addPhotoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind throws ClassCastException for a root of any other
      // type, even after all three children were found.
      return new AddPhotoCustomViewBinding((FrameLayout) rootView, addPhotoContainer,
          addPhotoImageView, addPhotoTextView);
    }
    // Example: if add_photo_image_view is absent, id still holds that id here, and the message
    // ends with its full resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
