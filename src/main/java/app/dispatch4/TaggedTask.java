package app.dispatch4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;

import app.collage.CollageFragment;
import app.collage.ImageSelectionListener;
import app.collage.state.LoadingState;

import com.ixvetec.collageeditor.screens.collages.collageview.CollageGridView;

import java.io.InputStream;

import pieces.ForegroundSetter;

/**
 * Kind 20 (run on a worker thread): decodes the photo picked for the selected collage piece and,
 * on the handler's thread, puts it into that piece, fitted to the piece's area. The loading state
 * ends either way.
 */
public final class TaggedTask implements Runnable {
    public final Object owner;
    public final Context context;
    public final Uri uri;
    public final Handler handler;
    public final int kind;

    public TaggedTask(Object owner, Context context, Uri uri, Handler handler, int kind) {
        this.owner = owner;
        this.context = context;
        this.uri = uri;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20:
                CollageFragment fragment = ((ImageSelectionListener) owner).owner;
                Bitmap decoded = null;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    decoded = BitmapFactory.decodeStream(in);
                } catch (Exception ignored) {
                    // An unreadable image leaves the piece as it was.
                }
                final Bitmap bitmap = decoded;
                handler.post(() -> {
                    CollageGridView view = fragment.binding.collageView;
                    ForegroundSetter piece = view.selectedPiece;
                    if (bitmap != null && piece != null) {
                        piece.setDrawable(new BitmapDrawable(context.getResources(), bitmap));
                        piece.fitInto(piece.area.bounds());
                        view.invalidate();
                    }
                    fragment.setState(LoadingState.SUCCESS);
                });
                return;
            default:
        }
    }
}
