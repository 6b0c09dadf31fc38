/*
 * Declares the data-binding contract for the item_selected_media layout. It has a clear icon and
 * an image view, and a single Uri variable whose setter a subclass implements; the getter returns
 * the stored field. The inflate and bind factories all resolve to ViewDataBinding using this
 * layout's id, with the default component filled in when none is given.
 */
package photo.frames.collage.editor.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import photo.frames.collage.editor.ResourceIds;

public abstract class ItemSelectedMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivImage;

  /**
   * Holds the last Uri passed to setUri; it stays null until a value is set.
   */
  protected Uri mUri;

  /**
   * The views arrive already located and are kept final for the lifetime of the binding.
   */
  public ItemSelectedMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.ivImage = ivImage;
  }

  public abstract void setUri(@Nullable Uri uri);

  @Nullable
  public Uri getUri() {
    return mUri;
  }

  @NonNull
  public static ItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot flag are passed through unchanged, so attaching follows
    // the usual LayoutInflater rules.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.item_selected_media, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: there is no parent, and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.item_selected_media, null, false, component);
  }

  public static ItemSelectedMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_selected_media.
    return (ItemSelectedMediaBinding)bind(component, view, ResourceIds.layout.item_selected_media);
  }
}
