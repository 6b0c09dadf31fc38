/*
 * Binds a list of ToolItem entries to grid cells that show each item's title and icon resource.
 * Clicks are wired once per cell in ToolViewHolder's constructor, which receives this adapter, so
 * binding only updates the text and the image.
 */
package app.collage.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import photo.frames.collage.editor.R;

public final class ToolAdapter extends RecyclerView.Adapter {
    /**
     * Neither field is set in this class. items must be assigned before the RecyclerView asks for
     * the count, because getItemCount reads its size directly.
     */
    public ArrayList items;
    public ToolListener listener;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int index) {
        ToolViewHolder holder = (ToolViewHolder) baseHolder;
        // Items are cast to ToolItem, so the list must hold only that type.
        ToolItem item = (ToolItem) this.items.get(index);
        TextView nameView = holder.name;
        nameView.setText(item.title);
        ImageView iconView = holder.icon;
        iconView.setImageResource(item.iconResId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context;
        LayoutInflater inflater;
        View inflatedView;
        ToolViewHolder holder;
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.item_grid_item_tool, parent, false);
        holder = new ToolViewHolder(this, inflatedView);
        return holder;
    }
}
