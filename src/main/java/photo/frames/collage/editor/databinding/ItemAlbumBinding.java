/*
 * Abstract data-binding class for the item_album layout, exposing its image, count, name and
 * image-frame views. It also carries three bound values: an Album, a selected flag and a
 * ready-made media count string. The setters are abstract and left to a subclass. The getters read
 * the protected fields, so they return whatever a subclass setter stored, or null and false if
 * nothing was set. The static factories pass item_album to ViewDataBinding, using the default
 * component when none is given.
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

import model.Album;

import photo.frames.collage.editor.ResourceIds;

public abstract class ItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout viewImage;

  /**
   * Null until a subclass's setAlbum stores a value.
   */
  protected Album mAlbum;

  /**
   * Defaults to false until set.
   */
  protected boolean mIsSelected;

  /**
   * Holds count text formatted elsewhere; nothing here derives it from mAlbum.
   */
  protected String mMediaCountText;

  public ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvCount, TextView tvName, FrameLayout viewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.viewImage = viewImage;
  }

  /**
   * Implementations are expected to store the value in mAlbum for getAlbum to return.
   */
  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    return mAlbum;
  }

  public abstract void setIsSelected(boolean isSelected);

  /**
   * Reads the field directly; there is no computation from the album.
   */
  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setMediaCountText(@Nullable String mediaCountText);

  @Nullable
  public String getMediaCountText() {
    return mMediaCountText;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_album, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, ResourceIds.layout.item_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the binding's root is returned unattached.
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, ResourceIds.layout.item_album, null, false, component);
  }

  public static ItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which layout the view came from; the result is cast to this
    // type.
    return (ItemAlbumBinding)bind(component, view, ResourceIds.layout.item_album);
  }
}
