/*
 * Holds the margin controls: a slider with its value text for the overall margin, another pair for
 * the corner margin, and a reset icon.
 */
package app.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

import photo.frames.collage.editor.R;

public final class MarginViewHolder extends RecyclerView.ViewHolder
{
    public final Slider allSlider;
    public final TextView allText;
    public final Slider cornerSlider;
    public final TextView cornerText;
    public final ImageView resetIcon;

    /**
     * Each view is looked up once by id, so binding code reads these final fields instead of
     * searching the layout again.
     */
    public MarginViewHolder(final View view) {
        super(view);
        this.allSlider = (Slider)view.findViewById(R.id.seek_bar_all);
        this.cornerSlider = (Slider)view.findViewById(R.id.seek_bar_corner);
        this.resetIcon = (ImageView)view.findViewById(R.id.reset_margin_icon);
        this.allText = (TextView)view.findViewById(R.id.margin_text_all);
        this.cornerText = (TextView)view.findViewById(R.id.margin_text_corner);
    }
}
