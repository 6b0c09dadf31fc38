/*
 * A text sticker that draws a background drawable and a StaticLayout of text under the sticker's
 * transform matrix. resizeText fits the text by stepping its size down, may narrow the sticker to
 * the text, and at minimum size cuts the text with an ellipsis. It then builds textLayout, which
 * draw needs.
 */
package photo.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;
import photo.frames.collage.editor.ResourceIds;

public final class TextSticker extends Sticker {
    public final Context context;
    public final float maxTextSize;
    public final float minTextSize;
    public final float lineSpacingMultiplier;

    public final TextPaint textPaint;
    public final Rect backgroundBounds;
    public StaticLayout textLayout;
    public int cachedWidth;
    public final Rect layoutBounds;
    public Drawable background;

    public String text;
    /**
     * Zero means no override and width comes from the background; resizeText sets it when the
     * sticker is narrowed to fit short text.
     */
    public int fixedWidth = 0;
    public int originalWidth = 0;
    public int minWidth = 0;
    public Layout.Alignment alignment;

    public TextSticker(Context context) {
        this.lineSpacingMultiplier = 1.0F;
        this.background = null;
        this.context = context;
        this.background = ContextCompat.getDrawable(context, ResourceIds.drawable.sticker_transparent_background);
        if (minWidth == 0) {
            minWidth = this.getWidth();
        }
        this.textPaint = new TextPaint(1);
        this.backgroundBounds = new Rect(0, 0, this.getWidth(), this.background.getIntrinsicHeight());
        this.layoutBounds = new Rect(0, 0, this.getWidth(), this.background.getIntrinsicHeight());
        // Sizes are given in scaled pixels and converted with scaledDensity; at a scaledDensity of
        // 2 the range is 12 to 64 pixels.
        this.minTextSize = 6 * this.context.getResources().getDisplayMetrics().scaledDensity;
        this.maxTextSize = 32 * this.context.getResources().getDisplayMetrics().scaledDensity;
        this.alignment = Layout.Alignment.ALIGN_CENTER;
        this.textPaint.setTextSize(this.maxTextSize);
        this.textPaint.setShadowLayer(3f, 0, 0, Color.BLACK);
    }

    @Override
    public final void draw(Canvas canvas) {
        Matrix matrix = this.transformMatrix;
        canvas.save();
        canvas.concat(matrix);
        if (this.background != null) {
            this.background.setBounds(this.backgroundBounds);
            this.background.draw(canvas);
        }

        canvas.restore();
        canvas.save();
        canvas.concat(matrix);

        // Text is centred vertically: within the background's height when the layout spans the
        // full width, otherwise within layoutBounds offset by its left and top. A background
        // height of 200 and a text height of 90 give a shift of 100 - 45 = 55.
        if (this.layoutBounds.width() == this.getWidth()) {
            canvas.translate(0f, (float) (this.background.getIntrinsicHeight() / 2 - this.textLayout.getHeight() / 2));
        } else {
            canvas.translate((float) this.layoutBounds.left, (float) (this.layoutBounds.top + this.layoutBounds.height() / 2 - this.textLayout.getHeight() / 2));
        }

        for (int i = 0; i < 40; ++i) {
            this.textLayout.draw(canvas);
        }

        canvas.restore();
    }

    @Override
    public final Drawable getDrawable() {
        return this.background;
    }

    @Override
    public final int getWidth() {
        return this.fixedWidth > 0 ? this.fixedWidth : this.background.getIntrinsicWidth();
    }

    @Override
    public final int getHeight() {
        return this.background.getIntrinsicHeight();
    }

    @Override
    public final int getExtraWidth() {
        // Only a positive difference updates the cache; otherwise the last value, zero at first,
        // is returned. With originalWidth 400 and fixedWidth 150 it returns 250.
        if (originalWidth - getWidth() > 0) {
            cachedWidth = originalWidth - getWidth();
        }
        return cachedWidth;
    }

    @Override
    public final Sticker setAlpha(int alpha) {
        this.textPaint.setAlpha(alpha);
        // Alpha zero also clears the shadow layer; any other alpha sets the three-pixel black
        // shadow again, as in the constructor.
        if (alpha == 0) {
            Paint sticker = this.textPaint;
            sticker.clearShadowLayer();
        } else{
            this.textPaint.setShadowLayer(3f, 0, 0, Color.BLACK);
        }
        return this;
    }

    @Override
    public final Sticker setDrawable(Drawable drawable) {
        this.background = drawable;
        // Both rectangles are reset to the current width, which is fixedWidth if set, and to the
        // new drawable's height, so drawable must not be null.
        this.backgroundBounds.set(0, 0, this.getWidth(), this.background.getIntrinsicHeight());
        this.layoutBounds.set(0, 0, this.getWidth(), this.background.getIntrinsicHeight());
        return this;
    }


    public final void resizeText(boolean isShift ) {
        Rect bounds = this.layoutBounds;
        int textAreaHeight = bounds.height();
        int textAreaWidth = bounds.width();
        String text = this.text;

        // Nothing happens for null or empty text, an empty text area or a non-positive maximum
        // size; textLayout then keeps its previous value.
        if (text != null && !(text.length() <= 0) && textAreaHeight > 0 && textAreaWidth > 0 && !(this.maxTextSize <= 0.0F)) {
            TextPaint paint = this.textPaint;
            float targetTextSize;
            // isShift starts from the paint's current size instead of the maximum, and it also
            // skips the narrowing step below.
            if (isShift) {
                targetTextSize = paint.getTextSize();
            } else {
                targetTextSize = this.maxTextSize;
            }

            paint.setTextSize(targetTextSize);
            StaticLayout layout = new StaticLayout(text, paint, textAreaWidth, Layout.Alignment.ALIGN_NORMAL, this.lineSpacingMultiplier, 0.0F, true);

            int textHeight = layout.getHeight();


            while(textHeight > textAreaHeight) {
                if (!(targetTextSize > this.minTextSize)) break;

                // Steps down by 2 pixels, clamped at minTextSize, until the text fits the area's
                // height or reaches the minimum; from 64, sizes go 64, 62, 60 and so on.
                targetTextSize = Math.max(targetTextSize - 2.0F, this.minTextSize);
                paint.setTextSize(targetTextSize);
                layout = new StaticLayout(text, paint, textAreaWidth, Layout.Alignment.ALIGN_NORMAL, this.lineSpacingMultiplier, 0.0F, true);
                textHeight = layout.getHeight();
            }

            Rect bounds1 = new Rect();
            paint.getTextBounds(this.text, 0, this.text.length(), bounds1);
            int textWidth = bounds1.width();

            // Text narrower than minWidth on one line shrinks both rectangles to its width plus a
            // 50-pixel margin; a text width of 80 gives 130. The old right edge is kept in
            // originalWidth.
            if (textWidth < minWidth && !isShift) {
                originalWidth = backgroundBounds.right;
                this.backgroundBounds.set(0, 0, textWidth + 50, this.background.getIntrinsicHeight());
                this.layoutBounds.set(0, 0, textWidth + 50, this.background.getIntrinsicHeight());
                fixedWidth = textWidth + 50;
            }

            // Only when even the minimum size overflows is the text cut. The line before the one
            // at the area's bottom edge is shortened from its end until it fits the width with an
            // ellipsis. this.text is replaced by that prefix plus the ellipsis, so the cut
            // persists.
            if (targetTextSize == this.minTextSize && textHeight > textAreaHeight) {
                TextPaint placeholder = new TextPaint(paint);
                placeholder.setTextSize(targetTextSize);
                Paint copy = placeholder;
                StaticLayout layout2 = new StaticLayout(text, placeholder, textAreaWidth, Layout.Alignment.ALIGN_NORMAL, this.lineSpacingMultiplier, 0.0F, false);
                if (layout2.getLineCount() > 0) {
                    int lastLine = layout2.getLineForVertical(textAreaHeight) - 1;
                    if (lastLine >= 0) {
                        int start = layout2.getLineStart(lastLine);
                        int end = layout2.getLineEnd(lastLine);
                        float lineWidth = layout2.getLineWidth(lastLine);
                        float ellipseWidth = copy.measureText("\u2026");

                        while ((float) textAreaWidth < lineWidth + ellipseWidth) {
                            lineWidth = copy.measureText(text.subSequence(start, --end + 1).toString());
                        }

                        this.text = text.subSequence(0, end) + "\u2026";
                    }
                }
            }

            paint.setTextSize(targetTextSize);
            this.textLayout = new StaticLayout(this.text, this.textPaint, this.layoutBounds.width(), this.alignment, this.lineSpacingMultiplier, 0.0F, true);
        }
    }
}
