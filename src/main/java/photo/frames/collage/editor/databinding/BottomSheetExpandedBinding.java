/*
 * Binds the expanded bottom-sheet layout, which holds a sticker banner frame, a close button, a
 * tab bar with its ConstraintLayout wrapper, and an RTLViewPager. inflate creates the view tree,
 * and bind resolves five children by id. The sheet's own layout field is simply the root. Either
 * every field is filled or bind throws, naming the first missing id. The holder does not change
 * after construction.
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

public final class BottomSheetExpandedBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerFrameStickers;

  /**
   * This is the same object as rootView: the root itself, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout bottomSheetLayoutExpanded;

  @NonNull
  public final ImageView closeBtnStickers;

  /**
   * The lookup casts to this pager type, so the view under pager_emoji_expanded must be an
   * RTLViewPager or a subclass of it.
   */
  @NonNull
  public final RTLViewPager pagerEmojiExpanded;

  @NonNull
  public final ConstraintLayout tab;

  @NonNull
  public final TabLayout tabEmojiExpanded;

  private BottomSheetExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerFrameStickers,
      @NonNull ConstraintLayout bottomSheetLayoutExpanded, @NonNull ImageView closeBtnStickers,
      @NonNull RTLViewPager pagerEmojiExpanded, @NonNull ConstraintLayout tab,
      @NonNull TabLayout tabEmojiExpanded) {
    this.rootView = rootView;
    this.bannerFrameStickers = bannerFrameStickers;
    this.bottomSheetLayoutExpanded = bottomSheetLayoutExpanded;
    this.closeBtnStickers = closeBtnStickers;
    this.pagerEmojiExpanded = pagerEmojiExpanded;
    this.tab = tab;
    this.tabEmojiExpanded = tabEmojiExpanded;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here. The attachToParent branch adds it to parent exactly
    // once, and needs parent to be non-null.
    View root = inflater.inflate(ResourceIds.layout.bottom_sheet_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetExpandedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookup order matters only for error reporting. For example, if both close_btn_stickers and
    // tab are missing, the message names close_btn_stickers because it is checked first.
    missingId: {
      id = ResourceIds.id.banner_frame_stickers;
      FrameLayout bannerFrameStickers = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerFrameStickers == null) {
        break missingId;
      }

      // Taken from the root directly, without an id, so nothing can fail at this step and id keeps
      // the previous lookup's value.
      ConstraintLayout bottomSheetLayoutExpanded = (ConstraintLayout) rootView;

      id = ResourceIds.id.close_btn_stickers;
      ImageView closeBtnStickers = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtnStickers == null) {
        break missingId;
      }

      id = ResourceIds.id.pager_emoji_expanded;
      RTLViewPager pagerEmojiExpanded = (RTLViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pagerEmojiExpanded == null) {
        break missingId;
      }

      id = ResourceIds.id.tab;
      ConstraintLayout tab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = ResourceIds.id.tab_emoji_expanded;
      TabLayout tabEmojiExpanded = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabEmojiExpanded == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as bottomSheetLayoutExpanded, and the cast
      // requires a ConstraintLayout.
      return new BottomSheetExpandedBinding((ConstraintLayout) rootView, bannerFrameStickers,
          bottomSheetLayoutExpanded, closeBtnStickers, pagerEmojiExpanded, tab, tabEmojiExpanded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract declared on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
