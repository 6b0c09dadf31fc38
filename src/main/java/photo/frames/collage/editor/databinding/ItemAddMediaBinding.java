/*
 * Abstract data-binding class for the item_add_media layout, exposing its image, caption and
 * photo-frame views as public fields. Every static factory ends in ViewDataBinding's
 * inflateInternal or bind with the item_add_media layout ID. When no component is given,
 * DataBindingUtil's default component is used. ItemAddMediaBindingImpl supplies the abstract
 * binding methods.
 */
package photo.frames.collage.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import photo.frames.collage.editor.ResourceIds;

public abstract class ItemAddMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView textAddPhoto;

  @NonNull
  public final FrameLayout viewAddPhoto;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ItemAddMediaBindingImpl passes 0.
   */
  public ItemAddMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView textAddPhoto, FrameLayout viewAddPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.textAddPhoto = textAddPhoto;
    this.viewAddPhoto = viewAddPhoto;
  }

  @NonNull
  public static ItemAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the library unchanged; attaching needs a non-null root.
    return ViewDataBinding.<ItemAddMediaBinding>inflateInternal(inflater, ResourceIds.layout.item_add_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root is a standalone view.
    return ViewDataBinding.<ItemAddMediaBinding>inflateInternal(inflater, ResourceIds.layout.item_add_media, null, false, component);
  }

  public static ItemAddMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which layout the view came from; the result is cast to this
    // type.
    return (ItemAddMediaBinding)bind(component, view, ResourceIds.layout.item_add_media);
  }
}
