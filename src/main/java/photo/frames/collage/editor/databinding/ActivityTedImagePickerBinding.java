/*
 * Declares the data-binding base for the image picker screen: typed references to its drawer, two
 * album RecyclerViews, bottom bar, selected-album row, banner frame and two nested bindings, plus
 * nine bindable variables. Each variable has an abstract setter and a getter that reads a
 * protected field, so storing values and triggering rebinds is left to a concrete subclass. The
 * static inflate and bind methods go through ViewDataBinding with the activity_ted_image_picker
 * layout. The overloads without a component argument fill in DataBindingUtil's default component.
 */
package photo.frames.collage.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetec.collageeditor.screens.picker.builder.type.ButtonGravity;

import model.Album;

import photo.frames.collage.editor.ResourceIds;

public abstract class ActivityTedImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds the binding of an included layout rather than a view, so that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutTedImagePickerContentBinding layoutContent;

  @NonNull
  public final TopNavigationBarBinding navigationBar;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvAlbumDropDown;

  @NonNull
  public final ConstraintLayout viewBottom;

  @NonNull
  public final LinearLayout viewSelectedAlbum;

  /**
   * The base class never assigns these protected fields, so until a subclass writes them the
   * getters return null for the object types and false for the booleans.
   */
  @Nullable
  protected Integer mButtonBackground;

  @Nullable
  protected ButtonGravity mButtonGravity;

  @Nullable
  protected String mButtonText;

  @Nullable
  protected Integer mButtonTextColor;

  protected boolean mButtonDrawableOnly;

  @Nullable
  protected String mImageCountFormat;

  protected boolean mIsAlbumOpened;

  @Nullable
  protected Album mSelectedAlbum;

  protected boolean mShowButton;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track for change
   * listeners.
   */
  public ActivityTedImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerFrame, DrawerLayout drawerLayout,
      LayoutTedImagePickerContentBinding layoutContent, TopNavigationBarBinding navigationBar,
      RecyclerView rvAlbum, RecyclerView rvAlbumDropDown, ConstraintLayout viewBottom,
      LinearLayout viewSelectedAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerFrame = bannerFrame;
    this.drawerLayout = drawerLayout;
    this.layoutContent = layoutContent;
    this.navigationBar = navigationBar;
    this.rvAlbum = rvAlbum;
    this.rvAlbumDropDown = rvAlbumDropDown;
    this.viewBottom = viewBottom;
    this.viewSelectedAlbum = viewSelectedAlbum;
  }

  /**
   * Each setter is abstract, so a concrete subclass decides how the value is stored in its
   * protected field and when a rebind is requested.
   */
  public abstract void setButtonBackground(@Nullable Integer buttonBackground);

  @Nullable
  public Integer getButtonBackground() {
    return mButtonBackground;
  }

  public abstract void setButtonGravity(@Nullable ButtonGravity buttonGravity);

  @Nullable
  public ButtonGravity getButtonGravity() {
    return mButtonGravity;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setButtonTextColor(@Nullable Integer buttonTextColor);

  @Nullable
  public Integer getButtonTextColor() {
    return mButtonTextColor;
  }

  public abstract void setButtonDrawableOnly(boolean buttonDrawableOnly);

  public boolean getButtonDrawableOnly() {
    return mButtonDrawableOnly;
  }

  public abstract void setImageCountFormat(@Nullable String imageCountFormat);

  @Nullable
  public String getImageCountFormat() {
    return mImageCountFormat;
  }

  public abstract void setIsAlbumOpened(boolean isAlbumOpened);

  public boolean getIsAlbumOpened() {
    return mIsAlbumOpened;
  }

  public abstract void setSelectedAlbum(@Nullable Album selectedAlbum);

  @Nullable
  public Album getSelectedAlbum() {
    return mSelectedAlbum;
  }

  public abstract void setShowButton(boolean showButton);

  public boolean getShowButton() {
    return mShowButton;
  }

  @NonNull
  public static ActivityTedImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTedImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityTedImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; the cast is valid only if the layout maps
    // to a subclass of this type.
    return (ActivityTedImagePickerBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_ted_image_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityTedImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent-derived layout
    // params.
    return (ActivityTedImagePickerBinding)ViewDataBinding.<ActivityTedImagePickerBinding>inflateInternal(inflater, ResourceIds.layout.activity_ted_image_picker, null, false, component);
  }

  public static ActivityTedImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTedImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the layout id lets ViewDataBinding choose the matching
    // binding class.
    return (ActivityTedImagePickerBinding)bind(component, view, ResourceIds.layout.activity_ted_image_picker);
  }
}
