package app.collage.background;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Shader;
import android.util.TypedValue;

/**
 * The style of a text label (LabelDrawable, the text dialogs, the font and colour sheets): text and
 * its box size (or the text's width within the box), text size in sp, colour and alpha, font file under assets/fonts, alignment (2
 * normal, 3 opposite, 4 centre), optional shader, and the optional rounded background (colour,
 * alpha, corner radius bg_border and padding text_padding, both in dp).
 */
public final class BackgroundSource {
    public String text = "";
    public int width;
    public int height;
    public float size = 20f;
    public int color = Color.WHITE;
    public int alpha = 255;
    public int bg_color = Color.BLACK;
    public int bg_alpha = 255;
    public boolean bg_enabled = false;
    public int bg_border = 8;
    public int text_padding = 12;
    public String font = "Roboto.ttf";
    public int alignment = 4;
    public Shader shader;
    // Set by the collage's text-style sheet.
    public int textStyle;
    public boolean isBold;
    public Integer colorOverride;

    /**
     * The text's own width (applyFont: its bounds plus space8). The box (width) holds it with
     * text_padding on both sides, as LabelDrawable wraps at the box less the padding.
     */
    public int getTextWidth() {
        return width - 2 * paddingPx();
    }

    public void setTextWidth(int textWidth) {
        width = textWidth + 2 * paddingPx();
    }

    private int paddingPx() {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, text_padding, Resources.getSystem().getDisplayMetrics()));
    }

    public static BackgroundSource createDefault() {
        return new BackgroundSource();
    }
}
