/*
 * Declares the data-binding base for the zoom screen's layout, exposing its GestureImageView as
 * ivMedia. The static inflate and bind methods route through ViewDataBinding using the
 * activity_zoom_out layout, and the overloads without a component fill in DataBindingUtil's
 * default.
 */
package photo.frames.collage.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;

import photo.frames.collage.editor.ResourceIds;

public abstract class ActivityZoomOutBinding extends ViewDataBinding {
  @NonNull
  public final GestureImageView ivMedia;

  /**
   * Passes the component, root and local field count to ViewDataBinding; the view arrives already
   * resolved.
   */
  public ActivityZoomOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureImageView ivMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedia = ivMedia;
  }

  @NonNull
  public static ActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; the result is cast to this type.
    return (ActivityZoomOutBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_zoom_out, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityZoomOutBinding)ViewDataBinding.<ActivityZoomOutBinding>inflateInternal(inflater, ResourceIds.layout.activity_zoom_out, null, false, component);
  }

  /**
   * Attaches a binding to a view that has already been inflated from this layout.
   */
  public static ActivityZoomOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZoomOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (ActivityZoomOutBinding)bind(component, view, ResourceIds.layout.activity_zoom_out);
  }
}
