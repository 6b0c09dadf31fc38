/*
 * Bundles the text, paint, bounds rectangle and line metrics used for one text layer. The paint's
 * size, colour, typeface and fill style are set from a TextStyleConfig at construction.
 */
package app.text;

import android.graphics.Paint;
import android.graphics.Rect;

import textstyle.TextStyleConfig;

public final class TextLayerState {
    public String text;
    public final TextStyleConfig config;
    public final Rect bounds = new Rect();
    /**
     * Flag value 1 is Paint.ANTI_ALIAS_FLAG, so text edges are smoothed.
     */
    public final Paint paint = new Paint(1);
    public float lineHeight;
    public float lineWidth;

    public TextLayerState(TextStyleConfig cfg) {
        this.config = cfg;
        // Values are read from cfg only here, so later changes to its fields do not reach the
        // paint.
        this.paint.setTextSize(cfg.textSize);
        this.paint.setColor(cfg.color);
        this.paint.setTypeface(cfg.typeface);
        this.paint.setStyle(Paint.Style.FILL);
    }
}
