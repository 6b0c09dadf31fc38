package app.callbacks;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixvetec.collageeditor.screens.edit_photo.sticker.preview.StickerActivity;
import com.melsara.group.wpic_ads.RewardedCallback;

import app.collage.ui.ClickRouter;
import app.frames.ui.FrameViewHolder;
import app.frames.ui.InterstitialCallback;

/**
 * Kind 7: the thumbnail load of a frame tile (target is its FrameViewHolder, second the URL); a
 * failed load shows the tile's refresh view, whose click loads it again; a loaded one shows the
 * premium badge (the bind hid it) for a premium frame.
 * Kinds 8 and 10: the interstitial shown after picking a photo is over (target is the
 * InterstitialCallback, second the picked Uri): 8 opens the editor for adding text, 10 for editing
 * the photo.
 */
public final class ContextResourceLoader implements RequestListener<Drawable>, RewardedCallback {
    public final Object target;
    public final boolean done;
    public final Object second;
    public final int kind;

    public ContextResourceLoader(Object target, boolean done, Object second, int kind) {
        this.target = target;
        this.done = done;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        FrameViewHolder holder = (FrameViewHolder) this.target;
        holder.refreshView.setVisibility(View.VISIBLE);
        holder.refreshView.setOnClickListener(new ClickRouter(6, this, second));
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        FrameViewHolder holder = (FrameViewHolder) this.target;
        holder.refreshView.setVisibility(View.GONE);
        holder.premiumContainer.setVisibility(holder.frame.isPremium() ? View.VISIBLE : View.GONE);
        return false;
    }

    @Override
    public void isCurrentApp() {
        ((InterstitialCallback) target).owner.showMainMenu();
    }

    @Override
    public void onRewarded(boolean rewarded) {
        InterstitialCallback callback = (InterstitialCallback) target;
        if (callback.owner.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(callback.owner.getActivity(), StickerActivity.class);
        intent.putExtra("image_uri_uey", (Uri) second);
        if (kind == 8) {
            intent.putExtra("only_text_key", true);
        } else {
            intent.putExtra("only_edit_key", true);
        }
        callback.owner.startActivity(intent);
    }
}
