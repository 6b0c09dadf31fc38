/*
 * Holds an aspect-ratio option's preview image, its social icon and its caption text, each found
 * once by id at creation.
 */
package app.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import photo.frames.collage.editor.R;

public final class RatioViewHolder extends RecyclerView.ViewHolder
{
    public final ImageView image;
    public final ImageView socialIcon;
    public final TextView text;

    /**
     * A layout without one of these ids leaves that field null, and binding code would then have
     * to handle it.
     */
    public RatioViewHolder(final View view) {
        super(view);
        this.image = (ImageView)view.findViewById(R.id.ratio_image_view);
        this.socialIcon = (ImageView)view.findViewById(R.id.social_icon);
        this.text = (TextView)view.findViewById(R.id.ratio_text_view);
    }
}
