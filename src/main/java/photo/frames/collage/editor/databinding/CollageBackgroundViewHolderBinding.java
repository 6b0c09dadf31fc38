/*
 * Wraps the collage background item layout, whose root is a ConstraintLayout, and holds typed
 * references to two CardViews and one ImageView inside it. Both inflate overloads turn the layout
 * resource into views and pass the root to bind. bind looks up each child by id and throws an
 * exception naming the first id it cannot find. The public fields are set once, and the views are
 * not looked up again.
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

public final class CollageBackgroundViewHolderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewBackground;

  @NonNull
  public final ImageView cardViewImage;

  private CollageBackgroundViewHolderBinding(@NonNull ConstraintLayout rootView,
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
  public static CollageBackgroundViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageBackgroundViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so this call returns the
    // layout's own root view while parent still supplies its layout params; attaching is done by
    // hand just below.
    View root = inflater.inflate(ResourceIds.layout.collage_background_view_holder, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageBackgroundViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried, so
    // the code after the block reports exactly that one; ids are checked in the order written.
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

      // The cast expects the root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of reaching the missingId path.
      return new CollageBackgroundViewHolderBinding((ConstraintLayout) rootView, cardView,
          cardViewBackground, cardViewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
