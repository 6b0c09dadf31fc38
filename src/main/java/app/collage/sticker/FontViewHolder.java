/*
 * Holds the label TextView of one font row along with its adapter. Clicks on the row go to a
 * ClickDispatcher made with this holder and code 4.
 */
package app.collage.sticker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.listeners.ClickDispatcher;

import photo.frames.collage.editor.R;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final FontAdapter adapter;
    public final TextView buttonText;

    public FontViewHolder(FontAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        buttonText = (TextView) view.findViewById(R.id.button_text);
        view.setOnClickListener(new ClickDispatcher(this, 4));
    }
}
