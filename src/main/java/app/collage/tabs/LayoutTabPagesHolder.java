/*
 * Holds the layout, ratio and margin tab title keys and a RecyclerView array of the same length,
 * with each slot starting null.
 */
package app.collage.tabs;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutTabPagesHolder {
  public final String[] tabTitles;
  public final RecyclerView[] tabPages;

  public LayoutTabPagesHolder() {
    tabTitles = new String[]{"layout", "ratio_title", "margin_title"};
    tabPages = new RecyclerView[tabTitles.length];
  }
}
