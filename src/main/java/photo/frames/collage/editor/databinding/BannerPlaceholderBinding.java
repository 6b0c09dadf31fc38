/*
 * Wraps the banner placeholder layout in a holder that exposes its ConstraintLayout root and one
 * label view. inflate creates the tree and delegates to bind, which throws a NullPointerException
 * naming the id if the label is absent.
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

public final class BannerPlaceholderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adLabel;

  private BannerPlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adLabel) {
    this.rootView = rootView;
    this.adLabel = adLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. If attachToParent is true, the root is added to
    // parent once below, and parent must then be non-null.
    View root = inflater.inflate(ResourceIds.layout.banner_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // With only one lookup, the message can only ever name ad_label.
    missingId: {
      id = ResourceIds.id.ad_label;
      TextView adLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BannerPlaceholderBinding((ConstraintLayout) rootView, adLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
