package app.collage.background;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import sticker.StickerDrawable;

/**
 * The view that holds the collage's stickers: the stickers in drawing order, the current one
 * (drawable, the one a handle acts on, also currentSticker), the pivot of its handle gestures
 * (midPoint) and who hears sticker operations (operationListener).
 */
public abstract class StickerItem extends View {
    public final List<StickerDrawable> stickers = new ArrayList<>();
    public StickerDrawable currentSticker;
    public StickerDrawable drawable;
    public final PointF midPoint = new PointF();
    public Object operationListener;

    public StickerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
