/*
 * View-binding holder for the exit confirmation dialog layout, with title and subtitle TextViews
 * and two Buttons under a ConstraintLayout root. The inflate overloads inflate detached, attach to
 * the parent when requested, and call bind. bind resolves the four children in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import photo.frames.collage.editor.ResourceIds;

public final class PreventExitDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button preventExitButton;

  @NonNull
  public final Button preventStayButton;

  private PreventExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogSubtitle, @NonNull TextView dialogTitle,
      @NonNull Button preventExitButton, @NonNull Button preventStayButton) {
    this.rootView = rootView;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.preventExitButton = preventExitButton;
    this.preventStayButton = preventStayButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreventExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the inflated root without parent layout parameters and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreventExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the inflated view, not the parent. Attaching, if
    // asked, is done by hand next.
    View root = inflater.inflate(ResourceIds.layout.prevent_exit_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreventExitDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The subtitle is looked up before the title, so if both are missing the error reports
      // dialog_subtitle.
      id = ResourceIds.id.dialog_subtitle;
      TextView dialogSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.prevent_exit_button;
      // A view under this id that is not a Button fails the cast with ClassCastException instead
      // of the missing-view error.
      Button preventExitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (preventExitButton == null) {
        break missingId;
      }

      id = ResourceIds.id.prevent_stay_button;
      Button preventStayButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (preventStayButton == null) {
        break missingId;
      }

      // The root cast happens only after all four children resolve, and throws ClassCastException
      // for a non-ConstraintLayout root.
      return new PreventExitDialogBinding((ConstraintLayout) rootView, dialogSubtitle, dialogTitle,
          preventExitButton, preventStayButton);
    }
    // id holds the id of the lookup that broke out, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
