/*
 * Shared, mutable touch-gesture state exposed through one static instance plus a static path
 * string, with a helper that measures the gap between the first two pointers.
 */
package app.locale;

import android.graphics.PointF;
import android.view.MotionEvent;

public final class MultiTouchState {
    public static final MultiTouchState INSTANCE = new MultiTouchState();

    public static String pendingPath = null;

    public boolean isDragging;

    public float lastX;

    public float lastY;

    public long downTime;

    public final PointF firstPoint = new PointF();

    public final PointF secondPoint = new PointF();

    public float[] matrixValues = null;

    public float startDistance = 0.0f;

    public float endDistance = 0.0f;

    public float scale = 1.0f;

    public int mode = 0;

    /**
     * Euclidean distance between pointers 0 and 1, truncated to a whole number; e.g. (0,0) and
     * (3,4.5) give 5.0, not 5.41. The event must carry at least two pointers.
     */
    public static float pointerDistance(MotionEvent event) {
        return (int) Math.sqrt(
            ((event.getX(0) - event.getX(1)) * (event.getX(0) - event.getX(1)))
                    + ((event.getY(0) - event.getY(1)) * (event.getY(0) - event.getY(1))));
    }
}
