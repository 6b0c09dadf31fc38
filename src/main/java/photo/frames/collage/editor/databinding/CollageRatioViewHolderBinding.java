/*
 * Binds the ratio list item, which shows an image, a text label and a second icon inside a root
 * ConstraintLayout. bind finds the three children by id in a fixed order, and the first null
 * result ends the attempt with an exception naming that resource. Views are inflated detached by
 * the inflate overloads, attached on request, and then passed to bind, so both entry points
 * perform the same checks.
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

public final class CollageRatioViewHolderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ratioImageView;

  @NonNull
  public final TextView ratioTextView;

  @NonNull
  public final ImageView socialIcon;

  private CollageRatioViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ratioImageView, @NonNull TextView ratioTextView,
      @NonNull ImageView socialIcon) {
    this.rootView = rootView;
    this.ratioImageView = ratioImageView;
    this.ratioTextView = ratioTextView;
    this.socialIcon = socialIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageRatioViewHolderBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the code after the labeled block can report the exact id that
    // failed.
    int id;
    missingId: {
      id = ResourceIds.id.ratio_image_view;
      ImageView ratioImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ratioImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.ratio_text_view;
      TextView ratioTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratioTextView == null) {
        break missingId;
      }

      // This is the last required view; if only this one is missing, id holds social_icon when the
      // break runs.
      id = ResourceIds.id.social_icon;
      ImageView socialIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (socialIcon == null) {
        break missingId;
      }

      // Built only once all three views are non-null; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new CollageRatioViewHolderBinding((ConstraintLayout) rootView, ratioImageView,
          ratioTextView, socialIcon);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CollageRatioViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageRatioViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the explicit addView below is the only attach step; that step
    // dereferences parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.collage_ratio_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
