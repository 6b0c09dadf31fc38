/*
 * Lists color swatches in a RecyclerView, one item_color_radio row per entry of colors, each held
 * by a ColorViewHolder. Binding fills a swatch from its color string and outlines the one whose
 * string equals selectedColor, while every other row gets a transparent stroke. When showReset is
 * on, position 0 shows a reset drawable instead of a parsed color. The outline is only set during
 * binding, so after selectedColor changes, rows must be rebound before the outline moves.
 */
package app.collage.sticker;

import app.collage.background.BackgroundSource;

import app.sticker.TextEditorListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import photo.frames.collage.editor.R;

public final class ColorAdapter extends RecyclerView.Adapter {
    public final List colors;
    public final TextEditorListener listener;
    public final Context context;
    public final BackgroundSource callback;
    public final boolean showReset;
    /**
     * Starts as white, so a white entry written exactly this way is outlined before any pick.
     */
    public String selectedColor = "#ffffff";
    public final LayoutInflater inflater;

    @Override
    public final int getItemCount() {
        return colors.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        List list = colors;

        // The first entry is the reset swatch when reset is enabled
        if (position == 0 && showReset) {
            // Entry 0 is not parsed here, so it need not be a valid color string, but it is still
            // read below for the selection test.
            holder.colorCard.setBackgroundResource(R.drawable.color_reset);
        } else {
            // Every other entry must be a string that Color.parseColor accepts, such as "#ff0000",
            // or binding throws IllegalArgumentException.
            holder.colorCard.setCardBackgroundColor(Color.parseColor((String) list.get(position)));
        }
        // While this is false, RecyclerView does not reuse this holder for other positions.
        holder.setIsRecyclable(false);

        String currentColor = (String) list.get(position);
        MaterialCardView container = holder.container;
        // Matching is exact string equality, so "#FFFFFF" would not match the default "#ffffff".
        if (currentColor.equals(this.selectedColor)) {
            container.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#AC74FF")));
        } else {
            container.setStrokeColor(context.getColor(R.color.colorTransparent));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_color_radio, parent, false);
        return new ColorViewHolder(this, view);
    }

    /**
     * Gives no background callback and no reset swatch, so position 0 is treated as an ordinary
     * color.
     */
    public ColorAdapter(List colors, Context context, TextEditorListener listener) {
        this(colors, context, null, false, listener);
    }

    public ColorAdapter(List colors, Context context, BackgroundSource callback, boolean showReset, TextEditorListener listener) {
        this.colors = colors;
        this.listener = listener;
        this.context = context;
        this.callback = callback;
        this.showReset = showReset;
        this.inflater = LayoutInflater.from(context);
    }
}
