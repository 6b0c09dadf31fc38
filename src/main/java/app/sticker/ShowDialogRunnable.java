/*
 * Runnable that shows a ShareDialogFragment built from the stored text on the stored
 * FragmentManager, tagged "p6.h"; each type value leads to the same dialog.
 */
package app.sticker;

import app.collage.ui.StickerPreviewState;

import app.content.ShareContent;

import androidx.fragment.app.FragmentManager;

import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;
import com.ixvetec.collageeditor.screens.share.ShareActivity;

import app.share.ShareDialogFragment;

public final class ShowDialogRunnable implements Runnable {
    public final FragmentManager fragmentManager;
    public final String text;
    public final int type;

    /**
     * Arguments arrive as text, manager, type, an order unlike the field layout.
     */
    public ShowDialogRunnable(String str, FragmentManager manager, int action) {
        this.type = action;
        this.text = str;
        this.fragmentManager = manager;
    }

    @Override
    public final void run() {

        FragmentManager manager = this.fragmentManager;
        String text = this.text;

        // The branch chosen by type differs only in a static value read before the same show call.
        switch (type) {
            case 0:
                {
                    StickerPreviewState sharedListener = StickerActivity.sharedListener;
                    // The tag lets the FragmentManager find the dialog later; show commits a
                    // fragment transaction, so it is bound by the manager's state-saving rules.
                    ShareDialogFragment.newInstance(new ShareContent(text)).show(manager, "p6.h");
                    return;
                }
            case 1:
                {
                    ShareContent shareContent = ShareActivity.shareData;
                    ShareDialogFragment.newInstance(new ShareContent(text)).show(manager, "p6.h");
                    return;
                }
            default:
                {
                    String countryCode = MainActivity.countryCode;
                    ShareDialogFragment.newInstance(new ShareContent(text)).show(manager, "p6.h");
                    return;
                }
        }
    }
}
