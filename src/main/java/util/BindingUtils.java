package util;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Binding adapters of the image picker's layouts.
 */
public class BindingUtils {

    private BindingUtils() {
    }

    /** Loads the image at uri into imageView; a null uri leaves it empty. */
    public static void setImageUri(ImageView imageView, Uri uri) {
        Glide.with(imageView).load(uri).into(imageView);
    }
}
