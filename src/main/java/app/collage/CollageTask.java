package app.collage;

import com.ixvetec.collageeditor.screens.collages.collageview.CollageGridView;

import sticker.StickerDrawable;

/**
 * Kind 0: the text edit of a collage label was closed without a new text; the label hidden for
 * the edit shows again and the edit session ends.
 */
public final class CollageTask implements Runnable {
    public final CollageGridView view;
    public final int kind;

    public CollageTask(CollageGridView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        StickerDrawable label = view.lastHandlingSticker;
        if (label != null) {
            label.visible = true;
        }
        view.session = null;
        view.invalidate();
    }
}
