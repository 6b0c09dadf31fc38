package pieces;

import android.graphics.RectF;

/**
 * The part of the collage a piece fills, in view coordinates.
 */
public final class PieceArea {
    public final RectF rect = new RectF();

    public float centerX() {
        return rect.centerX();
    }

    public float centerY() {
        return rect.centerY();
    }

    public RectF bounds() {
        return rect;
    }
}
