/*
 * Binds a bottom sheet whose root ConstraintLayout is itself the sheet. The root holds a header
 * area with a close icon and a title, plus a RecyclerView list. bind casts the root first and then
 * looks up the four children in order, throwing on the first one that is absent. The root object
 * fills both rootView and collagesBottomCropSheet, so those two fields always refer to the same
 * view. The inflate overloads inflate detached, optionally attach the result, then call bind.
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
import androidx.recyclerview.widget.RecyclerView;

import photo.frames.collage.editor.ResourceIds;

public final class CollagesBottomCropSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout collagesBottomCropSheet;

  @NonNull
  public final ImageView collagesCropCloseIcon;

  @NonNull
  public final ConstraintLayout collagesCropHeaderConstraint;

  @NonNull
  public final RecyclerView collagesCropRecyclerView;

  @NonNull
  public final TextView tabTitle;

  private CollagesBottomCropSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collagesBottomCropSheet,
      @NonNull ImageView collagesCropCloseIcon,
      @NonNull ConstraintLayout collagesCropHeaderConstraint,
      @NonNull RecyclerView collagesCropRecyclerView, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.collagesBottomCropSheet = collagesBottomCropSheet;
    this.collagesCropCloseIcon = collagesCropCloseIcon;
    this.collagesCropHeaderConstraint = collagesCropHeaderConstraint;
    this.collagesCropRecyclerView = collagesCropRecyclerView;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollagesBottomCropSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The sheet is the root itself, so it is cast rather than looked up. A root of another type
      // fails here with a ClassCastException before any id is checked.
      ConstraintLayout collagesBottomCropSheet = (ConstraintLayout) rootView;

      // The children are checked in this order. The first null result breaks out with id still
      // pointing at it; for example, a missing recycler view is reported even if tab_title is
      // missing too.
      id = ResourceIds.id.collages_crop_close_icon;
      ImageView collagesCropCloseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collagesCropCloseIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.collages_crop_header_constraint;
      ConstraintLayout collagesCropHeaderConstraint =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (collagesCropHeaderConstraint == null) {
        break missingId;
      }

      id = ResourceIds.id.collages_crop_recycler_view;
      RecyclerView collagesCropRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (collagesCropRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.tab_title;
      TextView tabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed. rootView is cast again and passed alongside
      // collagesBottomCropSheet, so both fields receive the same object.
      return new CollagesBottomCropSheetBinding((ConstraintLayout) rootView,
          collagesBottomCropSheet, collagesCropCloseIcon, collagesCropHeaderConstraint,
          collagesCropRecyclerView, tabTitle);
    }
    // Only reachable after a failed lookup; the message carries the resource name of the id that
    // was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CollagesBottomCropSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollagesBottomCropSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the view is attached afterwards by the explicit addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.collages_bottom_crop_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
