/*
 * Holds a card item's image view and its CardView background so an adapter can bind them without
 * looking them up each time.
 */
package app.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import photo.frames.collage.editor.R;

public final class CardImageViewHolder extends RecyclerView.ViewHolder
{
    public final ImageView image;
    public final CardView background;

    /**
     * Both views are found once here by id, and findViewById gives null if the inflated layout
     * lacks either id.
     */
    public CardImageViewHolder(final View view) {
        super(view);
        this.image = (ImageView)view.findViewById(R.id.card_view_image);
        this.background = (CardView)view.findViewById(R.id.card_view_background);
    }
}
