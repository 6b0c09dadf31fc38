/*
 * Declares the typed view fields for the settings_fragment layout on top of data binding's
 * ViewDataBinding. The static bind and inflate methods pass the layout id to ViewDataBinding's
 * helpers and cast the binding those return to this abstract type. Several fields are themselves
 * bindings of included layouts, such as SeparatorBlack005Binding, so callers reach the inner views
 * through them. Each overload without @Deprecated forwards to a deprecated one, passing a null
 * component.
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
import androidx.databinding.ViewDataBinding;

import photo.frames.collage.editor.ResourceIds;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final SettingsListItemBinding feedbackView;

  @NonNull
  public final ConstraintLayout fragmentLayout;

  @NonNull
  public final SettingsListItemBinding languageView;

  @NonNull
  public final SettingsListItemBinding mediationView;

  @NonNull
  public final TopNavigationBarBinding navigationBar;

  /**
   * Binding of an included separator layout; premiumDelim.getRoot() yields its root FrameLayout.
   */
  @NonNull
  public final SeparatorBlack005Binding premiumDelim;

  @NonNull
  public final SettingsListItemBinding rateUsView;

  @NonNull
  public final SettingsListItemBinding removeAdsView;

  @NonNull
  public final LinearLayout settingsLinear;

  @NonNull
  public final View shareDialogBackground;

  @NonNull
  public final SettingsListItemBinding shareOurAppsView;

  @NonNull
  public final SettingsListItemBinding shareView;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. Each view
   * argument is stored as given and none is checked for null.
   */
  public SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerFrame, SettingsListItemBinding feedbackView,
      ConstraintLayout fragmentLayout, SettingsListItemBinding languageView,
      SettingsListItemBinding mediationView, TopNavigationBarBinding navigationBar,
      SeparatorBlack005Binding premiumDelim, SettingsListItemBinding rateUsView,
      SettingsListItemBinding removeAdsView, LinearLayout settingsLinear,
      View shareDialogBackground, SettingsListItemBinding shareOurAppsView,
      SettingsListItemBinding shareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerFrame = bannerFrame;
    this.feedbackView = feedbackView;
    this.fragmentLayout = fragmentLayout;
    this.languageView = languageView;
    this.mediationView = mediationView;
    this.navigationBar = navigationBar;
    this.premiumDelim = premiumDelim;
    this.rateUsView = rateUsView;
    this.removeAdsView = removeAdsView;
    this.settingsLinear = settingsLinear;
    this.shareDialogBackground = shareDialogBackground;
    this.shareOurAppsView = shareOurAppsView;
    this.shareView = shareView;
  }

  public static SettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a ViewDataBinding; the cast throws ClassCastException if the binding made
    // for settings_fragment is not a SettingsFragmentBinding.
    return (SettingsFragmentBinding)bind(component, view, ResourceIds.layout.settings_fragment);
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates settings_fragment with root as the parent and attaches it only when
    // attachToRoot is true; the result is cast like in bind.
    return (SettingsFragmentBinding)inflateInternal(inflater, ResourceIds.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload with a null
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SettingsFragmentBinding)inflateInternal(inflater, ResourceIds.layout.settings_fragment, null, false, component);
  }
}
