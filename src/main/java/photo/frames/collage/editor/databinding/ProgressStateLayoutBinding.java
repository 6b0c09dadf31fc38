/*
 * View-binding holder for the progress overlay layout, exposing a CardView, two TextViews and the
 * root FrameLayout, which is also exposed as progressBarContainer. The inflate overloads inflate
 * the layout detached, attach it on request, and pass the root to bind. bind resolves the three
 * children by id in order and throws a NullPointerException with the first missing resource name.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import photo.frames.collage.editor.ResourceIds;

public final class ProgressStateLayoutBinding {
  /**
   * Unlike the other holders here, the root is a FrameLayout, so getRoot and the casts in bind use
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView loadingAnimationCardView;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final TextView loadingTextViewPercent;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout progressBarContainer;

  private ProgressStateLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardView loadingAnimationCardView, @NonNull TextView loadingTextView,
      @NonNull TextView loadingTextViewPercent, @NonNull FrameLayout progressBarContainer) {
    this.rootView = rootView;
    this.loadingAnimationCardView = loadingAnimationCardView;
    this.loadingTextView = loadingTextView;
    this.loadingTextViewPercent = loadingTextViewPercent;
    this.progressBarContainer = progressBarContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own top view, sized with parent's layout
    // parameters when a parent is given.
    View root = inflater.inflate(ResourceIds.layout.progress_state_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressStateLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The card is looked up first. If it is missing, it is the view named in the error, whatever
      // else is absent.
      id = ResourceIds.id.loading_animation_card_view;
      CardView loadingAnimationCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationCardView == null) {
        break missingId;
      }

      id = ResourceIds.id.loading_text_view;
      TextView loadingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.loading_text_view_percent;
      TextView loadingTextViewPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingTextViewPercent == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root itself. A root that is not a
      // FrameLayout throws ClassCastException here, after the three child lookups succeed.
      FrameLayout progressBarContainer = (FrameLayout) rootView;

      return new ProgressStateLayoutBinding((FrameLayout) rootView, loadingAnimationCardView,
          loadingTextView, loadingTextViewPercent, progressBarContainer);
    }
    // id is the value from the failed lookup. For example, a missing loading_text_view_percent
    // alone yields a message ending in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
