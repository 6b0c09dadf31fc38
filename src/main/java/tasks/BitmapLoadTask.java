package tasks;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import app.collage.CollageFragment;
import app.collage.CropDialogFragment;
import app.collage.state.LoadingState;

import com.ixvetec.collageeditor.screens.collages.collageview.CollageGridView;

import pieces.ForegroundSetter;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 1: the crop dialog's result. Off the main thread the framed part is cut out of the crop
 * view; back on the handler's thread it becomes the selected piece's picture and the dialog
 * closes. Kind 3: the filtered pictures (MultiTaskRunnable 11), one per piece in order, replace the
 * pieces' pictures and the collage leaves its loading state.
 */
public final class BitmapLoadTask implements Runnable {
    public final int kind;
    public final CropDialogFragment dialog;
    public final Handler handler;
    public final CollageFragment owner;
    public final List bitmaps;
    public Bitmap result;

    public BitmapLoadTask(int kind, CropDialogFragment dialog, Handler handler) {
        this.kind = kind;
        this.dialog = dialog;
        this.handler = handler;
        this.owner = null;
        this.bitmaps = null;
    }

    public BitmapLoadTask(int kind, CollageFragment owner, ArrayList bitmaps) {
        this.kind = kind;
        this.dialog = null;
        this.handler = null;
        this.owner = owner;
        this.bitmaps = bitmaps;
    }

    @Override
    public void run() {
        if (kind == 3) {
            CollageGridView gridView = owner.binding.collageView;
            int count = Math.min(gridView.pieces.size(), bitmaps.size());
            for (int i = 0; i < count; i++) {
                gridView.pieces.get(i).setDrawable(new BitmapDrawable(owner.getResources(), (Bitmap) bitmaps.get(i)));
            }
            gridView.invalidate();
            owner.setState(LoadingState.SUCCESS);
            return;
        }
        if (result == null) {
            result = dialog.cropView.getCroppedBitmap();
            handler.post(this);
            return;
        }
        CollageGridView gridView = dialog.adapter.owner.binding.collageView;
        ForegroundSetter piece = gridView.getQueShotGrid();
        if (piece != null) {
            piece.setDrawable(new BitmapDrawable(dialog.getResources(), result));
            piece.fitInto(piece.area.bounds());
            gridView.invalidate();
        }
        dialog.updateState(LoadingState.SUCCESS);
        dialog.dismiss();
    }
}
