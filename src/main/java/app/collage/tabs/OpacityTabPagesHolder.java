/*
 * Holds a single opacity tab title key and a one-element RecyclerView array whose only slot starts
 * null.
 */
package app.collage.tabs;

import androidx.recyclerview.widget.RecyclerView;

public final class OpacityTabPagesHolder {
  public final String[] tabTitles;
  public final RecyclerView[] tabPages;

  public OpacityTabPagesHolder() {
    tabTitles = new String[]{"opacity_title"};
    tabPages = new RecyclerView[tabTitles.length];
  }
}
