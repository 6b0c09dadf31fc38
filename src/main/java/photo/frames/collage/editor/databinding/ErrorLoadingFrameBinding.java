/*
 * Typed holder for the frame-loading error layout: a ConstraintLayout root with two TextViews,
 * errorFrameRefreshButton and titleTextview. inflate creates the tree from the layout resource and
 * passes it to bind, which looks up errorFrameRefreshButton first and titleTextview second; a
 * holder is returned only when both exist, otherwise a NullPointerException names the first id
 * that was missing.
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

import photo.frames.collage.editor.ResourceIds;

public final class ErrorLoadingFrameBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorFrameRefreshButton;

  @NonNull
  public final TextView titleTextview;

  private ErrorLoadingFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorFrameRefreshButton, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.errorFrameRefreshButton = errorFrameRefreshButton;
    this.titleTextview = titleTextview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLoadingFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLoadingFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below only when asked, so passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.error_loading_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLoadingFrameBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then names it.
    int id;
    missingId: {
      id = ResourceIds.id.error_frame_refresh_button;
      TextView errorFrameRefreshButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorFrameRefreshButton == null) {
        break missingId;
      }

      // id is overwritten only after the first view was found, so at the throw it always names the
      // lookup that failed.
      id = ResourceIds.id.title_textview;
      TextView titleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another class throws a
      // ClassCastException only after both children resolved.
      return new ErrorLoadingFrameBinding((ConstraintLayout) rootView, errorFrameRefreshButton,
          titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
