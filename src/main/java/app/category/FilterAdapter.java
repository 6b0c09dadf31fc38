/*
 * Supplies a single full-width row of four filter buttons and remembers which one is selected.
 * Binding gives each button a FilterClickListener carrying its index, and both binding and clicks
 * go through selectFilter, which marks every button unselected and then styles the chosen one as
 * selected. selectedIndex outlives rebinding, so a recycled row shows the last choice again.
 */
package app.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.filter.FilterSelection;
import androidx.core.content.ContextCompat;

import photo.frames.collage.editor.ResourceIds;

public final class FilterAdapter extends RecyclerView.Adapter {
    /**
     * Ranges from 0 to 3, matching the order of FilterViewHolder.filterViews; starts at 0, the
     * "all" filter.
     */
    public int selectedIndex = 0;
    public final FilterSelection selectionListener;

    public FilterAdapter(FilterSelection filterSelectionListener) {
        this.selectionListener = filterSelectionListener;
    }

    @Override
    public final int getItemCount() {
        // Always exactly one row; all four filters live inside that single item view.
        return 1;
    }

    /**
     * index must be below filterViews.size(), which is 4, or get throws IndexOutOfBoundsException.
     * Resetting all buttons before highlighting leaves exactly one selected, e.g. index 2 leaves
     * buttons 0, 1 and 3 unselected.
     */
    public final void selectFilter(int index, FilterViewHolder viewHolder) {
        Context context = viewHolder.itemView.getContext();
        for (int i = 0; i <= viewHolder.filterViews.size() - 1; i++) {
            ((TextView) viewHolder.filterViews.get(i)).setBackground(ContextCompat.getDrawable(context, ResourceIds.drawable.filter_category_background_unselected));
            ((TextView) viewHolder.filterViews.get(i)).setTextColor(context.getColor(ResourceIds.color.black_23));
        }
        ((TextView) viewHolder.filterViews.get(index)).setBackground(ContextCompat.getDrawable(context, ResourceIds.drawable.filter_category_background));
        ((TextView) viewHolder.filterViews.get(index)).setTextColor(context.getColor(ResourceIds.color.white));
        // Only dereferences the listener, so a null listener throws NullPointerException here.
        this.selectionListener.getClass();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
        filterViewHolder.allIxveTecView.setOnClickListener(new FilterClickListener(this, filterViewHolder, 0));
        FilterClickListener onClickListener2 = new FilterClickListener(this, filterViewHolder, 1);
        filterViewHolder.singleIxveTecView.setOnClickListener(onClickListener2);
        FilterClickListener onClickListener3 = new FilterClickListener(this, filterViewHolder, 2);
        filterViewHolder.doubleIxveTecView.setOnClickListener(onClickListener3);
        FilterClickListener onClickListener4 = new FilterClickListener(this, filterViewHolder, 3);
        filterViewHolder.tripleIxveTecView.setOnClickListener(onClickListener4);

        // The cast requires the list to use a StaggeredGridLayoutManager; full span stretches this
        // row across both columns.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) filterViewHolder.itemView.getLayoutParams();
        layoutParams.setFullSpan(true);
        // Reapplies the stored selection on every bind so a reused holder matches selectedIndex.
        selectFilter(this.selectedIndex, filterViewHolder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Context context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(ResourceIds.layout.filters_view_holder, parent, false);

        return new FilterViewHolder(inflate);
    }
}
