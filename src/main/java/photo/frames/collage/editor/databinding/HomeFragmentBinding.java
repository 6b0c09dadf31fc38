/*
 * Declares the data-binding type for the home_fragment layout, exposing a banner FrameLayout, a
 * ConstraintLayout, a RecyclerView and a share dialog background view as fields that subclasses
 * fill in through the constructor. The static bind and inflate overloads come in pairs. Each
 * overload without a component forwards with DataBindingUtil.getDefaultComponent(), the component
 * set through DataBindingUtil.setDefaultComponent if any. The component overloads pass the
 * home_fragment layout id to ViewDataBinding's bind or inflateInternal and cast the result to this
 * type.
 */
package photo.frames.collage.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import photo.frames.collage.editor.ResourceIds;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final ConstraintLayout fragmentLayout;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final View shareDialogBackground;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its slots for observed fields
   * from it. The view arguments are stored as given, without null checks.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerFrame, ConstraintLayout fragmentLayout, RecyclerView homeRecyclerView,
      View shareDialogBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerFrame = bannerFrame;
    this.fragmentLayout = fragmentLayout;
    this.homeRecyclerView = homeRecyclerView;
    this.shareDialogBackground = shareDialogBackground;
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the home_fragment layout id so ViewDataBinding creates the binding for that layout.
    // The cast relies on the result being of this type.
    return (HomeFragmentBinding)bind(component, view, ResourceIds.layout.home_fragment);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeFragmentBinding)inflateInternal(inflater, ResourceIds.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated tree detached from any parent.
    return (HomeFragmentBinding)inflateInternal(inflater, ResourceIds.layout.home_fragment, null, false, component);
  }
}
