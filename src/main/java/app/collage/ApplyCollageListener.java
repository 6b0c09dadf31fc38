/*
 * Click handler for the collage filter dialog. Action 0 just closes the dialog. Any other value
 * wraps the preview image's bitmap in a smoothed BitmapDrawable, puts it on the grid's selected
 * piece, redraws the grid and then closes the dialog.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.ixvetec.collageeditor.screens.collages.collageview.CollageGridView;

import pieces.ForegroundSetter;

public class ApplyCollageListener implements View.OnClickListener {
    public final CollageFilterFragment dialog;
    public final int action; // 0 dismisses, otherwise applies the filtered bitmap


    public ApplyCollageListener(CollageFilterFragment dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            dialog.dismiss();
        } else {
            // Apply effect logic
            Bitmap filteredBitmap = ((android.graphics.drawable.BitmapDrawable) dialog.previewImage.getDrawable()).getBitmap();

            // Selected piece par naya drawable set karein
            CollageGridView gridView =
                    dialog.listener.owner.binding.collageView;
            BitmapDrawable drawable = new BitmapDrawable(gridView.getResources(), filteredBitmap);
            // Anti-aliasing and bitmap filtering smooth the image when the piece scales it.
            drawable.setAntiAlias(true);
            drawable.setFilterBitmap(true);
            ForegroundSetter setter = gridView.selectedPiece;
            // With no piece selected, the bitmap is discarded and the dialog still closes.
            if (setter != null) {
                setter.setDrawable(drawable);
                gridView.invalidate();
            }

            dialog.dismiss();
        }
    }
}
