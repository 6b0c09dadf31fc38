package app.collage.sticker;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.analytics.MultiAdapter;
import app.toolbar.ToolbarActions;

import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutionException;

/**
 * Kind 0 loads the sticker picked in a sticker sheet and hands it to the screen. target, argument
 * and index mean what that kind casts them to, so a caller must pass those types, or run() throws
 * ClassCastException.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object argument;

    public ActionRunnable(Object target, int index, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.argument = argument;
    }

    /**
     * Same fields with argument and index in swapped parameter order; pick the overload that
     * matches the argument types.
     */
    public ActionRunnable(Object target, Object argument, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public final void run() {
        Drawable result;
        switch (this.kind) {
            case 0:
                // Kind 0: target is a StickerViewHolder, index the sticker position and argument
                // the clicked view. future.get() waits for the load, so this must run off the main
                // thread; progress updates are posted back to the main looper.
                View view = (View) this.argument;
                int index = this.index;
                StickerViewHolder holder = (StickerViewHolder) this.target;
                StickerAdapter adapter = holder.adapter;
                // Loads the sticker drawable synchronously on this thread
                try {
                    result = Glide.with(view.getContext()).asDrawable().load(adapter.stickers[index]).submit().get();
                } catch (ExecutionException | InterruptedException e) {
                    MultiAdapter.getInstance().logToYandex("StickerViewHolder", e.getMessage(), "");
                    new Handler(Looper.getMainLooper()).post(new VisibilityRunnable(holder, 2));
                    return;
                }
                ToolbarActions listener = adapter.listener;
                // A null drawable gives no selection, but the progress bar is still hidden below.
                if (listener != null && result != null) {
                    MultiAdapter.getInstance().logToYandex("onStickerSelect", result.toString(), "");
                    // The screen adds the sticker to its views, so this goes to the main thread.
                    Drawable drawable = result;
                    new Handler(Looper.getMainLooper()).post(() -> listener.onStickerSelected(drawable));
                }
                new Handler(Looper.getMainLooper()).post(new VisibilityRunnable(holder, 1));
                return;

            default:
        }
    }
}
