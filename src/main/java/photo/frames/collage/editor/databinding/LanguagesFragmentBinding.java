/*
 * Declares the typed view fields of the languages screen layout, whose concrete subclass is
 * created through the data binding library rather than constructed directly. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with this layout's id, and both bind
 * overloads funnel into ViewDataBinding.bind, so the library picks the implementation and fills
 * the fields. navigationBar is itself a binding for an included layout, not a plain view.
 */
package photo.frames.collage.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import photo.frames.collage.editor.ResourceIds;

public abstract class LanguagesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final ConstraintLayout fragmentLayout;

  @NonNull
  public final RecyclerView languagesRecyclerview;

  @NonNull
  public final TopNavigationBarBinding navigationBar;

  /**
   * The subclass passes in the views it mapped from the inflated tree. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  public LanguagesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerFrame, ConstraintLayout fragmentLayout,
      RecyclerView languagesRecyclerview, TopNavigationBarBinding navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerFrame = bannerFrame;
    this.fragmentLayout = fragmentLayout;
    this.languagesRecyclerview = languagesRecyclerview;
    this.navigationBar = navigationBar;
  }

  @NonNull
  public static LanguagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Routes through the deprecated component overload with a null component, which inflates
    // without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static LanguagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LanguagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.languages_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LanguagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.languages_fragment, null, false, component);
  }

  public static LanguagesFragmentBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static LanguagesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the given view.
    return (LanguagesFragmentBinding)bind(component, view, ResourceIds.layout.languages_fragment);
  }
}
