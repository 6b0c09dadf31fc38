package fendavia;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import app.collage.ui.ClickRouter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import thumbnails.ThumbnailHolder;

/**
 * Load callback of one similar-frame thumb (kind 16). A failed load shows the holder's refresh
 * view, whose click (ClickRouter 1) loads the same path again; a loaded thumb hides it.
 */
public final class ThumbnailCallback implements RequestListener<Drawable> {
    public final Object target;
    public final boolean retried;
    public final String path;
    public final int kind;

    public ThumbnailCallback(Object target, boolean retried, String path, int kind) {
        this.target = target;
        this.retried = retried;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> t, boolean isFirstResource) {
        ThumbnailHolder holder = (ThumbnailHolder) target;
        holder.refreshView.setVisibility(View.VISIBLE);
        holder.refreshView.setOnClickListener(new ClickRouter(1, this, path));
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> t, DataSource dataSource, boolean isFirstResource) {
        ((ThumbnailHolder) target).refreshView.setVisibility(View.GONE);
        return false;
    }
}
