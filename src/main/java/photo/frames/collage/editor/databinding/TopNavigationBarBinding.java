/*
 * Abstract base binding for top_navigation_bar that exposes four views and four nullable
 * variables: bar title, button title, button visibility and an Arabic flag. The setters are
 * abstract, and the getters only return the protected fields. Those fields stay null until a
 * subclass assigns them. The inflate and bind overloads pass DataBindingUtil's default component
 * to deprecated forms, which give the layout id to ViewDataBinding.
 */
package photo.frames.collage.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import photo.frames.collage.editor.ResourceIds;

public abstract class TopNavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Read back by getBarTitle; nothing in this class assigns it, so it stays null until a subclass
   * sets it.
   */
  protected String mBarTitle;

  protected String mButtonTitle;

  /**
   * Boxed, so null can mean not set, separate from false.
   */
  protected Boolean mButtonVisible;

  /**
   * Boxed like mButtonVisible; getIsArabic returns null until a value has been stored.
   */
  protected Boolean mIsArabic;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable local fields
   * tracked, and the four views are stored as given.
   */
  public TopNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LinearLayout cardView, TextView nextButton, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.cardView = cardView;
    this.nextButton = nextButton;
    this.titleTextView = titleTextView;
  }

  /**
   * Abstract, so storing into mBarTitle and updating any view is left to the subclass.
   */
  public abstract void setBarTitle(@Nullable String barTitle);

  @Nullable
  public String getBarTitle() {
    return mBarTitle;
  }

  public abstract void setButtonTitle(@Nullable String buttonTitle);

  @Nullable
  public String getButtonTitle() {
    return mButtonTitle;
  }

  public abstract void setButtonVisible(@Nullable Boolean buttonVisible);

  @Nullable
  public Boolean getButtonVisible() {
    return mButtonVisible;
  }

  /**
   * Declared abstract like the other setters, so the base class leaves the stored flag and the
   * views unchanged.
   */
  public abstract void setIsArabic(@Nullable Boolean isArabic);

  @Nullable
  public Boolean getIsArabic() {
    return mIsArabic;
  }

  @NonNull
  public static TopNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated top_navigation_bar layout.
   */
  public static TopNavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopNavigationBarBinding>inflateInternal(inflater, ResourceIds.layout.top_navigation_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TopNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopNavigationBarBinding>inflateInternal(inflater, ResourceIds.layout.top_navigation_bar, null, false, component);
  }

  @Deprecated
  public static TopNavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a TopNavigationBarBinding for this layout id; any other
    // type would throw ClassCastException.
    return (TopNavigationBarBinding)bind(component, view, ResourceIds.layout.top_navigation_bar);
  }
}
