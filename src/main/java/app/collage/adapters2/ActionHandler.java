package app.collage.adapters2;

import app.filters.FilterItem;

/**
 * Told which filter was picked in a filter list, and when a collage editor dialog closed.
 */
public interface ActionHandler {
    void applyFilter(FilterItem filter, Integer id, int position);

    default void onEditorClosed() {
    }
}
