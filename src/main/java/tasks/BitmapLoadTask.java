package tasks;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import app.collage.CropDialogFragment;
import app.collage.state.LoadingState;

import com.ixvetec.collageeditor.screens.collages.collageview.CollageGridView;

import pieces.ForegroundSetter;

/**
 * Kind 1: the crop dialog's result. Off the main thread the framed part is cut out of the crop
 * view; back on the handler's thread it becomes the selected piece's picture and the dialog
 * closes.
 */
public final class BitmapLoadTask implements Runnable {
    public final int kind;
    public final CropDialogFragment dialog;
    public final Handler handler;
    public Bitmap result;

    public BitmapLoadTask(int kind, CropDialogFragment dialog, Handler handler) {
        this.kind = kind;
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public void run() {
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
