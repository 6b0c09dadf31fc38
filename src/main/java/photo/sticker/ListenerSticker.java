/*
 * A drawable sticker without a border that forwards touch down, move and up events to an optional
 * listener. Unlike its parent, its setDrawable and replaceDrawable swap the main drawable. A
 * swapped drawable is still drawn into the bounds computed from the first drawable's intrinsic
 * size.
 */
package photo.sticker;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.StickerView;

public final class ListenerSticker extends DrawableSticker implements StickerTouchListener {
    public final int alpha;
    public StickerTouchListener stickerTouchListener;
    public final float borderRadius;
    public float x = 0;
    public float y = 0;

    @Override
    public Sticker setDrawable(Drawable drawable){
        this.drawable = drawable;
        return this;
    }

    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent motionEvent) {
        // With no listener set, touch events are dropped without effect.
        if (stickerTouchListener != null) stickerTouchListener.onTouchDown(stickerView, motionEvent);
    }

    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent motionEvent) {
        if (stickerTouchListener != null) stickerTouchListener.onTouchMove(stickerView, motionEvent);
    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent motionEvent) {
        if (stickerTouchListener != null) stickerTouchListener.onTouchUp(stickerView, motionEvent);
    }

    public ListenerSticker(Drawable drawable, int alpha) {
        // The one-argument parent constructor leaves borderDrawable null, so no border is drawn
        // unless one is set later.
        super(drawable);
        borderRadius = 30;
        this.alpha = alpha;
    }

    @Override
    public DrawableSticker replaceDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }
}
