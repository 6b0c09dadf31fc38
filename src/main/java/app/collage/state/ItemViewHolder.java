/*
 * RecyclerView holder base whose subclasses fill their item view from the TypedItem passed to
 * bind.
 */
package app.collage.state;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    
    public abstract void bind(TypedItem typedItem);
}
