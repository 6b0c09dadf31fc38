package app.collage.background;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import editor.EditorStickerListener;

import sticker.StickerDrawable;

/**
 * The view that holds the collage's stickers: the stickers in drawing order, the current one
 * (drawable, also currentSticker), the one a handle acts on (activeSticker), the state of a
 * gesture at its start (midPoint its pivot, downMatrix, oldDistance, oldRotation; moveMatrix the
 * sticker's matrix as it moves) and who hears sticker operations (onStickerOperationListener).
 */
public abstract class StickerItem extends View {
    public final List<StickerDrawable> stickers = new ArrayList<>();
    public StickerDrawable currentSticker;
    public StickerDrawable drawable;
    public final PointF midPoint = new PointF();
    public EditorStickerListener onStickerOperationListener;
    public StickerDrawable activeSticker;
    public final Matrix downMatrix = new Matrix();
    public final Matrix moveMatrix = new Matrix();
    public float oldDistance;
    public float oldRotation;

    public StickerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The angle in degrees of the line from (x1, y1) to (x2, y2).
     */
    public static float calculateRotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
