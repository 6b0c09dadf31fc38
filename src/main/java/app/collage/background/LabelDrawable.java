/*
 * Draws a text label, optionally over a rounded-rectangle background, as a sticker drawable
 * configured from a BackgroundSource. The constructor and updateStyle copy the same style values
 * into fields, converting padding and corner size from dp to pixels and scaling the text size by
 * the font scale. They also set the typeface, shader and alignment on one shared TextPaint, then
 * call buildLayout, which measures the text into a cached StaticLayout. draw paints the background
 * box and that cached layout under the inherited drawMatrix.
 */
package app.collage.background;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class LabelDrawable extends sticker.StickerDrawable {

    public final Context context;
    /**
     * Text paint shared by buildLayout and setAlpha; layout keeps measurements taken with it, so a
     * size or typeface change needs a new buildLayout call.
     */
    public final TextPaint paint;

    /**
     * Null until buildLayout runs with non-empty text; draw skips the text while it is null.
     */
    public StaticLayout layout;

    public BackgroundSource style;
    public int width;
    public int height;
    public String text;
    public int textAlpha;
    public int backgroundAlpha;
    public int backgroundColor;
    public int textColor;
    /**
     * Corner radius of the background box in pixels, from bg_border in dp.
     */
    public int radius;
    /**
     * Left inset of the text in pixels, also taken off both sides of the wrap width in
     * buildLayout.
     */
    public int textX;
    /**
     * When false, draw paints only the text and no box.
     */
    public boolean hasBackground;
    /**
     * Null for alignment codes other than 2, 3 and 4, and then the layout builder keeps its
     * default alignment.
     */
    private Layout.Alignment textAlignment;


    public LabelDrawable(Context context, BackgroundSource backgroundSource) {
        this.context = context;
        this.style = backgroundSource;
        this.paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // initial values
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // Text size is in scaled pixels, e.g. size 14 with scaledDensity 2.0 gives 28 px.
        paint.setTextSize(backgroundSource.size * scaledDensity);
        this.width = backgroundSource.width;
        this.height = backgroundSource.height;
        this.text = backgroundSource.text;

        // Padding and border come in dp and are stored as whole pixels through dpToPx.
        int size = dpToPx(context, backgroundSource.text_padding);
        this.textX = size;

        int size1 = dpToPx(context, backgroundSource.bg_border);
        this.radius = size1;

        this.textColor = backgroundSource.color;
        this.textAlpha = backgroundSource.alpha;
        this.backgroundColor = backgroundSource.bg_color;
        this.backgroundAlpha = backgroundSource.bg_alpha;
        this.hasBackground = backgroundSource.bg_enabled;

        // Font files are read from the app assets under fonts/; Typeface.createFromAsset throws
        // when the asset is missing.
        String assetPath = "fonts/" + backgroundSource.font;
        Typeface tf = Typeface.createFromAsset(context.getAssets(), assetPath);
        paint.setTypeface(tf);

        // Alignment codes map 2 to ALIGN_NORMAL, 3 to ALIGN_OPPOSITE and 4 to ALIGN_CENTER; any
        // other value leaves alignment null.
        int i = backgroundSource.alignment;
        Layout.Alignment alignment = null;
        if (i != 2) {
            if (i != 3) {
                if (i == 4) {
                    alignment = Layout.Alignment.ALIGN_CENTER;
                }
            } else {
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
        } else {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        // The shader may be null, and setShader(null) removes any shader set earlier.
        Shader shader = backgroundSource.shader;
        paint.setShader(shader);
        this.textAlignment = alignment;

        // Runs last because it reads the width, padding, colors and paint set above.
        buildLayout();
    }


    @Override
    public final void draw(Canvas canvas) {
        // Every drawing pass below applies this same inherited matrix, so box and text move, scale
        // and rotate together.
        Matrix matrix = this.drawMatrix;
        canvas.save();
        canvas.concat(matrix);

        if (this.hasBackground){
            Paint handle = new Paint();
            int color = backgroundColor;
            int alpha = backgroundAlpha;
            int red = Color.red(color);
            int blue = Color.blue(color);
            int green = Color.green(color);
            // Takes only the RGB of backgroundColor and uses backgroundAlpha as alpha, so the
            // color's own alpha is ignored.
            handle.setARGB(alpha, red, green, blue);
            int width = this.width;
            int height = this.height;
            float radius = this.radius;
            float cornerRadius = radius;
            // The box covers the full width by height area from the origin, in the matrix's
            // coordinate space.
            canvas.drawRoundRect(0.0f, 0.0f, width, height, cornerRadius, cornerRadius,
                    handle);
            // Restores and re-applies the matrix, so the text below starts from the bare matrix
            // transform.
            canvas.restore();
            canvas.save();
            canvas.concat(matrix);
        }

        canvas.restore();
        canvas.save();
        canvas.concat(matrix);

        int x = textX;
        if (layout != null) {
            // Centres the layout vertically with integer halves, e.g. height 100 and layout height
            // 40 give y = 50 - 20 = 30; x is the left padding.
            int y = height / 2 - layout.getHeight() / 2;

            canvas.translate(x, y);
            layout.draw(canvas);
        }
        canvas.restore();

        // This last save, concat and restore leaves the canvas state as it was on entry.
        canvas.save();
        canvas.concat(matrix);
        canvas.restore();
    }

    /**
     * Width and height report the style's box size, not the measured size of the text.
     */
    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    /**
     * Changes only the text paint's alpha; the box keeps backgroundAlpha, and the next buildLayout
     * resets the paint's ARGB from textAlpha.
     */
    @Override
    public final sticker.StickerDrawable setAlpha(int alpha) {
        paint.setAlpha(alpha);
        return this;
    }



    /**
     * Rebuilds layout from the current fields; with null or empty text it returns without touching
     * layout, so any earlier layout stays.
     */
    public final void buildLayout() {
        if (text != null && text.length() > 0) {
            Paint.Align align = Paint.Align.LEFT;
            paint.setTextAlign(align);

            int color = textColor;
            int alpha = textAlpha;
            int red = Color.red(color);
            int blue = Color.blue(color);
            int green = Color.green(color);
            // The alpha of textColor is replaced by textAlpha in the same way as for the
            // background.
            paint.setARGB(alpha, red, green, blue);

            // Wrap width is the box minus padding on both sides, e.g. 200 - 2 × 16 = 168; if
            // padding uses the whole width, e.g. 30 - 2 × 20 = -10, 100 is used instead.
            int maxWidth = width - (textX * 2);
            if (maxWidth <= 0) {
                maxWidth = 100;
            }
            int width = maxWidth;

            String text = this.text;
            int initVal = 0;
            // Lays out the whole string, wrapping lines at the computed width.
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, initVal, text.length(), paint, width);
            if (textAlignment != null) {
                builder.setAlignment(textAlignment);
            }
            this.layout = builder.build();
        }
    }


    /**
     * Reapplies every style value the constructor sets, with the same alignment codes and dp
     * conversions, then rebuilds the layout.
     */
    public final void updateStyle(BackgroundSource backgroundSource) {
        this.style = backgroundSource;

        Context context = this.context;
        TextPaint paint = this.paint;
        float size = backgroundSource.size;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(size * scaledDensity);

        this.width = backgroundSource.width;
        this.height = backgroundSource.height;
        this.text = backgroundSource.text;

        int size1 = dpToPx(context, backgroundSource.text_padding);
        this.textX = size1;

        int size2 = dpToPx(context, backgroundSource.bg_border);
        this.radius = size2;

        this.textColor = backgroundSource.color;
        this.textAlpha = backgroundSource.alpha;
        this.backgroundColor = backgroundSource.bg_color;
        this.backgroundAlpha = backgroundSource.bg_alpha;
        this.hasBackground = backgroundSource.bg_enabled;

        String assetPath = "fonts/" + backgroundSource.font;
        Typeface tf = Typeface.createFromAsset(context.getAssets(), assetPath);
        paint.setTypeface(tf);

        int i = backgroundSource.alignment;
        Layout.Alignment alignment = null;
        if (i != 2) {
            if (i != 3) {
                if (i == 4) {
                    alignment = Layout.Alignment.ALIGN_CENTER;
                }
            } else {
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
        } else {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        Shader shader = backgroundSource.shader;
        paint.setShader(shader);
        this.textAlignment = alignment;

        buildLayout();
    }

    /**
     * dp to whole pixels on this device.
     */
    public static int dpToPx(Context context, int dp) {
        // applyDimension gives a float that Math.round rounds half up, e.g. 3 dp at density 1.5 is
        // 4.5 and becomes 5.
        return Math.round(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
