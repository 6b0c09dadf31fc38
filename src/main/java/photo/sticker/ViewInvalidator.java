/*
 * Invalidates the held StickerView when run; every mode value leads to the same invalidate call.
 */
package photo.sticker;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.StickerView;

public final class ViewInvalidator implements Runnable {
    public final StickerView view;
    public final int mode;

    public ViewInvalidator(StickerView view, int mode){
        super();
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                view.invalidate();
                break;
            default:
                view.invalidate();
        }
    }
}
