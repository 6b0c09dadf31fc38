/*
 * View-binding holder for the permissions dialog layout, with six required children: three
 * ImageViews (glazur, close and logo) and three TextViews (action button, subtitle and title)
 * under a ConstraintLayout root. The inflate overloads inflate the layout detached, attach it to
 * the parent only on request, and pass the inflated root to bind. bind looks up the six ids in a
 * fixed order and builds the holder only when all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id not found.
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

import photo.frames.collage.editor.ResourceIds;

public final class PermissionsDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView glazur;

  @NonNull
  public final TextView notificationDialogActionButton;

  @NonNull
  public final ImageView notificationDialogClose;

  @NonNull
  public final ImageView notificationDialogLogo;

  @NonNull
  public final TextView notificationDialogSubtitle;

  @NonNull
  public final TextView notificationDialogTitle;

  private PermissionsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView glazur,
      @NonNull TextView notificationDialogActionButton,
      @NonNull ImageView notificationDialogClose, @NonNull ImageView notificationDialogLogo,
      @NonNull TextView notificationDialogSubtitle, @NonNull TextView notificationDialogTitle) {
    this.rootView = rootView;
    this.glazur = glazur;
    this.notificationDialogActionButton = notificationDialogActionButton;
    this.notificationDialogClose = notificationDialogClose;
    this.notificationDialogLogo = notificationDialogLogo;
    this.notificationDialogSubtitle = notificationDialogSubtitle;
    this.notificationDialogTitle = notificationDialogTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated view, whose layout parameters still
    // come from parent. The attach is done in the next step.
    View root = inflater.inflate(ResourceIds.layout.permissions_dialog, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // glazur is checked first. If it is missing, the error names it even when later views are
      // missing too.
      id = ResourceIds.id.glazur;
      ImageView glazur = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (glazur == null) {
        break missingId;
      }

      id = ResourceIds.id.notification_dialog_action_button;
      // The action button is held as a TextView, so any TextView subclass under this id passes the
      // cast. A view of another type fails with ClassCastException.
      TextView notificationDialogActionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogActionButton == null) {
        break missingId;
      }

      id = ResourceIds.id.notification_dialog_close;
      ImageView notificationDialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogClose == null) {
        break missingId;
      }

      id = ResourceIds.id.notification_dialog_logo;
      ImageView notificationDialogLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogLogo == null) {
        break missingId;
      }

      id = ResourceIds.id.notification_dialog_subtitle;
      TextView notificationDialogSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.notification_dialog_title;
      TextView notificationDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogTitle == null) {
        break missingId;
      }

      // All six children have been found by this point. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new PermissionsDialogBinding((ConstraintLayout) rootView, glazur,
          notificationDialogActionButton, notificationDialogClose, notificationDialogLogo,
          notificationDialogSubtitle, notificationDialogTitle);
    }
    // Only reached through a break, so id names the first missing view. For example, if the logo
    // and title are both absent, notification_dialog_logo is reported because the logo is looked
    // up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
