/*
 * Binds the blur background list item: two CardView children and an image view under a
 * ConstraintLayout root. inflate builds the tree and defers to bind. bind resolves the three ids
 * in order and returns a filled holder, or throws on the first absent id, naming it.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import photo.frames.collage.editor.ResourceIds;

public final class CollageBackgroundBlurViewHolderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and cardViewBackground share the CardView type, so a swapped id would still cast
   * without error. Only their ids tell them apart.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewBackground;

  @NonNull
  public final ImageView cardViewImage;

  private CollageBackgroundBlurViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardViewBackground,
      @NonNull ImageView cardViewImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewBackground = cardViewBackground;
    this.cardViewImage = cardViewImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageBackgroundBlurViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageBackgroundBlurViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. The flag below does that, once, and requires a
    // non-null parent when it is true.
    View root = inflater.inflate(ResourceIds.layout.collage_background_blur_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageBackgroundBlurViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw below, with id holding the value that was
    // not found.
    missingId: {
      id = ResourceIds.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.id.card_view_background;
      CardView cardViewBackground = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.card_view_image;
      ImageView cardViewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CollageBackgroundBlurViewHolderBinding((ConstraintLayout) rootView, cardView,
          cardViewBackground, cardViewImage);
    }
    // Example: a layout lacking card_view_image reaches this line after two successful lookups,
    // and the message names card_view_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
