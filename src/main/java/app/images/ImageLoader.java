package app.images;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.melsara.group.wpic_ads.ImageLoaderService;

import java.io.InputStream;
import java.util.HashMap;

import app.glide.progress.ProgressInterceptor;
import okhttp3.OkHttpClient;

import photo.frames.collage.editor.R;

/**
 * The app's image loader: every remote image (frame thumbnails, category images, custom-ad images)
 * goes through Glide here.
 */
public final class ImageLoader implements ImageLoaderService {

    /**
     * Shown where a frame image cannot be loaded.
     */
    public static int errorImageRes = R.drawable.frame_placeholder;

    public final Context context;
    /**
     * Loading traces of the frame images, keyed by image URL.
     */
    public final HashMap traces = new HashMap();

    /** The Glide that fetches over OkHttp. */
    private static Glide okHttpGlide;

    public ImageLoader(Context context) {
        this.context = context;
        // Glide fetches over OkHttp, whose progress interceptor reports each download's percent
        // (handed to each Glide once).
        synchronized (ImageLoader.class) {
            Glide glide = Glide.get(context);
            if (okHttpGlide != glide) {
                okHttpGlide = glide;
                OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ProgressInterceptor()).build();
                glide.getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
            }
        }
    }

    /**
     * Loads url into imageView. With withPlaceholder the frame placeholder shows while loading.
     */
    public void load(ImageView imageView, String url, String tag, boolean withPlaceholder) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        if (withPlaceholder) {
            request = request.placeholder(R.drawable.frame_placeholder);
        }
        request.into(imageView);
    }

    /**
     * Loads url into imageView; callback hears whether it loaded or failed.
     */
    public void load(ImageView imageView, String url, String traceName, RequestListener<Drawable> callback) {
        Glide.with(context).load(url).listener(callback).into(imageView);
    }

    public void showErrorImage(ImageView imageView, int res) {
        imageView.setImageResource(res);
    }

    @Override
    public void loadImage(@NonNull ImageView imageView, String imageUrl, String footer) {
        load(imageView, imageUrl, footer, false);
    }
}
