/*
 * Holds the opacity control row: a slider, the text showing its value, and a reset icon, each
 * found once by id.
 */
package app.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

import photo.frames.collage.editor.R;

public final class OpacityViewHolder extends RecyclerView.ViewHolder
{
    public final ImageView resetIcon;
    public final Slider slider;
    public final TextView text;

    /**
     * The fields are final, so a recycled holder keeps pointing at the same three views of its
     * item layout.
     */
    public OpacityViewHolder(final View view) {
        super(view);
        this.slider = (Slider)view.findViewById(R.id.seek_bar_opacity);
        this.text = (TextView)view.findViewById(R.id.opacity_text_view);
        this.resetIcon = (ImageView)view.findViewById(R.id.reset_opacity_icon);
    }
}
