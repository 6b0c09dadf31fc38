package sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An image sticker on the collage.
 */
public final class StickerImage extends StickerDrawable {
    public final Drawable drawable;

    public StickerImage(Drawable drawable) {
        this.drawable = drawable;
        this.drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(drawMatrix);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return Math.max(1, drawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        return Math.max(1, drawable.getIntrinsicHeight());
    }

    @Override
    public StickerDrawable setAlpha(int alpha) {
        drawable.setAlpha(alpha);
        return this;
    }
}
