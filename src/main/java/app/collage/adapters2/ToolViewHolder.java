/*
 * Holds the icon and name views of one tool grid cell, found once in the inflated
 * item_grid_item_tool layout, together with the owning ToolAdapter. The constructor attaches one
 * ClickDispatcher, built with this holder and the value 22, to the whole cell, so the listener is
 * created once per view rather than on every bind.
 */
package app.collage.adapters2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.listeners.ClickDispatcher;

import photo.frames.collage.editor.R;

public final class ToolViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView name;
    public final ToolAdapter adapter;

    public ToolViewHolder(ToolAdapter toolAdapter, View view) {
        super(view);
        this.adapter = toolAdapter;

        View iconView = view.findViewById(R.id.image_view_tool_icon);
        this.icon = (ImageView) iconView;

        View nameView = view.findViewById(R.id.text_view_tool_name);
        this.name = (TextView) nameView;

        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 22);
        view.setOnClickListener(clickDispatcher);
    }
}
