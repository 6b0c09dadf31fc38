package adapters;

import app.filters.FilterItem;

/**
 * Told which filter was picked for the whole collage (value null: the filter sheet was closed).
 */
public interface FilterSelectionListener {
    void onFilterSelected(FilterItem item, Integer value, int position);
}
