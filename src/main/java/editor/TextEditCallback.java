package editor;

import android.graphics.Matrix;
import android.text.TextPaint;

import app.collage.CollageFragment;
import app.collage.StickerTextCallback;
import app.collage.background.BackgroundSource;
import app.collage.background.LabelDrawable;

import com.ixvetec.collageeditor.screens.collages.collageview.CollageGridView;

/**
 * The collage's text dialog result: a saved text becomes a label sticker (at the edited label's
 * place when there was one), and either way the grid's handles and touch come back; the caller's
 * own callback hears the same.
 */
public final class TextEditCallback implements StickerTextCallback {
    public final CollageFragment fragment;
    public final StickerTextCallback listener;
    public final Matrix matrix;

    public TextEditCallback(CollageFragment fragment, StickerTextCallback listener, Matrix matrix) {
        this.fragment = fragment;
        this.listener = listener;
        this.matrix = matrix;
    }

    @Override
    public void applyStyle(BackgroundSource bg, TextPaint textPaint) {
        CollageGridView view = fragment.binding.collageView;
        // The caller's callback first: for an edit it takes the old label away (TaggedWrapper kind 28), so it must
        // run before the new label becomes the last handled one.
        if (listener != null) {
            listener.applyStyle(bg, textPaint);
        }
        LabelDrawable label = new LabelDrawable(fragment.requireContext(), bg);
        view.addSticker(label, true);
        if (matrix != null && !matrix.isIdentity()) {
            label.drawMatrix.set(matrix);
        }
        view.setHandlesVisible(true);
        view.setTouchEnable(true);
        view.invalidate();
    }

    @Override
    public void onCancel() {
        CollageGridView view = fragment.binding.collageView;
        view.setHandlesVisible(true);
        view.setTouchEnable(true);
        if (listener != null) {
            listener.onCancel();
        }
    }
}
