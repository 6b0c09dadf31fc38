/*
 * Holds the views of one color swatch row. The adapter strokes container to mark the selection and
 * fills colorCard with the color. Clicks on the row go to a ClickDispatcher built with this holder
 * and code 3.
 */
package app.collage.sticker;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.listeners.ClickDispatcher;

import com.google.android.material.card.MaterialCardView;

import photo.frames.collage.editor.R;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ColorAdapter adapter;
    public final MaterialCardView container;
    public final CardView colorCard;

    public ColorViewHolder(ColorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        container = (MaterialCardView) view.findViewById(R.id.container);
        colorCard = (CardView) view.findViewById(R.id.color_card);
        view.setOnClickListener(new ClickDispatcher(this, 3));
    }
}
