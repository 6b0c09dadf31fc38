/*
 * Gives typed access to the views of the save_dialog layout, whose top-level view is a CardView.
 * Each inflate overload builds the view tree and passes its root to bind. bind finds six child
 * views by id, reuses the root itself as frameItem, and builds the binding only when every lookup
 * succeeds. The first missing id ends in a NullPointerException naming it.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import photo.frames.collage.editor.ResourceIds;

public final class SaveDialogBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout adSkeleton;

  /**
   * Held as a plain View, so bind does no cast for it.
   */
  @NonNull
  public final View delim;

  @NonNull
  public final ImageView doneImageview;

  /**
   * The same object as rootView, since bind assigns the root to both; a change made through either
   * affects one view.
   */
  @NonNull
  public final CardView frameItem;

  @NonNull
  public final FrameLayout nativeBannerFrame;

  @NonNull
  public final TextView okButtonTitle;

  @NonNull
  public final TextView saveTitleTextview;

  private SaveDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout adSkeleton,
      @NonNull View delim, @NonNull ImageView doneImageview, @NonNull CardView frameItem,
      @NonNull FrameLayout nativeBannerFrame, @NonNull TextView okButtonTitle,
      @NonNull TextView saveTitleTextview) {
    this.rootView = rootView;
    this.adSkeleton = adSkeleton;
    this.delim = delim;
    this.doneImageview = doneImageview;
    this.frameItem = frameItem;
    this.nativeBannerFrame = nativeBannerFrame;
    this.okButtonTitle = okButtonTitle;
    this.saveTitleTextview = saveTitleTextview;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(ResourceIds.layout.save_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = ResourceIds.id.ad_skeleton;
      LinearLayout adSkeleton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adSkeleton == null) {
        break missingId;
      }

      id = ResourceIds.id.delim;
      View delim = ViewBindings.findChildViewById(rootView, id);
      if (delim == null) {
        break missingId;
      }

      id = ResourceIds.id.done_imageview;
      ImageView doneImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (doneImageview == null) {
        break missingId;
      }

      // frameItem is not looked up by id, because findChildViewById skips the root. The root
      // itself is used, so no missing-view check applies to it.
      CardView frameItem = (CardView) rootView;

      id = ResourceIds.id.native_banner_frame;
      FrameLayout nativeBannerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerFrame == null) {
        break missingId;
      }

      id = ResourceIds.id.ok_button_title;
      TextView okButtonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okButtonTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.save_title_textview;
      TextView saveTitleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveTitleTextview == null) {
        break missingId;
      }

      // The root is cast to CardView here as well; both casts throw ClassCastException if the
      // layout's top-level view is of another type.
      return new SaveDialogBinding((CardView) rootView, adSkeleton, delim, doneImageview, frameItem,
          nativeBannerFrame, okButtonTitle, saveTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
