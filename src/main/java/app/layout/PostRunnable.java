package app.layout;

import android.app.Activity;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.StickerView;

import photo.sticker.Sticker;

/**
 * Posted on the sticker view while it is not laid out yet (kind 9): adds the sticker once it is,
 * so the sticker can be centred on the view's size.
 */
public final class PostRunnable implements Runnable {
    public final StickerView stickerView;
    public final boolean flag;
    public final Sticker sticker;
    public final Activity activity;
    public final int kind;

    public PostRunnable(StickerView stickerView, boolean flag, Sticker sticker, Activity activity, int kind) {
        this.stickerView = stickerView;
        this.flag = flag;
        this.sticker = sticker;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        stickerView.addSticker(sticker, activity);
    }
}
