/*
 * Click listener that closes part of the sticker screen, chosen by action. Actions 0 and 1 hide
 * the main or the sticker bottom sheet and drop the sticker selection. Action 2 hides any expanded
 * sheet, and other values act as a back press.
 */
package app.sticker;

import app.collage.ui.StickerPreviewState;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;

public final class BottomSheetHideClickListener implements View.OnClickListener {
    public final StickerActivity activity;
    public final int action;

    public BottomSheetHideClickListener(StickerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StickerActivity activity = this.activity;

        switch (action) {
            case 0:
                // 5 is BottomSheetBehavior.STATE_HIDDEN.
                activity.bottomSheetBehavior.setState(5);
                activity.stickerView.clearSelection();
                return;
            case 1:
                activity.stickersBehavior.setState(5);
                activity.stickerView.clearSelection();
                return;

            case 2:
                {
                    // Hide whichever sheet is currently expanded.
                    BottomSheetBehavior behavior = activity.stickersBehavior;
                    // 3 is STATE_EXPANDED; the two sheets are checked separately, so both are
                    // hidden when both are open, and sheets in other states stay as they are.
                    if (behavior.getState() == 3) {
                        behavior.setState(5);
                    }
                    BottomSheetBehavior behavior1 = activity.expandedBehavior;
                    if (behavior1.getState() == 3) {
                        behavior1.setState(5);
                    }
                    return;
                }

            default:
                {
                    StickerPreviewState sharedListener = StickerActivity.sharedListener;
                    // Falls back to the activity's normal back handling.
                    activity.onBackPressed();
                    return;
                }
        }
    }
}
