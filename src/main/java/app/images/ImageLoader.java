package app.images;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.melsara.group.wpic_ads.ImageLoaderService;

/**
 * The app's image loading: an image url into an ImageView, through Glide.
 */
public final class ImageLoader implements ImageLoaderService {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void load(ImageView imageView, String url, String tag, boolean flag) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The listener hears when the image is ready or fails.
     */
    public void load(ImageView imageView, String url, String event, RequestListener listener) {
        Glide.with(context).load(url).listener(listener).into(imageView);
    }

    @Override
    public void loadImage(@NonNull ImageView imageView, String imageUrl, String footer) {
        Glide.with(context).load(imageUrl).into(imageView);
    }
}
