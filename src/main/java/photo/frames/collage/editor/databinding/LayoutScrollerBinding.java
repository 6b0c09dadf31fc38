/*
 * Declares typed fields for the five named views of the scroller layout, with the concrete
 * subclass chosen by the data binding library from the layout id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with layout_scroller, and both bind overloads end in
 * ViewDataBinding.bind, so callers never construct it directly.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import photo.frames.collage.editor.ResourceIds;

public abstract class LayoutScrollerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScrollerBg;

  @NonNull
  public final ImageView ivScrollerIndicator;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final FrameLayout viewBubble;

  @NonNull
  public final FrameLayout viewScroller;

  /**
   * The views arrive already resolved by the subclass. This constructor only stores them, after
   * the superclass records the root and the observable field count.
   */
  public LayoutScrollerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScrollerBg, ImageView ivScrollerIndicator, TextView tvBubble,
      FrameLayout viewBubble, FrameLayout viewScroller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScrollerBg = ivScrollerBg;
    this.ivScrollerIndicator = ivScrollerIndicator;
    this.tvBubble = tvBubble;
    this.viewBubble = viewBubble;
    this.viewScroller = viewScroller;
  }

  @NonNull
  public static LayoutScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // With no parent and no component, this inflates a detached root using the default binding
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Keeps the caller's parent and attach choice and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.layout_scroller, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.layout_scroller, null, false, component);
  }

  public static LayoutScrollerBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // view must be the root of a layout_scroller hierarchy, because the layout id passed below
    // decides which binding class the library builds.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutScrollerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutScrollerBinding)bind(component, view, ResourceIds.layout.layout_scroller);
  }
}
