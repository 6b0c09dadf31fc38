/*
 * Declares, as an abstract ViewDataBinding, the typed view fields for the main collage screen.
 * These are a banner frame, the CollageGridView with its card and container, two
 * AnimatedRecyclerViews, the piece-tools container and close controls, and a nested
 * TopNavigationBarBinding. The static inflate and bind methods take a binding component, or
 * DataBindingUtil's default when none is given. They pass it to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind together with the collage_fragment layout id. Every field is final and is
 * filled once by the constructor.
 */
package photo.frames.collage.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvetec.collageeditor.base.AnimatedRecyclerView;
import com.ixvetec.collageeditor.screens.collages.collageview.CollageGridView;

import photo.frames.collage.editor.ResourceIds;

public abstract class CollageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final CollageGridView collageView;

  @NonNull
  public final CardView collageViewCardView;

  @NonNull
  public final ConstraintLayout collageViewContainer;

  @NonNull
  public final ConstraintLayout fragmentLayout;

  @NonNull
  public final AnimatedRecyclerView menuRecyclerView;

  /**
   * Held as a binding rather than a view, so callers reach the bar's own fields through it.
   */
  @NonNull
  public final TopNavigationBarBinding navigationBar;

  @NonNull
  public final CardView pieceCloseDelim;

  @NonNull
  public final ImageView pieceCloseImageView;

  @NonNull
  public final ConstraintLayout pieceToolsContainer;

  @NonNull
  public final AnimatedRecyclerView pieceToolsRecyclerView;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The remaining
   * arguments become the final fields in the order given, so a subclass must pass views in exactly
   * this parameter order.
   */
  public CollageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerFrame, CollageGridView collageView, CardView collageViewCardView,
      ConstraintLayout collageViewContainer, ConstraintLayout fragmentLayout,
      AnimatedRecyclerView menuRecyclerView, TopNavigationBarBinding navigationBar,
      CardView pieceCloseDelim, ImageView pieceCloseImageView,
      ConstraintLayout pieceToolsContainer, AnimatedRecyclerView pieceToolsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerFrame = bannerFrame;
    this.collageView = collageView;
    this.collageViewCardView = collageViewCardView;
    this.collageViewContainer = collageViewContainer;
    this.fragmentLayout = fragmentLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.navigationBar = navigationBar;
    this.pieceCloseDelim = pieceCloseDelim;
    this.pieceCloseImageView = pieceCloseImageView;
    this.pieceToolsContainer = pieceToolsContainer;
    this.pieceToolsRecyclerView = pieceToolsRecyclerView;
  }

  @NonNull
  public static CollageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the default binding component set on DataBindingUtil, if any.
    Object component = DataBindingUtil.getDefaultComponent();
    // Delegates with that component, so the default binding component is used.
    return inflate(inflater, component);
  }

  @NonNull
  public static CollageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component, as the one-argument inflate does, before handing off to
    // inflateInternal.
    Object component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the collage_fragment layout. root and attachToRoot keep
    // their LayoutInflater meaning, and the result is typed to this class.
    return ViewDataBinding.<CollageFragmentBinding>inflateInternal(inflater, ResourceIds.layout.collage_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, using the given component, which may be null.
    return ViewDataBinding.<CollageFragmentBinding>inflateInternal(inflater, ResourceIds.layout.collage_fragment, null, false, component);
  }

  public static CollageFragmentBinding bind(@NonNull View view) {
    // Reads the default component, then binds with it.
    Object component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static CollageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class;
    // collage_fragment is passed as the layout id expected for the view.
    return (CollageFragmentBinding)bind(component, view, ResourceIds.layout.collage_fragment);
  }
}
