package app.collage.sticker;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.analytics.MultiAdapter;
import app.collage.state.FragmentWrapper;
import app.navigation.FragmentNavigator;
import app.toolbar.ToolbarActions;

import com.bumptech.glide.Glide;

import java.util.concurrent.ExecutionException;

/**
 * Kind 0 loads the sticker picked in a sticker sheet and hands it to the screen; kind 5 shows a
 * screen in the navigator's container, on the back stack. target, argument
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

            case 5:
                // Kind 5: target is the navigator, argument the fragment and index the container
                // view id, which must be non-zero.
                Fragment fragment = (Fragment) this.argument;
                FragmentNavigator navigator = (FragmentNavigator) this.target;
                navigator.getClass();

                try {
                    // An already added fragment is not added a second time.
                    if (fragment.isAdded()) {
                        return;
                    }
                    FragmentManager fm = navigator.activity.getSupportFragmentManager();
                    navigator.fragmentManager = fm;
                    fm.getClass();

                    FragmentTransaction ft = fm.beginTransaction();
                    // The canonical class name serves as both the tag and the back-stack name, so
                    // two fragments of one class share a name.
                    String tag = fragment.getClass().getCanonicalName();

                    int containerId = this.index;
                    try {
                        if (containerId == 0) {
                            throw new IllegalArgumentException("Must use non-zero containerViewId");
                        }
                        ft.replace(containerId, fragment, tag);
                        String backStackName = fragment.getClass().getCanonicalName();
                        // Any exception in this block ends the job without logging, and the
                        // fragment is then not recorded in the navigator's stack.
                        if (!ft.isAddToBackStackAllowed()) {
                            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                        }
                        ft.addToBackStack(backStackName);
                        ft.commitAllowingStateLoss();
                        navigator.fragments.add(new FragmentWrapper(fragment));
                    } catch (Exception e2) {
                        return;
                    }
                } catch (Exception e) {
                }
                return;

            default:
        }
    }
}
