/*
 * Wraps one inflated bottom-tab layout, a ConstraintLayout root with a single required TextView,
 * so callers reach that view through a typed field instead of repeated lookups. Both inflate
 * overloads end in bind, which looks the child up by id and builds the holder; if the child is
 * absent, bind throws rather than return a partly filled object.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import photo.frames.collage.editor.ResourceIds;

public final class CollagesLayoutBottomTabViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabTitle;

  private CollagesLayoutBottomTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollagesLayoutBottomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollagesLayoutBottomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params; the view is added by
    // hand only when asked, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(ResourceIds.layout.collages_layout_bottom_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollagesLayoutBottomTabViewBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id then names it.
    int id;
    missingId: {
      id = ResourceIds.id.tab_title;
      TextView tabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new CollagesLayoutBottomTabViewBinding((ConstraintLayout) rootView, tabTitle);
    }
    // Reached only through a break, so id holds the id of the lookup that came back null;
    // getResourceName turns it into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
