/*
 * Binds the views of a bottom sheet layout that holds a tab strip, a paging view and a banner
 * frame, resolving each by id once so callers can use typed final fields. inflate builds the
 * layout from layout_bottom_sheet and hands the root to bind. bind can also wrap a root that was
 * inflated elsewhere. Construction fails with an exception naming the first missing view, so a
 * returned instance has every field set.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.ixvetec.collageeditor.utils.RTLViewPager;

import photo.frames.collage.editor.ResourceIds;

public final class LayoutBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerFrameText;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final ImageView closeSheetBtn;

  @NonNull
  public final RTLViewPager pagerEmoji;

  @NonNull
  public final ConstraintLayout tab;

  @NonNull
  public final TabLayout tabEmoji;

  private LayoutBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerFrameText, @NonNull ConstraintLayout bottomSheetLayout,
      @NonNull ImageView closeSheetBtn, @NonNull RTLViewPager pagerEmoji,
      @NonNull ConstraintLayout tab, @NonNull TabLayout tabEmoji) {
    this.rootView = rootView;
    this.bannerFrameText = bannerFrameText;
    this.bottomSheetLayout = bottomSheetLayout;
    this.closeSheetBtn = closeSheetBtn;
    this.pagerEmoji = pagerEmoji;
    this.tab = tab;
    this.tabEmoji = tabEmoji;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false returns the layout's own root, with layout
    // params taken from the parent. Attaching is then done by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in "id".
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent view, so only that view is reported
      // even if later ones are missing too.
      id = ResourceIds.id.banner_frame_text;
      FrameLayout bannerFrameText = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerFrameText == null) {
        break missingId;
      }

      // The root is used as the sheet layout without any lookup. It must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

      id = ResourceIds.id.close_sheet_btn;
      ImageView closeSheetBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeSheetBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.pager_emoji;
      RTLViewPager pagerEmoji = (RTLViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pagerEmoji == null) {
        break missingId;
      }

      // The id tab names a ConstraintLayout and tab_emoji names a TabLayout. If the two are
      // swapped in the layout, the casts fail rather than the null checks.
      id = ResourceIds.id.tab;
      ConstraintLayout tab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = ResourceIds.id.tab_emoji;
      TabLayout tabEmoji = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabEmoji == null) {
        break missingId;
      }

      return new LayoutBottomSheetBinding((ConstraintLayout) rootView, bannerFrameText,
          bottomSheetLayout, closeSheetBtn, pagerEmoji, tab, tabEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
