package app.collage.adapters2;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.filters.FilterItem;
import app.holders.FilterViewHolder;

import java.util.List;

import photo.frames.collage.editor.R;

/**
 * One tab of filter previews: each item is a thumbnail with the filter made on it
 * (Pair of Bitmap and FilterItem). The item at selected is outlined; a click tells the handler
 * the filter, this tab's index and the item's position.
 */
public final class FilterListAdapter extends RecyclerView.Adapter {
    public int selected;
    public final int tabIndex;
    public final List items;
    public final ActionHandler handler;

    public FilterListAdapter(int selected, int tabIndex, List items, ActionHandler handler) {
        this.selected = selected;
        this.tabIndex = tabIndex;
        this.items = items;
        this.handler = handler;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int index) {
        FilterViewHolder holder = (FilterViewHolder) baseHolder;
        Pair<Bitmap, FilterItem> item = (Pair<Bitmap, FilterItem>) items.get(index);
        holder.image.setImageBitmap(item.first);
        holder.card.setStrokeWidth(index == selected ? 4 : 0);
        holder.card.setStrokeColor(Color.WHITE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                int old = selected;
                selected = position;
                notifyItemChanged(old);
                notifyItemChanged(position);
                handler.applyFilter(item.second, tabIndex, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collage_filter_view_holder, parent, false);
        return new FilterViewHolder(view);
    }
}
