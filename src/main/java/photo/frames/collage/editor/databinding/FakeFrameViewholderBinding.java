/*
 * Typed holder for a list item layout with a ConstraintLayout root and one required CardView
 * child. bind resolves the CardView by id, throws a NullPointerException naming its id if it is
 * absent, and otherwise builds the holder with the root also stored as frameItem.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import photo.frames.collage.editor.ResourceIds;

public final class FakeFrameViewholderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView frameImageviewContainer;

  @NonNull
  public final ConstraintLayout frameItem;

  private FakeFrameViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView frameImageviewContainer, @NonNull ConstraintLayout frameItem) {
    this.rootView = rootView;
    this.frameImageviewContainer = frameImageviewContainer;
    this.frameItem = frameItem;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeFrameViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeFrameViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only below, and only when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.fake_frame_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeFrameViewholderBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then names it.
    int id;
    missingId: {
      id = ResourceIds.id.frame_imageview_container;
      CardView frameImageviewContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (frameImageviewContainer == null) {
        break missingId;
      }

      // frameItem is the root itself rather than a separate lookup, so frameItem and getRoot()
      // return the same object and no id check can fail for it.
      ConstraintLayout frameItem = (ConstraintLayout) rootView;

      return new FakeFrameViewholderBinding((ConstraintLayout) rootView,
          frameImageviewContainer, frameItem);
    }
    // Only the frame_imageview_container lookup can break out of the block, so this message always
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
