/*
 * Shows the stickers array as a grid of item_sticker rows held by StickerViewHolder, and the item
 * count equals the array length. Each bind asks Glide to load stickers[position] into the row's
 * image, with the placeholder drawable shown until it arrives. When a sticker is picked,
 * ActionRunnable kind 0 loads the same array entry again as a Drawable and passes it to listener.
 */
package app.collage.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.ToolbarActions;

import com.bumptech.glide.Glide;

import photo.frames.collage.editor.R;

public final class StickerAdapter extends RecyclerView.Adapter {
    public final String[] stickers;
    public final Context context;
    public final ToolbarActions listener;
    public final LayoutInflater inflater;

    @Override
    public final int getItemCount() {
        return stickers.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Glide.with(context).load(stickers[position]).placeholder(R.drawable.ic_sticker_placeholder)
                .into(((StickerViewHolder) viewHolder).stickerImage);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sticker, parent, false);
        return new StickerViewHolder(this, view);
    }

    /**
     * The array is stored as given, not copied, so writing into it changes what later binds and
     * picks load.
     */
    public StickerAdapter(String[] stickers, Context context, ToolbarActions listener) {
        this.stickers = stickers;
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }
}
