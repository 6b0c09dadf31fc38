package pieces;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import geometry.MatrixUtils;

/**
 * One photo of the collage: its drawable shown through matrix, clipped to its area (with rounded
 * corners). srcPoints are the drawable's corners, dstPoints and mappedBounds/mappedCenter where
 * matrix puts them.
 */
public final class ForegroundSetter {
    public Drawable drawable;
    public final Matrix matrix = new Matrix();
    public final PieceArea area = new PieceArea();
    public final float[] srcPoints = new float[8];
    public final float[] dstPoints = new float[8];
    public final RectF mappedBounds = new RectF();
    public final PointF mappedCenter = new PointF();
    private final Path clip = new Path();

    public ForegroundSetter(Drawable drawable) {
        setDrawable(drawable);
    }

    /**
     * A new drawable for the piece; the matrix is kept.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        drawable.setBounds(0, 0, w, h);
        float[] points = {0f, 0f, w, 0f, w, h, 0f, h};
        System.arraycopy(points, 0, srcPoints, 0, 8);
        updateBounds();
    }

    /**
     * Puts the piece into a new area: the drawable scaled to cover it and centred on it.
     */
    public void fitInto(RectF rect) {
        area.rect.set(rect);
        float w = drawable.getBounds().width();
        float h = drawable.getBounds().height();
        float scale = Math.max(rect.width() / w, rect.height() / h);
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(rect.centerX() - w * scale / 2f, rect.centerY() - h * scale / 2f);
        updateBounds();
    }

    public void updateBounds() {
        matrix.mapPoints(dstPoints, srcPoints);
        mappedBounds.set(MatrixUtils.boundsOf(dstPoints));
        mappedCenter.set(mappedBounds.centerX(), mappedBounds.centerY());
    }

    /**
     * The piece's rotation in degrees.
     */
    public float currentAngle() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        updateBounds();
    }

    /**
     * Recomputes where the drawable lies after its matrix changed.
     */
    public void refresh() {
        updateBounds();
    }

    public boolean contains(float x, float y) {
        return area.rect.contains(x, y);
    }

    public void draw(Canvas canvas, float radius) {
        canvas.save();
        clip.reset();
        clip.addRoundRect(area.rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }
}
