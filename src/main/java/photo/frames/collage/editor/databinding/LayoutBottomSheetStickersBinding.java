/*
 * Binds the sticker bottom sheet layout, which has the same shape as LayoutBottomSheetBinding but
 * its own layout and view ids, except tab, which both share. inflate builds
 * layout_bottom_sheet_stickers and passes the root to bind. bind resolves every child once and
 * returns an instance only when all of them are found.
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

public final class LayoutBottomSheetStickersBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerFrameEmoji;

  @NonNull
  public final ConstraintLayout bottomSheetStickersLayout;

  @NonNull
  public final ImageView closeSheetBtnStickers;

  @NonNull
  public final RTLViewPager pagerEmojiStickers;

  @NonNull
  public final ConstraintLayout tab;

  @NonNull
  public final TabLayout tabEmojiStickers;

  /**
   * The constructor is private, so bind is the only path in, and every argument has already passed
   * its null check.
   */
  private LayoutBottomSheetStickersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerFrameEmoji,
      @NonNull ConstraintLayout bottomSheetStickersLayout,
      @NonNull ImageView closeSheetBtnStickers, @NonNull RTLViewPager pagerEmojiStickers,
      @NonNull ConstraintLayout tab, @NonNull TabLayout tabEmojiStickers) {
    this.rootView = rootView;
    this.bannerFrameEmoji = bannerFrameEmoji;
    this.bottomSheetStickersLayout = bottomSheetStickersLayout;
    this.closeSheetBtnStickers = closeSheetBtnStickers;
    this.pagerEmojiStickers = pagerEmojiStickers;
    this.tab = tab;
    this.tabEmojiStickers = tabEmojiStickers;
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
  public static LayoutBottomSheetStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToRoot false the inflater returns the
    // layout's own root rather than the parent, and attaching happens by hand below. That requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.layout_bottom_sheet_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: a missing child raises NullPointerException at bind time with its resource name,
   * instead of leaving a null field to fail later.
   */
  @NonNull
  public static LayoutBottomSheetStickersBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in "id".
    int id;
    missingId: {
      id = ResourceIds.id.banner_frame_emoji;
      FrameLayout bannerFrameEmoji = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerFrameEmoji == null) {
        break missingId;
      }

      // The sheet layout is the root itself and needs no lookup, so both rootView and this field
      // refer to it.
      ConstraintLayout bottomSheetStickersLayout = (ConstraintLayout) rootView;

      id = ResourceIds.id.close_sheet_btn_stickers;
      ImageView closeSheetBtnStickers = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeSheetBtnStickers == null) {
        break missingId;
      }

      id = ResourceIds.id.pager_emoji_stickers;
      RTLViewPager pagerEmojiStickers = (RTLViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pagerEmojiStickers == null) {
        break missingId;
      }

      // Although tab is the same id the plain bottom sheet uses, this lookup searches only under
      // this root.
      id = ResourceIds.id.tab;
      ConstraintLayout tab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = ResourceIds.id.tab_emoji_stickers;
      TabLayout tabEmojiStickers = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabEmojiStickers == null) {
        break missingId;
      }

      return new LayoutBottomSheetStickersBinding((ConstraintLayout) rootView, bannerFrameEmoji,
          bottomSheetStickersLayout, closeSheetBtnStickers, pagerEmojiStickers, tab,
          tabEmojiStickers);
    }
    // For example, if pager_emoji_stickers is absent, the block is left holding that id, and the
    // message ends with id/pager_emoji_stickers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
