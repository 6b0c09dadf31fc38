/*
 * Collects the bitmaps that Picasso delivers one at a time for a CollageFragment. When
 * expectedCount results have arrived, it places them into the collage grid and marks loading as
 * successful. Successes and failures both add an entry to the shared bitmaps list, so the fill
 * step runs on the arrival that brings its size to expectedCount. Every call, whether or not it
 * fills the grid, removes this target from the fragment's items.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.collage.state.LoadingState;

import com.ixvetec.collageeditor.screens.collages.collageview.CollageGridView;
import pieces.ForegroundSetter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BitmapLoadTarget implements Target {
    public final CollageFragment fragment;
    public final List bitmaps;
    public final int expectedCount;

    public BitmapLoadTarget(CollageFragment fragment, ArrayList bitmaps, int expectedCount) {
        this.fragment = fragment;
        this.bitmaps = bitmaps;
        this.expectedCount = expectedCount;
    }

    @Override
    public void onBitmapFailed(Exception exception, Drawable errorDrawable) {
        // A failed image still counts toward expectedCount as a null slot.
        onBitmapLoaded(null, null);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        float ratio = bitmap == null ? 1.0f : (float)bitmap.getHeight() / (float)bitmap.getWidth();
        float widthFactor = Math.max(1.0f, ratio);
        this.bitmaps.add(bitmap);
        if (this.bitmaps.size() == this.expectedCount) {
            // Null slots from failed loads are dropped before filling the grid.
            this.bitmaps.removeAll(Collections.singleton(null));
            // If at least one image survived but the fragment started with fewer shots than the
            // layout has cells, every cell gets the first bitmap. For example, one photo in a
            // 4-cell layout is added 4 times. Otherwise each surviving bitmap is added once, in
            // list order.
            if (!this.bitmaps.isEmpty() && this.fragment.initialShots.size() < this.fragment.selectedLayout.getCellCount()) {
                for (int i = 0; i < this.fragment.selectedLayout.getCellCount(); ++i) {
                    this.fragment.binding.collageView.addBitmap((Bitmap)this.bitmaps.get(0));
                }
            } else {
                CollageGridView gridView = this.fragment.binding.collageView;
                List<Bitmap> bitmapList = this.bitmaps;
                ArrayList<Bitmap> arrayList = (ArrayList<Bitmap>) bitmapList;
                for (Bitmap item : arrayList) {
                    gridView.addBitmap(item);
                }
                gridView.postInvalidate();
            }
            // Each piece's drawable is queued in pendingItems after the grid is filled and before
            // the state becomes SUCCESS.
            for (ForegroundSetter piece : this.fragment.binding.collageView.pieces) {
                this.fragment.pendingItems.add(piece.drawable);
            }
            this.fragment.setState(LoadingState.SUCCESS);
        }
        // This runs on every delivery, whether or not it was the last one.
        this.fragment.items.remove(this);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

}
