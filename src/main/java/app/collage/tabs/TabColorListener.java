/*
 * Recolors the title text in a tab's custom view on selection changes: collage_page_primary when a
 * tab is selected and black_23 when it is unselected. Both colors are resolved through the held
 * activity. Null tabs, missing custom views and missing tab_title children are skipped. Any
 * exception during the update is swallowed, so the title keeps its previous color.
 */
package app.collage.tabs;

import android.app.Activity;
import android.widget.TextView;

import com.ixvetec.collageeditor.MainActivity;

import photo.frames.collage.editor.ResourceIds;

import tablayout.Tab;
import tablayout.TabListener;

public final class TabColorListener implements TabListener {
  /**
   * The activity is used only for getColor lookups, and it is always a MainActivity.
   */
  public final Activity activity;

  public TabColorListener(MainActivity activity2) {
    this.activity = activity2;
  }

  @Override
  public final void onTabSelected(Tab tab) {
    if (tab != null) {
      try {
        if (tab.customView != null && tab.customView.findViewById(ResourceIds.id.tab_title) != null) {
          ((TextView) tab.customView.findViewById(ResourceIds.id.tab_title))
              .setTextColor(activity.getColor(ResourceIds.color.collage_page_primary));
        }
      } catch (Exception ignored) {
        // Silently ignore exceptions
      }
    }
  }

  @Override
  public final void onTabUnselected(Tab tab) {
    if (tab != null) {
      try {
        // The TextView cast here only changes the static type, so the condition is still just a
        // null check.
        if (tab.customView != null && (TextView) tab.customView.findViewById(ResourceIds.id.tab_title) != null) {
          ((TextView) tab.customView.findViewById(ResourceIds.id.tab_title))
              .setTextColor(activity.getColor(ResourceIds.color.black_23));
        }
      } catch (Exception ignored) {
        // Silently ignore exceptions
      }
    }
  }
}
