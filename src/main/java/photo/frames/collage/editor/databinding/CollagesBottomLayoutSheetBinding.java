/*
 * Binds a bottom sheet used to pick collage layouts. Its root ConstraintLayout holds a header area
 * with a close icon, a TabLayout and an RTLViewPager. bind treats the root as the sheet itself,
 * then finds the four children by id in order and throws on the first missing one. Because the
 * root is reused, rootView and collagesBottomLayoutSheet refer to the same view. The inflate
 * overloads inflate detached, attach only on request, and then call bind, so both entry points
 * share one set of checks.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.ixvetec.collageeditor.utils.RTLViewPager;

import photo.frames.collage.editor.ResourceIds;

public final class CollagesBottomLayoutSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout collagesBottomLayoutSheet;

  @NonNull
  public final ImageView collagesLayoutCloseIcon;

  @NonNull
  public final ConstraintLayout collagesLayoutHeaderConstraint;

  @NonNull
  public final TabLayout collagesLayoutTabLayout;

  @NonNull
  public final RTLViewPager collagesLayoutViewPager;

  private CollagesBottomLayoutSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collagesBottomLayoutSheet,
      @NonNull ImageView collagesLayoutCloseIcon,
      @NonNull ConstraintLayout collagesLayoutHeaderConstraint,
      @NonNull TabLayout collagesLayoutTabLayout,
      @NonNull RTLViewPager collagesLayoutViewPager) {
    this.rootView = rootView;
    this.collagesBottomLayoutSheet = collagesBottomLayoutSheet;
    this.collagesLayoutCloseIcon = collagesLayoutCloseIcon;
    this.collagesLayoutHeaderConstraint = collagesLayoutHeaderConstraint;
    this.collagesLayoutTabLayout = collagesLayoutTabLayout;
    this.collagesLayoutViewPager = collagesLayoutViewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollagesBottomLayoutSheetBinding bind(@NonNull View rootView) {
    // Left unassigned until the first lookup; by the time any break can happen it holds the id
    // being searched for, so the later error code always has a value to report.
    int id;
    missingId: {
      // The root is the sheet, so no lookup is needed. If the root is not a ConstraintLayout, this
      // cast throws before any missing-view check runs.
      ConstraintLayout collagesBottomLayoutSheet = (ConstraintLayout) rootView;

      id = ResourceIds.id.collages_layout_close_icon;
      ImageView collagesLayoutCloseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collagesLayoutCloseIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.collages_layout_header_constraint;
      ConstraintLayout collagesLayoutHeaderConstraint =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (collagesLayoutHeaderConstraint == null) {
        break missingId;
      }

      // The tab layout is checked before the pager. If both are absent, only
      // collages_layout_tab_layout is reported, because the break happens at the first null.
      id = ResourceIds.id.collages_layout_tab_layout;
      TabLayout collagesLayoutTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (collagesLayoutTabLayout == null) {
        break missingId;
      }

      // The pager has the project's own RTLViewPager type, so the cast fails if the layout
      // declares a different view type under this id.
      id = ResourceIds.id.collages_layout_view_pager;
      RTLViewPager collagesLayoutViewPager =
          (RTLViewPager) ViewBindings.findChildViewById(rootView, id);
      if (collagesLayoutViewPager == null) {
        break missingId;
      }

      // The root is passed both as rootView and as collagesBottomLayoutSheet, so getRoot and that
      // field return the same object.
      return new CollagesBottomLayoutSheetBinding((ConstraintLayout) rootView,
          collagesBottomLayoutSheet, collagesLayoutCloseIcon, collagesLayoutHeaderConstraint,
          collagesLayoutTabLayout, collagesLayoutViewPager);
    }
    // Only runs after a break; getResourceName turns the current numeric id into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CollagesBottomLayoutSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollagesBottomLayoutSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only shaping layout params; attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.collages_bottom_layout_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
