/*
 * Click handler for the crop dialog: action 0 dismisses it, and any other value calls applyCrop
 * with a null result, which starts the background bitmap load.
 */
package app.collage;

import android.view.View;

public final class CropButtonListener implements View.OnClickListener {
    public final int action; // 0 dismisses, otherwise starts the crop
    public final CropDialogFragment cropDialog;

    public CropButtonListener(CropDialogFragment cropDialog, int action) {
        this.cropDialog   = cropDialog;
        this.action       = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            cropDialog.dismiss();
        } else {
            cropDialog.applyCrop( null,0);
        }
    }
}
