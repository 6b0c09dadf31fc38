/*
 * Base type for stickers: it holds the shared transform matrix and a flip flag, and leaves
 * drawing, sizing, alpha and drawable replacement to subclasses.
 */
package photo.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class Sticker {

    public final float[] matrixValues = new float[9];
    public final float[] cornerPoints = new float[8];
    public final float[] centerPoint = new float[2];
    public final float[] transformedCorners = new float[8];
    public final float[] cornerBuffer = new float[8];
    public final RectF boundsRect = new RectF();

    public final Matrix transformMatrix = new Matrix();
    public boolean flipped;

    public abstract void draw(Canvas canvas);

    public abstract Drawable getDrawable();

    /**
     * Writes four x,y pairs into points, which needs at least eight slots, in the order top-left,
     * top-right, bottom-left, bottom-right; flipping swaps the x values of left and right. For
     * width 100 and height 50, unflipped gives 0,0 100,0 0,50 100,50 and flipped gives 100,0 0,0
     * 100,50 0,50.
     */
    public final void fillCorners(float[] points) {
        if (!flipped) {
            points[0] = 0.0F;
            points[1] = 0.0F;
            points[2] = getWidth();
            points[3] = 0.0F;
            points[4] = 0.0F;
            points[5] = getHeight();
            points[6] = getWidth();
            points[7] = getHeight();
        } else {
            points[0] = getWidth();
            points[1] = 0.0F;
            points[2] = 0.0F;
            points[3] = 0.0F;
            points[4] = getWidth();
            points[5] = getHeight();
            points[6] = 0.0F;
            points[7] = getHeight();
        }
    }

    public abstract Sticker setDrawable(Drawable drawable);

    public abstract int getWidth();

    public abstract int getHeight();


    public int getScaledWidth() {
        return 0;
    }

    public int getScaledHeight() {
        return 0;
    }


    public final void setMatrix(Matrix matrix) {
        // Matrix.set copies the values, so later changes to the argument do not move the sticker.
        this.transformMatrix.set(matrix);
    }

    public abstract Sticker setAlpha(int alpha);

    public int getExtraWidth() {
        return 0;
    }

}
