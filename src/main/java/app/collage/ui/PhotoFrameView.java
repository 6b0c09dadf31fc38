/*
 * A collage slot view that holds a photo ImageView, a title shown while the slot is empty, and
 * editing state for the photo actions: hasPhoto, the mirror capture in cachedBitmap and the mirror
 * sign in reflectTag. showPhoto sizes the photo as a square from the PointCenter radius times
 * scale, loads the uri and attaches a MultiTouchListener. It then centres the slot on the point
 * ((x + width) times W, (y + offset) times H) of the reference view.
 */
package app.collage.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.DismissCallback;

import com.bumptech.glide.Glide;
import com.ixvetec.collageeditor.models.PointCenter;

public final class PhotoFrameView extends ConstraintLayout {

    public ConstraintLayout frameLayout;
    public ImageView photoView;
    public Bitmap cachedBitmap;
    public TextView titleView;
    public boolean hasPhoto;
    public int reflectTag;

    public int getReflectTag() {
        return reflectTag;
    }

    public String getTitleText() {
        return titleView.getText().toString();
    }

    public final void showPhoto(int index, boolean singleFrame, Uri uri, int offset, View view, PointCenter pointCenter, float scale, DismissCallback dismissCallback) {
        this.hasPhoto = true;
        // COMPLEX_UNIT_PX returns its value unchanged, so l is R times scale in pixels; R 200 and
        // scale 1.5 give a 300 pixel square.
        float l = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, pointCenter.getR() * scale, this.getContext().getResources().getDisplayMetrics());
        titleView.setVisibility(View.GONE);
        // A size of 0 makes the photo take the reference view's full width and height instead.
        this.photoView.getLayoutParams().height = l == 0 ? view.getHeight() : (int) l;
        this.photoView.getLayoutParams().width = l == 0 ? view.getWidth() : (int) l;
        try {
            if (this.getContext() != null) {
                Glide.with(this.getContext()).load(uri).override(1080, 1080).into(this.photoView);
            }
        } catch (OutOfMemoryError e) {
            // The photo stays empty when it does not fit in memory.
        }
        // The tag joins the uri path and the slot index, so path /a.jpg at index 1 gives /a.jpg1.
        this.photoView.setTag(uri.getPath() + index);
        this.photoView.setOnTouchListener(new MultiTouchListener(dismissCallback, 0));

        float x = view.getX();
        float width = view.getWidth();
        // Subtracting half the size centres the square; with x 0, width 1000, W 0.5 and l 300, the
        // left edge is 500 - 150 = 350.
        int x2 = (int) (((int) ((x + width) * pointCenter.getW())) - l / 2f);
        float offset1 = view.getY() + ((float) offset);

        int y = (int) ((int) (offset1 * pointCenter.getH()) - l / 2f);

        // A single frame clamps both coordinates at 0 so the slot never starts left of or above
        // its parent's origin; otherwise negative positions are kept.
        if (singleFrame) {
            setX(Math.max(x2, 0));
            setY(Math.max(y, 0));
        } else {
            setX(x2);
            setY(y);
        }


    }

    public PhotoFrameView(Context context) {
        super(context);
    }


}
