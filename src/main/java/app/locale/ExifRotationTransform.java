/*
 * Picasso transformation that rotates a loaded bitmap by the orientation value a content provider
 * reports for the image's Uri. The cache key embeds the Uri, so results for different images are
 * cached separately. transform queries the provider's orientation column and builds a rotated copy
 * only when that value is non-zero.
 */
package app.locale;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import com.squareup.picasso.Transformation;

public final class ExifRotationTransform implements Transformation {

    /**
     * Single-column projection; transform reads column 0 of the one expected row.
     */
    public static final String[] ORIENTATION_PROJECTION = {"orientation"};

    public final Context context;

    public final Uri uri;

    public ExifRotationTransform(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final String key() {
        return "documentExifTransform(" + this.uri.toString() + ")";
    }

    @Override
    public final Bitmap transform(Bitmap bitmap) {
        ContentResolver contentResolver = this.context.getContentResolver();
        String[] projection = ORIENTATION_PROJECTION;
        Cursor query = contentResolver.query(this.uri, projection, null, null, null);
        int orientation;
        // A null cursor, an empty result or more than one row all count as unknown orientation.
        if ((query == null ? 0 : query.getCount()) != 1) {
            // Orientation unknown: leave the bitmap as it is.
            orientation = 0;
        } else {
            query.moveToFirst();
            orientation = query.getInt(0);
        }
        // The cursor is closed before any rotation work on both branches; a null cursor is
        // skipped.
        if (query != null) {
            query.close();
        }
        if (orientation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // The stored value is used as degrees; e.g. 90 turns a 400x300 bitmap into 300x400, with
        // filtering smoothing the result.
        matrix.preRotate(orientation);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can hand back the source itself, so only a distinct source is recycled,
        // never the bitmap being returned.
        if (createBitmap != bitmap) {
            bitmap.recycle();
        }
        return createBitmap;
    }
}
