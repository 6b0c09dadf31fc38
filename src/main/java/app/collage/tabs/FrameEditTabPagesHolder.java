/*
 * Holds three frame-editing tab title keys and a RecyclerView array of the same length, so each
 * page slot lines up with a title index.
 */
package app.collage.tabs;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameEditTabPagesHolder {
  public final String[] tabTitles;
  public final RecyclerView[] tabPages;

  public FrameEditTabPagesHolder() {
    tabTitles = new String[]{"edit_frame_font_title", "edit_frame_color_title", "background_color_title"};
    // Every slot starts null until a page is stored at its title's index.
    tabPages = new RecyclerView[tabTitles.length];
  }
}
