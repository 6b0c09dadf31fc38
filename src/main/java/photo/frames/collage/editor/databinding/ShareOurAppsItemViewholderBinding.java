/*
 * Maps the share_our_apps_item_viewholder layout to typed fields: the root ConstraintLayout, an
 * image view, the CardView container around it, and a text view. Both inflate overloads inflate
 * the layout and finish in bind. bind finds each child by id in a fixed order and returns a
 * binding only when all three are present. If any is absent, it throws NullPointerException naming
 * the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import photo.frames.collage.editor.ResourceIds;

public final class ShareOurAppsItemViewholderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shareImageview;

  @NonNull
  public final CardView shareImageviewContainer;

  @NonNull
  public final TextView shareTextview;

  private ShareOurAppsItemViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shareImageview, @NonNull CardView shareImageviewContainer,
      @NonNull TextView shareTextview) {
    this.rootView = rootView;
    this.shareImageview = shareImageview;
    this.shareImageviewContainer = shareImageviewContainer;
    this.shareTextview = shareTextview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareOurAppsItemViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOurAppsItemViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the root to parent only on request. This keeps
    // parent's layout params while returning the layout root; a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.share_our_apps_item_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareOurAppsItemViewholderBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block leaves id holding the id whose lookup returned null.
    missingId: {
      id = ResourceIds.id.share_imageview;
      ImageView shareImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImageview == null) {
        break missingId;
      }

      // Lookup order decides which id gets reported. If both the image view and its container are
      // missing, the image view's id is the one named.
      id = ResourceIds.id.share_imageview_container;
      CardView shareImageviewContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (shareImageviewContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.share_textview;
      TextView shareTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareTextview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ShareOurAppsItemViewholderBinding((ConstraintLayout) rootView, shareImageview,
          shareImageviewContainer, shareTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
