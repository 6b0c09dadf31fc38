/*
 * Builds the nine filter preview lists from a small thumbnail, then posts the UI step that shows
 * them. Mode 0 starts from the collage grid's drawable and posts FilterFragmentAttacher, which
 * opens the filter dialog. Any other mode starts from the first pending item and posts
 * TabSetupTask, which fills the in-screen filter tabs. The previews are built on the calling
 * thread, and only the UI step goes through handler, so that handler must belong to the main
 * looper.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Handler;

import java.util.ArrayList;

public final class ThumbnailTask implements Runnable {
    public final int mode;
    public final CollageFragment owner;
    public final Handler handler;

    public ThumbnailTask(CollageFragment owner, Handler handler, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                CollageFragment owner2 = owner;
                Drawable drawable = owner2.binding.collageView.getQueShotGrid().drawable;

                // extractThumbnail scales and center-crops to exactly 100 by 100 pixels, so each
                // preview works on 10,000 pixels whatever the grid's size.
                int bitmapSize = 100;
                Bitmap localBitmap = ThumbnailUtils.extractThumbnail(((BitmapDrawable) drawable).getBitmap(),
                        bitmapSize, bitmapSize);

                ArrayList localArrayList1 = owner2.viewModel.createAllFilters(localBitmap);
                // The bw list is built second and the smooth list third, but the call below passes
                // them as smooth then bw to match the attacher's parameter order.
                ArrayList localArrayList2 = owner2.viewModel.createBwFilters(localBitmap);
                ArrayList localArrayList3 = owner2.viewModel.createSmoothFilters(localBitmap);
                ArrayList localArrayList4 = owner2.viewModel.createVintageFilters(localBitmap);
                ArrayList localArrayList5 = owner2.viewModel.createColdFilters(localBitmap);
                ArrayList localArrayList6 = owner2.viewModel.createWarmFilters(localBitmap);
                ArrayList localArrayList7 = owner2.viewModel.createEffectFilters(localBitmap);
                ArrayList localArrayList8 = owner2.viewModel.createOverlayFilters(localBitmap);
                ArrayList localArrayList9 = owner2.viewModel.createTextureFilters(localBitmap);
                // The attacher gets the grid's full drawable, not localBitmap, so the dialog shows
                // and filters the full-size picture.
                FilterFragmentAttacher attacher = new FilterFragmentAttacher(owner2, (BitmapDrawable) drawable,
                        localArrayList1, localArrayList3, localArrayList2, localArrayList4, localArrayList5,
                        localArrayList6,
                        localArrayList7, localArrayList8, localArrayList9);

                handler.post(attacher);
                break;
            default:
                CollageFragment owner = this.owner;
                int thumbnailSize = 100;
                Bitmap bitmap = ThumbnailUtils.extractThumbnail(
                        ((BitmapDrawable) owner.pendingItems.get(0)).getBitmap(),
                        thumbnailSize, thumbnailSize);

                ArrayList arrayList = owner.viewModel.createAllFilters(bitmap);
                ArrayList arrayList2 = owner.viewModel.createBwFilters(bitmap);
                ArrayList arrayList3 = owner.viewModel.createSmoothFilters(bitmap);
                ArrayList arrayList4 = owner.viewModel.createVintageFilters(bitmap);
                ArrayList arrayList5 = owner.viewModel.createColdFilters(bitmap);
                ArrayList arrayList6 = owner.viewModel.createWarmFilters(bitmap);
                ArrayList arrayList7 = owner.viewModel.createEffectFilters(bitmap);
                ArrayList arrayList8 = owner.viewModel.createOverlayFilters(bitmap);
                ArrayList arrayList9 = owner.viewModel.createTextureFilters(bitmap);

                // Cleared only after all nine lists exist; ImageSelectionListener sets it again
                // when a new photo is picked.
                owner.viewModel.needsRefresh = false;

                TabSetupTask tabSetupTask = new TabSetupTask(owner, arrayList, arrayList3, arrayList2, arrayList4,
                        arrayList5, arrayList6, arrayList7, arrayList8, arrayList9);

                handler.post(tabSetupTask);
                break;
        }
    }
}
