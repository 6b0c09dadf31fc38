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

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract StickerDrawable setAlpha(int alpha);
}
