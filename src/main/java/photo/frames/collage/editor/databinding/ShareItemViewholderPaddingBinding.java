/*
 * Gives typed access to the share_item_viewholder_padding layout: its root ConstraintLayout, an
 * image view and a text view. Both inflate overloads inflate this layout and pass the root to
 * bind. bind resolves the two children by id and throws NullPointerException, naming the missing
 * resource, when either one is absent.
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

public final class ShareItemViewholderPaddingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shareImageview;

  @NonNull
  public final TextView shareTextview;

  private ShareItemViewholderPaddingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shareImageview, @NonNull TextView shareTextview) {
    this.rootView = rootView;
    this.shareImageview = shareImageview;
    this.shareTextview = shareTextview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemViewholderPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemViewholderPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets parent supply the layout params
    // while the returned view stays the layout root. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.share_item_viewholder_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemViewholderPaddingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first missing one breaks out with id set to the id that was
    // not found.
    missingId: {
      id = ResourceIds.id.share_imageview;
      ImageView shareImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImageview == null) {
        break missingId;
      }

      id = ResourceIds.id.share_textview;
      TextView shareTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareTextview == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ShareItemViewholderPaddingBinding((ConstraintLayout) rootView, shareImageview,
          shareTextview);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
