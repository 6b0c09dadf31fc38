package app.collage;

import com.ixvetec.collageeditor.MainActivity;

import app.collage.background.StickerCallback;
import app.collage.background.StickerMenuCallback;
import app.collage.ui.StickerPreviewState;
import photo.sticker.DialogCallback;

/**
 * mode is read only by showMainMenu, and there every value leads to the same restart.
 */
public final class EditorCallback implements StickerPreviewState, DialogCallback, StickerCallback, StickerMenuCallback {
    public final CollageFragment owner;
    public final int mode;

    public EditorCallback(CollageFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void release() {
        this.openMainMenu();
    }

    @Override
    public void onConfirm() {
        this.showMainMenu();
    }

    @Override
    public void openMainMenu() {
        // Both methods cast listener to MainActivity; only this one tolerates a null listener.
        if (owner.listener != null) {
            ((MainActivity) owner.listener).showHomeFragment();
        }
    }

    @Override
    public void showMainMenu() {
        switch (mode) {
            case 2:
                ((MainActivity) owner.listener).postRestart();
                return;

            default:
                ((MainActivity) owner.listener).postRestart();
                return;
        }
    }
}
