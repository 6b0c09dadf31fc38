/*
 * Wraps a collage item view, but collageView stays null because this constructor never sets it, so
 * the creator must assign it first.
 */
package app.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetec.collageeditor.screens.collages.collageview.CollageSquareView;

public final class CollageViewHolder extends RecyclerView.ViewHolder
{
    public CollageSquareView collageView;

    public CollageViewHolder(final View view) {
        super(view);
    }
}
