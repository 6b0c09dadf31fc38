/*
 * Binds a small layout whose root ConstraintLayout holds a CollageSquareView. Only the square view
 * is looked up by id. The root is reused as is, so getRoot and squareCollageViewParent return the
 * same object. The inflate overloads inflate the layout detached, optionally add it to the parent,
 * and then hand the root to bind.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvetec.collageeditor.screens.collages.collageview.CollageSquareView;

import photo.frames.collage.editor.ResourceIds;

public final class CollageLayoutViewHolderHorizontalBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollageSquareView squareCollageView;

  @NonNull
  public final ConstraintLayout squareCollageViewParent;

  private CollageLayoutViewHolderHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollageSquareView squareCollageView,
      @NonNull ConstraintLayout squareCollageViewParent) {
    this.rootView = rootView;
    this.squareCollageView = squareCollageView;
    this.squareCollageViewParent = squareCollageViewParent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageLayoutViewHolderHorizontalBinding bind(@NonNull View rootView) {
    // This is the only view looked up by id. If it is absent, the exception names its resource,
    // and no binding is built.
    int id = ResourceIds.id.square_collage_view;
    CollageSquareView squareCollageView =
        (CollageSquareView) ViewBindings.findChildViewById(rootView, id);
    if (squareCollageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The parent is the layout root itself, taken by a cast rather than found by lookup; a root
    // that is not a ConstraintLayout throws a ClassCastException.
    ConstraintLayout squareCollageViewParent = (ConstraintLayout) rootView;

    // The same root object is passed for both rootView and squareCollageViewParent.
    return new CollageLayoutViewHolderHorizontalBinding(squareCollageViewParent,
        squareCollageView, squareCollageViewParent);
  }

  @NonNull
  public static CollageLayoutViewHolderHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageLayoutViewHolderHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; the explicit addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.collage_layout_view_holder_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
