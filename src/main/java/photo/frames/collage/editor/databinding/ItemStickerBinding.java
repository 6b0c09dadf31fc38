/*
 * Builds a plain view binding for the item_sticker layout, which holds a progress bar and a
 * sticker image. inflate creates the tree, and bind looks both children up by id in order. bind
 * throws with the resource name of the first missing view, so a returned instance always holds
 * non-null views under a ConstraintLayout root.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import photo.frames.collage.editor.ResourceIds;

public final class ItemStickerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView stickerImage;

  private ItemStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView stickerImage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.stickerImage = stickerImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, a non-null parent is
    // required, or addView throws.
    View root = inflater.inflate(ResourceIds.layout.item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View rootView) {
    // On a missing child the loop breaks out with the id of the view that was not found.
    int id;
    missingId: {
      // The id is updated before each lookup, so a break reports the view that was actually
      // absent. The progress bar is checked first.
      id = ResourceIds.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.sticker_image;
      AppCompatImageView stickerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (stickerImage == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a ConstraintLayout fails the
      // cast here.
      return new ItemStickerBinding((ConstraintLayout) rootView, progressBar, stickerImage);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
