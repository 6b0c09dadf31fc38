package app.collage;

import android.view.View;

import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.screens.collages.collageview.CollageGridView;

import app.collage.background.StickerCallback;
import app.collage.background.StickerMenuCallback;
import app.collage.ui.StickerPreviewState;
import photo.sticker.DialogCallback;
import pieces.ForegroundSetter;

/**
 * mode is read only by showMainMenu, and there every value leads to the same restart. As the
 * collage's piece listeners (modes 3 and 4) a selected piece swaps the bottom menu for the piece
 * toolbar, and no selection swaps it back.
 */
public final class EditorCallback implements StickerPreviewState, DialogCallback, StickerCallback, StickerMenuCallback,
        CollageGridView.OnQueShotSelectedListener, CollageGridView.OnQueShotUnSelectedListener {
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

    @Override
    public void onPieceSelected(ForegroundSetter piece, int position) {
        owner.binding.pieceToolsContainer.setVisibility(View.VISIBLE);
        owner.binding.menuRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onPieceUnselected() {
        owner.binding.pieceToolsContainer.setVisibility(View.GONE);
        owner.binding.menuRecyclerView.setVisibility(View.VISIBLE);
    }
}
