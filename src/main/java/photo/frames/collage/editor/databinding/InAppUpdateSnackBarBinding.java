/*
 * Holds typed references to the views of the in-app update snack bar layout: a ConstraintLayout
 * root with title, subtitle and refresh-button TextViews. Both inflate overloads inflate the
 * layout unattached, add it to the parent themselves if asked, and then pass the root to bind.
 * bind looks up each child by ID and builds the binding only when all three are found; otherwise
 * it throws a NullPointerException that names the first missing ID.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import photo.frames.collage.editor.ResourceIds;

public final class InAppUpdateSnackBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inAppUpdateSubtitle;

  @NonNull
  public final TextView inAppUpdateTitle;

  @NonNull
  public final TextView refreshButton;

  private InAppUpdateSnackBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inAppUpdateSubtitle, @NonNull TextView inAppUpdateTitle,
      @NonNull TextView refreshButton) {
    this.rootView = rootView;
    this.inAppUpdateSubtitle = inAppUpdateSubtitle;
    this.inAppUpdateTitle = inAppUpdateTitle;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppUpdateSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppUpdateSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; attaching is done separately with addView.
    View root = inflater.inflate(ResourceIds.layout.in_app_update_snack_bar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppUpdateSnackBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the message below names that view.
    missingId: {
      id = ResourceIds.id.in_app_update_subtitle;
      TextView inAppUpdateSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inAppUpdateSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.in_app_update_title;
      TextView inAppUpdateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inAppUpdateTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.refresh_button;
      TextView refreshButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new InAppUpdateSnackBarBinding((ConstraintLayout) rootView, inAppUpdateSubtitle,
          inAppUpdateTitle, refreshButton);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
