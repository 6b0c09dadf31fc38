/*
 * Pairs nine filter tab title keys with an array of RecyclerView slots of the same length, so
 * tabPages[i] is the page for tabTitles[i].
 */
package app.collage.tabs;

import androidx.recyclerview.widget.RecyclerView;

public final class FilterTabPagesHolder {
  public final String[] tabTitles;
  public final RecyclerView[] tabPages;

  public FilterTabPagesHolder() {
    tabTitles = new String[]{"all_filter_title", "smooth_filter_title", "bw_filter_title", "vintage_filter_title", "cold_filter_title", "warm_filter_title", "effect_filter_title", "overlay_filter_title", "textures_filter_title"};
    // The array is sized from the title list, so adding a title also adds a page slot, and every
    // slot starts null.
    tabPages = new RecyclerView[tabTitles.length];
  }
}
