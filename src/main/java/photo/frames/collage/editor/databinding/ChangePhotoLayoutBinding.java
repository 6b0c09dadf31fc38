/*
 * Binds the change-photo panel layout: three title texts and a done container under a
 * ConstraintLayout root. inflate creates the tree from change_photo_layout and hands its root to
 * bind. bind checks four ids in turn and builds the holder only when all of them resolve.
 * Otherwise it throws a NullPointerException whose message names the first id not found. The
 * fields are final and public, so callers read the views directly without further lookups.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import photo.frames.collage.editor.ResourceIds;

public final class ChangePhotoLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changePhotoTitle;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final TextView reflectPhotoTitle;

  @NonNull
  public final TextView rotatePhotoTitle;

  private ChangePhotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changePhotoTitle, @NonNull LinearLayout doneLayout,
      @NonNull TextView reflectPhotoTitle, @NonNull TextView rotatePhotoTitle) {
    this.rootView = rootView;
    this.changePhotoTitle = changePhotoTitle;
    this.doneLayout = doneLayout;
    this.reflectPhotoTitle = reflectPhotoTitle;
    this.rotatePhotoTitle = rotatePhotoTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(ResourceIds.layout.change_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhotoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Example: if done_layout is missing, the block exits after two lookups, and the reflect and
    // rotate titles are never searched.
    missingId: {
      id = ResourceIds.id.change_photo_title;
      TextView changePhotoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changePhotoTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.done_layout;
      LinearLayout doneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.reflect_photo_title;
      TextView reflectPhotoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reflectPhotoTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.rotate_photo_title;
      TextView rotatePhotoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rotatePhotoTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type,
      // even after all four children were found.
      return new ChangePhotoLayoutBinding((ConstraintLayout) rootView, changePhotoTitle,
          doneLayout, reflectPhotoTitle, rotatePhotoTitle);
    }
    // id still holds the value stored just before the failed lookup, so the resource name in the
    // message matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
