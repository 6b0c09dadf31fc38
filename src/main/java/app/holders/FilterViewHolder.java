/*
 * Caches a filter entry's preview image and its MaterialCardView, looked up once by id when the
 * holder is created.
 */
package app.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import photo.frames.collage.editor.R;

public final class FilterViewHolder extends RecyclerView.ViewHolder
{
    public final MaterialCardView card;
    public final ImageView image;

    /**
     * The lookups run once per holder, and RecyclerView reuses holders, so later binds skip
     * findViewById.
     */
    public FilterViewHolder(final View view) {
        super(view);
        this.image = (ImageView)view.findViewById(R.id.filter_view_image);
        this.card = (MaterialCardView)view.findViewById(R.id.filter_card_view);
    }
}
