/*
 * Declares the data-binding holder for the details screen: thirteen public fields, among them a
 * nested TopNavigationBarBinding for the included top bar, all passed in already resolved. Unlike
 * the view-only holders in this package, it extends ViewDataBinding, so inflate and bind go
 * through the data-binding library, which picks the binding to build from the layout resource;
 * this class itself never looks views up. The inflate and bind overloads without a component
 * parameter fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixvetec.collageeditor.screens.details.ChangePhotoLayout;
import com.ixvetec.collageeditor.screens.details.ErrorFrameView;

import photo.frames.collage.editor.ResourceIds;

public abstract class DetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final ChangePhotoLayout changePhotoLayout;

  @NonNull
  public final ImageView detailFrameView;

  @NonNull
  public final ErrorFrameView errorFrameView;

  @NonNull
  public final ConstraintLayout fragmentLayout;

  @NonNull
  public final ConstraintLayout frameRelative;

  @NonNull
  public final MaterialCardView frameRelativeContainer;

  @NonNull
  public final RecyclerView framesRecyclerView;

  /**
   * A binding rather than a view because the top bar comes in as an included layout; its own views
   * are reached through this object.
   */
  @NonNull
  public final TopNavigationBarBinding navigationBar;

  @NonNull
  public final ImageView watermarkCloseImageView;

  @NonNull
  public final ConstraintLayout watermarkLayout;

  @NonNull
  public final MaterialCardView watermarkMaterialCard;

  @NonNull
  public final TextView watermarkTitle;

  /**
   * _localFieldCount is the number of observed slots the superclass tracks; the subclass passes 1,
   * the slot it uses for navigationBar.
   */
  public DetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerFrame, ChangePhotoLayout changePhotoLayout, ImageView detailFrameView,
      ErrorFrameView errorFrameView, ConstraintLayout fragmentLayout,
      ConstraintLayout frameRelative, MaterialCardView frameRelativeContainer,
      RecyclerView framesRecyclerView, TopNavigationBarBinding navigationBar,
          ImageView watermarkCloseImageView, ConstraintLayout watermarkLayout,
      MaterialCardView watermarkMaterialCard, TextView watermarkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerFrame = bannerFrame;
    this.changePhotoLayout = changePhotoLayout;
    this.detailFrameView = detailFrameView;
    this.errorFrameView = errorFrameView;
    this.fragmentLayout = fragmentLayout;
    this.frameRelative = frameRelative;
    this.frameRelativeContainer = frameRelativeContainer;
    this.framesRecyclerView = framesRecyclerView;
    this.navigationBar = navigationBar;
    this.watermarkCloseImageView = watermarkCloseImageView;
    this.watermarkLayout = watermarkLayout;
    this.watermarkMaterialCard = watermarkMaterialCard;
    this.watermarkTitle = watermarkTitle;
  }

  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through two steps: the default component is added here, then the deprecated overload
    // with a null parent and attach false does the work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates details_fragment under root and returns the binding the library
    // builds for that layout; when attachToRoot is true the new view is also added to root.
    return ViewDataBinding.<DetailsFragmentBinding>inflateInternal(inflater, ResourceIds.layout.details_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailsFragmentBinding>inflateInternal(inflater, ResourceIds.layout.details_fragment, null, false, component);
  }

  public static DetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding for the given layout id, hence the
    // cast to this type.
    return (DetailsFragmentBinding)bind(component, view, ResourceIds.layout.details_fragment);
  }
}
