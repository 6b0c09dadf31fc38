/*
 * Holds the icon and title views of one share row; ShareAdapter fills both right after
 * construction and sets them when binding.
 */
package app.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ShareItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;

    public TextView titleView;

    public ShareItemViewHolder(final View itemView) {
        super(itemView);
    }
}
