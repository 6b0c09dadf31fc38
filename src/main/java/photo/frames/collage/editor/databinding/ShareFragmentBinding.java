/*
 * Holds typed references to the views of the share_fragment layout and offers static factories
 * that inflate or bind that layout through the data binding library. The inflate(inflater, root,
 * attach), inflate(inflater) and bind(view) methods pass DataBindingUtil's default component to
 * their deprecated counterparts. Those counterparts hand the layout id to ViewDataBinding, which
 * creates and returns the binding object. The view fields are final, so each binding keeps the
 * views it was built with for its whole life.
 */
package photo.frames.collage.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import photo.frames.collage.editor.ResourceIds;

/**
 * Abstract, so a subclass supplies the binding logic; callers read the public view fields directly
 * instead of searching the view tree.
 */
public abstract class ShareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adSkeleton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView backTitle;

  @NonNull
  public final View delim;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final LinearLayout homeLl;

  @NonNull
  public final TextView homeTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout nativeBannerFrame;

  @NonNull
  public final ConstraintLayout navigationBar;

  @NonNull
  public final TextView shareIn;

  @NonNull
  public final RecyclerView shareRecyclerview;

  @NonNull
  public final ImageView shareSocialImageView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
   * local fields this binding tracks. Each view argument is stored as given, so the caller must
   * pass the views in this exact parameter order.
   */
  public ShareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adSkeleton, ImageView backIcon, TextView backTitle, View delim, ImageView homeIcon,
      LinearLayout homeLl, TextView homeTextView, ImageView imageView, LinearLayout linearLayout,
      FrameLayout nativeBannerFrame, ConstraintLayout navigationBar, TextView shareIn,
      RecyclerView shareRecyclerview, ImageView shareSocialImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adSkeleton = adSkeleton;
    this.backIcon = backIcon;
    this.backTitle = backTitle;
    this.delim = delim;
    this.homeIcon = homeIcon;
    this.homeLl = homeLl;
    this.homeTextView = homeTextView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.nativeBannerFrame = nativeBannerFrame;
    this.navigationBar = navigationBar;
    this.shareIn = shareIn;
    this.shareRecyclerview = shareRecyclerview;
    this.shareSocialImageView = shareSocialImageView;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated layout is added to root, as
   * LayoutInflater does.
   */
  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so no parent layout params are applied to the root.
   */
  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an already inflated share_fragment layout.
   */
  public static ShareFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly and passes it along unchanged, null included.
   */
  @Deprecated
  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareFragmentBinding>inflateInternal(inflater, ResourceIds.layout.share_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareFragmentBinding>inflateInternal(inflater, ResourceIds.layout.share_fragment, null, false, component);
  }

  @Deprecated
  public static ShareFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a ShareFragmentBinding for this layout id; any other
    // type would fail here with ClassCastException.
    return (ShareFragmentBinding)bind(component, view, ResourceIds.layout.share_fragment);
  }
}
