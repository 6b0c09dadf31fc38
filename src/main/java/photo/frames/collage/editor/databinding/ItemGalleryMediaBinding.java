/*
 * Declares the data-binding contract for the item_gallery_media layout. It exposes two fixed
 * views, an image and a zoom-out frame, plus seven bindable variables whose setters are left
 * abstract for a concrete subclass to implement. The getters only read the protected fields those
 * setters fill. Every static factory funnels into ViewDataBinding with this layout's id and either
 * the caller's binding component or the default one.
 */
package photo.frames.collage.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvetec.collageeditor.screens.picker.builder.type.SelectType;

import media.MediaItem;

import photo.frames.collage.editor.ResourceIds;

public abstract class ItemGalleryMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FrameLayout viewZoomOut;

  /**
   * These backing fields are written only by subclass setters. Each getter below returns what was
   * last stored, or the Java default (null, false or 0) before any set.
   */
  protected String mDuration;

  protected boolean mIsSelected;

  protected MediaItem mMedia;

  protected SelectType mSelectType;

  protected int mSelectedNumber;

  protected boolean mShowDuration;

  protected boolean mShowZoom;

  /**
   * The component, root and local field count go straight to ViewDataBinding. The two views are
   * final, so a binding instance stays tied to the views it was built with.
   */
  public ItemGalleryMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, FrameLayout viewZoomOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.viewZoomOut = viewZoomOut;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setMedia(@Nullable MediaItem media);

  @Nullable
  public MediaItem getMedia() {
    return mMedia;
  }

  public abstract void setSelectType(@Nullable SelectType selectType);

  @Nullable
  public SelectType getSelectType() {
    return mSelectType;
  }

  public abstract void setSelectedNumber(int selectedNumber);

  public int getSelectedNumber() {
    return mSelectedNumber;
  }

  public abstract void setShowDuration(boolean showDuration);

  public boolean getShowDuration() {
    return mShowDuration;
  }

  public abstract void setShowZoom(boolean showZoom);

  public boolean getShowZoom() {
    return mShowZoom;
  }

  @NonNull
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that fills in DataBindingUtil's default component. The result is the same as
    // calling the four-argument overload directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below. Both use item_gallery_media, so the
    // returned binding always matches that layout.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.item_gallery_media, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.item_gallery_media, null, false, component);
  }

  public static ItemGalleryMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_gallery_media; a view from another
    // layout gives a binding of another type.
    return (ItemGalleryMediaBinding)bind(component, view, ResourceIds.layout.item_gallery_media);
  }
}
