/*
 * Click handler for one filter button: it stores its index as the adapter's selection and restyles
 * the row through selectFilter.
 */
package app.category;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {
    public final int actionType;
    /**
     * Holds the adapter and row it was created for; a reused row gets new listeners on its next
     * bind.
     */
    public final FilterAdapter adapter;
    public final FilterViewHolder viewHolder;

    public FilterClickListener(FilterAdapter filterAdapter, FilterViewHolder filterViewHolder, int actionType) {
        this.actionType = actionType;
        this.adapter = filterAdapter;
        this.viewHolder = filterViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Each case stores the same index it passes to selectFilter; any actionType other than 0,
        // 1 or 2 falls to the default and selects index 3.
        switch (this.actionType) {
            case 0:
                this.adapter.selectedIndex = 0;
                this.adapter.selectFilter(0, this.viewHolder);
                break;
            case 1:
                this.adapter.selectedIndex = 1;
                this.adapter.selectFilter(1, this.viewHolder);
                break;
            case 2:
                this.adapter.selectedIndex = 2;
                this.adapter.selectFilter(2, this.viewHolder);
                break;
            default:
                this.adapter.selectedIndex = 3;
                this.adapter.selectFilter(3, this.viewHolder);
                break;
        }
    }
}
