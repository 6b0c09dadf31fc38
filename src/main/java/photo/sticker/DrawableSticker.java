/*
 * Draws a drawable sticker inside the sticker's transform matrix, with an optional border drawable
 * on top. Size and alpha queries are answered from the main drawable. The drawing rectangle is
 * fixed at construction from that drawable's intrinsic size, and both the main drawable and the
 * border are drawn into it.
 */
package photo.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import photo.frames.collage.editor.ResourceIds;

public class DrawableSticker extends Sticker {
    public Drawable drawable;

    public Drawable borderDrawable;
    public Context context;
    /**
     * Computed once in each constructor and final, so it keeps the first drawable's intrinsic size
     * even if a subclass swaps the drawable later.
     */
    public final Rect bounds;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        bounds = new Rect(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
    }

    public DrawableSticker(Drawable drawable, Context context) {
        this.drawable = drawable;
        this.context = context;
        // Only this constructor sets a border. With the one-argument constructor, borderDrawable
        // stays null.
        borderDrawable = context.getDrawable(ResourceIds.drawable.sticker_border_background);
        bounds = new Rect(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
    }

    @Override
    public final void draw(Canvas canvas) {
        // The save and restore pair keeps the sticker's transform from affecting whatever the
        // canvas draws next.
        canvas.save();

        canvas.concat(transformMatrix);
        drawable.setBounds(bounds);
        drawable.draw(canvas);

        // The border is painted after the main drawable, in the same bounds, so it lies on top of
        // it.
        if (borderDrawable != null) {
            borderDrawable.setBounds(bounds);
            borderDrawable.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public final Drawable getDrawable() {
        return drawable;
    }

    @Override
    public final int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public final int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public final int getScaledWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public final int getScaledHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public final Sticker setAlpha(int alpha) {
        drawable.setAlpha(alpha);
        if (borderDrawable != null) {
            borderDrawable.setAlpha(alpha);
        }
        return this;
    }

    @Override
    public Sticker setDrawable(Drawable drawable) {
        return replaceDrawable(drawable);
    }

    public DrawableSticker replaceDrawable(Drawable borderdrawable) {
        // The argument replaces the border drawable; the main drawable stays.
        this.borderDrawable = borderdrawable;
        return this;
    }
}
