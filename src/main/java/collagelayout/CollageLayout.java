package collagelayout;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A collage layout: one area per photo, each a rectangle in the unit square (0..1 on both axes),
 * plus the corner radius (radian) and the gap between areas (padding) it is drawn with.
 */
public final class CollageLayout {
    public final ArrayList<RectF> pieces = new ArrayList<>();
    public float radian;
    public float padding;

    public CollageLayout() {
    }

    /**
     * A layout with copies of the given areas.
     */
    public CollageLayout(List<RectF> areas) {
        for (RectF area : areas) {
            pieces.add(new RectF(area));
        }
    }

    public int getAreaCount() {
        return pieces.size();
    }

    public int getCellCount() {
        return pieces.size();
    }

    public int getPhotoCount() {
        return pieces.size();
    }

    /**
     * Back to the look the layout starts with: no rounding, no gaps.
     */
    public void reset() {
        radian = 0f;
        padding = 0f;
    }

    /**
     * The area i in view coordinates for a view of the given size, shrunk by half the padding on
     * every side.
     */
    public RectF areaIn(int index, float width, float height) {
        RectF unit = pieces.get(index);
        float half = padding / 2f;
        return new RectF(unit.left * width + half, unit.top * height + half, unit.right * width - half, unit.bottom * height - half);
    }

    /**
     * The layouts offered for a number of photos: rows, columns and grids of that many areas.
     */
    public static ArrayList<CollageLayout> presets(int count) {
        ArrayList<CollageLayout> list = new ArrayList<>();
        int n = Math.max(1, count);
        list.add(strips(n, true));
        list.add(strips(n, false));
        int columns = (int) Math.ceil(Math.sqrt(n));
        int rows = (int) Math.ceil(n / (double) columns);
        if (columns * rows != n || columns > 1) {
            list.add(grid(n, columns, rows));
        }
        return list;
    }

    private static CollageLayout strips(int n, boolean vertical) {
        CollageLayout layout = new CollageLayout();
        for (int i = 0; i < n; i++) {
            float a = i / (float) n;
            float b = (i + 1) / (float) n;
            layout.pieces.add(vertical ? new RectF(a, 0f, b, 1f) : new RectF(0f, a, 1f, b));
        }
        return layout;
    }

    /**
     * n areas on rows of columns cells; the last row's cells widen to fill it.
     */
    private static CollageLayout grid(int n, int columns, int rows) {
        CollageLayout layout = new CollageLayout();
        int placed = 0;
        for (int r = 0; r < rows; r++) {
            int inRow = Math.min(columns, n - placed);
            for (int c = 0; c < inRow; c++) {
                layout.pieces.add(new RectF(c / (float) inRow, r / (float) rows, (c + 1) / (float) inRow, (r + 1) / (float) rows));
            }
            placed += inRow;
        }
        return layout;
    }
}
