/*
 * Abstract data-binding class for the item_gallery_camera layout, exposing one ImageView. Every
 * static factory ends in ViewDataBinding's inflateInternal or bind with that layout ID. When no
 * component is given, DataBindingUtil's default component is used. ItemGalleryCameraBindingImpl
 * supplies the abstract binding methods.
 */
package photo.frames.collage.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import photo.frames.collage.editor.ResourceIds;

public abstract class ItemGalleryCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ItemGalleryCameraBindingImpl passes 0.
   */
  public ItemGalleryCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the library unchanged; attaching needs a non-null root.
    return ViewDataBinding.<ItemGalleryCameraBinding>inflateInternal(inflater, ResourceIds.layout.item_gallery_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the binding's root is returned unattached.
    return ViewDataBinding.<ItemGalleryCameraBinding>inflateInternal(inflater, ResourceIds.layout.item_gallery_camera, null, false, component);
  }

  public static ItemGalleryCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which layout the view came from; the result is cast to this
    // type.
    return (ItemGalleryCameraBinding)bind(component, view, ResourceIds.layout.item_gallery_camera);
  }
}
