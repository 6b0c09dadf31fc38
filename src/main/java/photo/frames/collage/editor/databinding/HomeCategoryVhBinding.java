/*
 * Wraps the home_category_vh layout: a ConstraintLayout root holding an ImageView, a TextView and
 * a CardView. inflate produces the detached tree, optionally attaches it, and calls bind, which
 * finds the three children by id and throws naming the first one that is absent.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import photo.frames.collage.editor.ResourceIds;

public final class HomeCategoryVhBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryImageview;

  @NonNull
  public final TextView categoryTextview;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout homeCategory;

  @NonNull
  public final CardView imageCardView;

  private HomeCategoryVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryImageview, @NonNull TextView categoryTextview,
      @NonNull ConstraintLayout homeCategory, @NonNull CardView imageCardView) {
    this.rootView = rootView;
    this.categoryImageview = categoryImageview;
    this.categoryTextview = categoryTextview;
    this.homeCategory = homeCategory;
    this.imageCardView = imageCardView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoryVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflated root, not parent, reaches bind. parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.home_category_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoryVhBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing view.
    int id;
    // Lookups run in field order, and the first null leaves this block with id naming that view.
    // For example, a missing image_card_view after two successful lookups puts its name in the
    // message.
    missingId: {
      id = ResourceIds.id.category_imageview;
      ImageView categoryImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryImageview == null) {
        break missingId;
      }

      id = ResourceIds.id.category_textview;
      TextView categoryTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryTextview == null) {
        break missingId;
      }

      // Not searched by id, so it cannot raise a missing-view error. The cast requires the root to
      // be a ConstraintLayout.
      ConstraintLayout homeCategory = (ConstraintLayout) rootView;

      id = ResourceIds.id.image_card_view;
      CardView imageCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      return new HomeCategoryVhBinding((ConstraintLayout) rootView, categoryImageview,
          categoryTextview, homeCategory, imageCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
