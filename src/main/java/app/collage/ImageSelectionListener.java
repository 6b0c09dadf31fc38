/*
 * Reacts to a newly picked photo and to sticker events on the collage. A picked photo marks the
 * effect previews for rebuild and hands the Uri to a TaggedTask on a one-off background thread. A
 * text label sticker is hidden and reopened in the text editor with its style and matrix.
 */
package app.collage;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.collage.background.LabelDrawable;
import app.collage.background.StickerItemListener;
import app.collage.state.LoadingState;
import app.dispatch2.TaggedWrapper;
import app.dispatch4.TaggedTask;
import app.picker.ImageLoadCallback;
import com.ixvetec.collageeditor.screens.collages.collageview.CollageGridView;
import sticker.StickerDrawable;

public final class ImageSelectionListener implements ImageLoadCallback, StickerItemListener {
    public final CollageFragment owner;

    public ImageSelectionListener(CollageFragment owner) {
        this.owner = owner;
    }

    /**
     * The picker closed without a photo; the collage's change-photo flow does nothing.
     */
    @Override
    public void onPermissionRequired() {
    }

    @Override
    public void onImageReady(Uri imageUri) {
        CollageFragment owner = this.owner;
        // Set before the context check, so previews are marked stale even when the fragment is
        // detached. ThumbnailTask clears the flag after rebuilding them.
        owner.viewModel.needsRefresh = true;
        Context context = owner.getContext();
        if (context == null) {
            return;
        }
        // A fresh executor is made per photo. shutdown right after execute still lets the queued
        // task run, and the thread then ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        owner.setState(LoadingState.LOADING_BACKGROUND);

        executor.execute(new TaggedTask(this, context, imageUri, handler, 20));
        executor.shutdown();
    }

    public void onStickerEvent(StickerDrawable stickerDrawable) {
        // Only LabelDrawable stickers are handled; any other sticker type is ignored.
        if (stickerDrawable instanceof LabelDrawable) {
            stickerDrawable.visible = false;
            CollageFragment owner = this.owner;
            // The handled sticker is cleared and a new edit session started before the editor
            // opens, so the hidden label is no longer the handled sticker.
            owner.binding.collageView.setHandlingSticker(null);
            owner.binding.collageView.session = new CollageGridView.EditSession();
            LabelDrawable labelDrawable = (LabelDrawable) stickerDrawable;
            String text = labelDrawable.text;
            int initialColor = labelDrawable.textColor;
            owner.showTextEditor(labelDrawable.style, labelDrawable.getMatrix(), new TaggedWrapper(this, 28));
        }
    }
}
