/*
 * Declares the data-binding type for the category fragment layout. It has four public views,
 * including the nested navigation bar binding, and all are set once in the constructor. Every
 * inflate and bind overload passes the category_fragment layout id to the ViewDataBinding static
 * helpers, which supply the concrete binding for that layout. The overloads without a component
 * argument pass a null binding component.
 */
package photo.frames.collage.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import photo.frames.collage.editor.ResourceIds;

public abstract class CategoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final RecyclerView categoryRecyclerview;

  @NonNull
  public final ConstraintLayout fragmentLayout;

  /**
   * A nested binding for an included layout rather than a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final TopNavigationBarBinding navigationBar;

  /**
   * _localFieldCount tells the base class how many observable local fields the binding tracks.
   */
  public CategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerFrame, RecyclerView categoryRecyclerview, ConstraintLayout fragmentLayout,
      TopNavigationBarBinding navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerFrame = bannerFrame;
    this.categoryRecyclerview = categoryRecyclerview;
    this.fragmentLayout = fragmentLayout;
    this.navigationBar = navigationBar;
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The helper returns a ViewDataBinding, so it is cast to this type. The concrete instance is
    // chosen by the layout id, not by this class.
    return (CategoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.category_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null component, which leads to inflateInternal with no parent and no
    // attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CategoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.category_fragment, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, instead of inflating one. The view must come from
   * the category_fragment layout for the lookup to yield this type.
   */
  public static CategoryFragmentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static CategoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryFragmentBinding) ViewDataBinding.bind(component, view, ResourceIds.layout.category_fragment);
  }
}
