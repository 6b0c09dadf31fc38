/*
 * View binding for the item_color_radio layout: a ConstraintLayout root holding a CardView colour
 * card and a MaterialCardView container. inflate inflates the layout unattached, adds it to the
 * parent if asked, and then calls bind. bind looks up both children by ID and throws a
 * NullPointerException naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import photo.frames.collage.editor.ResourceIds;

public final class ItemColorRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView colorCard;

  @NonNull
  public final MaterialCardView container;

  private ItemColorRadioBinding(@NonNull ConstraintLayout rootView, @NonNull CardView colorCard,
      @NonNull MaterialCardView container) {
    this.rootView = rootView;
    this.colorCard = colorCard;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent, as bind requires.
    View root = inflater.inflate(ResourceIds.layout.item_color_radio, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorRadioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run colour card first, then container; a miss exits this block with id naming the
    // absent view.
    missingId: {
      id = ResourceIds.id.color_card;
      CardView colorCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (colorCard == null) {
        break missingId;
      }

      id = ResourceIds.id.container;
      // The container must really be a MaterialCardView; a plain CardView here throws
      // ClassCastException.
      MaterialCardView container = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new ItemColorRadioBinding((ConstraintLayout) rootView, colorCard, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
