/*
 * View-binding holder for the loading row layout, exposing its root ConstraintLayout, a
 * ProgressBar and a TextView. Both inflate overloads inflate the layout detached, optionally add
 * it to the parent, and pass the root to bind. bind resolves the two child views and throws a
 * NullPointerException naming the first id it cannot find.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import photo.frames.collage.editor.ResourceIds;

public final class LoadingFrameViewholderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingParent;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView moreTextView;

  private LoadingFrameViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingParent, @NonNull ProgressBar loadingProgress,
      @NonNull TextView moreTextView) {
    this.rootView = rootView;
    this.loadingParent = loadingParent;
    this.loadingProgress = loadingProgress;
    this.moreTextView = moreTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFrameViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFrameViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the addView below is the only attach step and
    // bind receives the inflated root.
    View root = inflater.inflate(ResourceIds.layout.loading_frame_viewholder, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFrameViewholderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root itself is loadingParent, so no lookup is needed. It is cast before any id is
      // assigned, and a non-ConstraintLayout root fails with ClassCastException here.
      ConstraintLayout loadingParent = (ConstraintLayout) rootView;

      id = ResourceIds.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.more_text_view;
      TextView moreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      return new LoadingFrameViewholderBinding((ConstraintLayout) rootView, loadingParent,
          loadingProgress, moreTextView);
    }
    // Only reachable through a break, so id is always set to the failing lookup. Since
    // loading_progress is checked first, it is the name reported when both children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
