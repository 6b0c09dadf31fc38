package geometry;

import android.graphics.Matrix;
import android.graphics.RectF;

import pieces.ForegroundSetter;

/**
 * Matrix helpers of the collage's piece tools.
 */
public final class MatrixUtils {
    // Scratch matrix for one computation at a time on the main thread.
    public static final Matrix tempMatrix = new Matrix();

    private MatrixUtils() {
    }

    /**
     * The scale of the matrix with its rotation taken out.
     */
    public static float scaleOf(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /**
     * The smallest scale at which the piece's drawable, at its current turn, still covers its area:
     * the area turned back into the drawable's axes must fit in it.
     */
    public static float minScale(ForegroundSetter piece) {
        float w = piece.drawable.getBounds().width();
        float h = piece.drawable.getBounds().height();
        RectF area = piece.area.bounds();
        double angle = Math.toRadians(piece.currentAngle());
        float cos = (float) Math.abs(Math.cos(angle));
        float sin = (float) Math.abs(Math.sin(angle));
        return Math.max((area.width() * cos + area.height() * sin) / w, (area.width() * sin + area.height() * cos) / h);
    }

    /**
     * The bounding rectangle of x,y point pairs.
     */
    public static RectF boundsOf(float[] points) {
        RectF rect = new RectF(points[0], points[1], points[0], points[1]);
        for (int i = 2; i + 1 < points.length; i += 2) {
            rect.union(points[i], points[i + 1]);
        }
        return rect;
    }
}
