package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * A sticker on the collage (an image, a text label): drawn through drawMatrix, hidden while
 * visible is false.
 */
public abstract class StickerDrawable {
    public final Matrix drawMatrix = new Matrix();
    public boolean visible = true;
    // Mirrored by the flip handle.
    public boolean flipped;

    /**
     * drawMatrix, as the sticker handles read it.
     */
    public Matrix getMatrix() {
        return drawMatrix;
    }

    public int width() {
        return getWidth();
    }

    public int height() {
        return getHeight();
    }

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract StickerDrawable setAlpha(int alpha);
}
