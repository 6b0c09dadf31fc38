package com.melsara.group.wpic_ads;

import android.graphics.Matrix;

/**
 * Builds the image matrix that places content of one size inside a view of another size.
 */
class ScaleManager {

    private final Size viewSize;
    private final Size contentSize;

    ScaleManager(Size viewSize, Size contentSize) {
        this.viewSize = viewSize;
        this.contentSize = contentSize;
    }

    /**
     * Returns null for NONE, which leaves the drawable at its natural size in the top left corner.
     */
    Matrix getScaleMatrix(ScalableType type) {
        float vw = viewSize.getWidth();
        float vh = viewSize.getHeight();
        float cw = contentSize.getWidth();
        float ch = contentSize.getHeight();
        float fit = Math.min(vw / cw, vh / ch);
        float fill = Math.max(vw / cw, vh / ch);
        switch (type) {
            case NONE:
                return null;
            case FIT_XY: {
                Matrix matrix = new Matrix();
                matrix.setScale(vw / cw, vh / ch);
                return matrix;
            }
            case FIT_START:
                return place(fit, 0f, 0f);
            case FIT_CENTER:
                return place(fit, 0.5f, 0.5f);
            case FIT_END:
                return place(fit, 1f, 1f);
            case LEFT_TOP:
                return place(1f, 0f, 0f);
            case LEFT_CENTER:
                return place(1f, 0f, 0.5f);
            case LEFT_BOTTOM:
                return place(1f, 0f, 1f);
            case CENTER_TOP:
                return place(1f, 0.5f, 0f);
            case CENTER:
                return place(1f, 0.5f, 0.5f);
            case CENTER_BOTTOM:
                return place(1f, 0.5f, 1f);
            case RIGHT_TOP:
                return place(1f, 1f, 0f);
            case RIGHT_CENTER:
                return place(1f, 1f, 0.5f);
            case RIGHT_BOTTOM:
                return place(1f, 1f, 1f);
            case LEFT_TOP_CROP:
                return place(fill, 0f, 0f);
            case LEFT_CENTER_CROP:
                return place(fill, 0f, 0.5f);
            case LEFT_BOTTOM_CROP:
                return place(fill, 0f, 1f);
            case CENTER_TOP_CROP:
                return place(fill, 0.5f, 0f);
            case CENTER_CROP:
                return place(fill, 0.5f, 0.5f);
            case CENTER_BOTTOM_CROP:
                return place(fill, 0.5f, 1f);
            case RIGHT_TOP_CROP:
                return place(fill, 1f, 0f);
            case RIGHT_CENTER_CROP:
                return place(fill, 1f, 0.5f);
            case RIGHT_BOTTOM_CROP:
                return place(fill, 1f, 1f);
            case START_INSIDE:
                return place(Math.min(1f, fit), 0f, 0f);
            case CENTER_INSIDE:
                return place(Math.min(1f, fit), 0.5f, 0.5f);
            case END_INSIDE:
                return place(Math.min(1f, fit), 1f, 1f);
            default:
                return null;
        }
    }

    /**
     * Scales the content by scale and shifts it so that the fractions ax/ay of the free (or
     * overflowing) space lie left of and above it: 0 is the start, 0.5 the centre, 1 the end.
     */
    private Matrix place(float scale, float ax, float ay) {
        float dx = (viewSize.getWidth() - contentSize.getWidth() * scale) * ax;
        float dy = (viewSize.getHeight() - contentSize.getHeight() * scale) * ay;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        return matrix;
    }
}
