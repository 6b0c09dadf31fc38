/*
 * Shows one item_font_text row per entry of fonts, each held by a FontViewHolder. Each entry is a
 * string used twice: as the row's label, and as the key passed to the adapter's CacheStore for a
 * Typeface, so each name is drawn in its own font. The CacheStore is made once per adapter from
 * the context's resources, and the inflater comes from the same context.
 */
package app.collage.sticker;

import app.collage.background.BackgroundSource;

import app.sticker.TextEditorListener;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.CacheStore;

import java.util.ArrayList;
import java.util.List;

import photo.frames.collage.editor.R;

public final class FontAdapter extends RecyclerView.Adapter {
    public final Paint paint;
    public final List fonts;
    public final BackgroundSource callback;
    public final TextEditorListener listener;
    public final CacheStore fontProvider;
    public final LayoutInflater inflater;

    @Override
    public final int getItemCount() {
        return fonts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FontViewHolder holder = (FontViewHolder) viewHolder;
        TextView textView = holder.buttonText;
        List list = fonts;
        // Entries must be Strings, because the String cast two lines below throws
        // ClassCastException for anything else.
        textView.setText((CharSequence) list.get(position));
        // Each entry is shown in its own typeface
        Typeface typeface = fontProvider.getTypeface((String) list.get(position));
        holder.buttonText.setTypeface(typeface);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_font_text, parent, false);
        return new FontViewHolder(this, view);
    }

    public FontAdapter(Context context, BackgroundSource callback, TextPaint paint, ArrayList fonts, TextEditorListener listener) {
        super();
        this.fonts = fonts;
        this.listener = listener;
        this.paint = paint;
        this.callback = callback;
        this.inflater = LayoutInflater.from(context);
        this.fontProvider = new CacheStore(context.getResources());
    }
}
