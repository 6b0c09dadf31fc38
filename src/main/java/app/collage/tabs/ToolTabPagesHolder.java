/*
 * Holds the color, gradient, pattern and blur tab title keys and a RecyclerView array of the same
 * length, with every slot starting null.
 */
package app.collage.tabs;

import androidx.recyclerview.widget.RecyclerView;

public final class ToolTabPagesHolder {
  public final String[] tabTitles;
  public final RecyclerView[] tabPages;

  public ToolTabPagesHolder() {
    tabTitles = new String[]{"edit_frame_color_title", "gradient_title", "pattern_title", "blur_title"};
    tabPages = new RecyclerView[tabTitles.length];
  }
}
