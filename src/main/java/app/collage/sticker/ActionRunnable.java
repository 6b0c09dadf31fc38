package app.collage.sticker;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;
import androidx.fragment.app.d0_2;

import app.analytics.MultiAdapter;
import app.collage.state.FragmentWrapper;
import app.toolbar.ToolbarActions;

import browser.ScrollCallback;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.bumptech.glide.k_2;
import com.inmobi.media.S9;
import com.inmobi.media.q1_2;
import com.ixvetec.collageeditor.MainActivity;

import concurrent.RequestExecutors;

import java.io.Serializable;
import java.util.Collection;
import java.util.concurrent.ExecutionException;

import loader.BlockingFutureTarget;

import results.ResultRegistry;
import results.ResultRequest;

import v4.FragmentNavigator;

/**
 * Runs one of several unrelated jobs chosen by kind. What target, argument and index mean depends
 * on the case, so a caller must pass the types that case casts to, or run() throws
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
                    k_2 request = com.bumptech.glide.b_2.e(view.getContext()).k().N(adapter.stickers[index]);
                    request.getClass();
                    BlockingFutureTarget future = new BlockingFutureTarget();
                    request.H(future, future, request, RequestExecutors.defaultExecutor);
                    result = (Drawable) future.get();
                } catch (ExecutionException | InterruptedException e) {
                    MultiAdapter.getInstance().logToYandex("StickerViewHolder", e.getMessage(), "");
                    new Handler(Looper.getMainLooper()).post(new VisibilityRunnable(holder, 2));
                    return;
                }
                ToolbarActions listener = adapter.listener;
                // A null drawable gives no selection, but the progress bar is still hidden below.
                if (listener != null && result != null) {
                    MultiAdapter.getInstance().logToYandex("onStickerSelect", result.toString(), "");
                    listener.onStickerSelected(result);
                }
                new Handler(Looper.getMainLooper()).post(new VisibilityRunnable(holder, 1));
                return;

            case 1:
                MaxAdPlacer.b((MaxAdPlacer) this.target, this.index, (Collection) this.argument);
                return;

            case 2:
                com.monetization.ads.exo.drm.f_2.a_2.b((com.monetization.ads.exo.drm.f_2.a_2) this.target, (com.monetization.ads.exo.drm.f_2) this.argument, this.index);
                return;

            case 3:
                q1_2.a((q1_2) this.target, (S9) this.argument, this.index);
                return;

            case 4:
                ((ScrollCallback) this.target).onGreatestScrollPercentageIncreased(this.index, (Bundle) this.argument);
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

                    d0_2 fm = ((MainActivity) navigator.activity).fragmentManager();
                    navigator.fragmentManager = fm;
                    fm.getClass();

                    a_2 ft = new a_2(fm);
                    // The canonical class name serves as both the tag and the back-stack name, so
                    // two fragments of one class share a name.
                    String tag = fragment.getClass().getCanonicalName();

                    int containerId = this.index;
                    try {
                        if (containerId == 0) {
                            throw new IllegalArgumentException("Must use non-zero containerViewId");
                        }
                        ft.c(containerId, fragment, tag, 2);
                        String backStackName = fragment.getClass().getCanonicalName();
                        // Any exception in this block ends the job without logging, and the
                        // fragment is then not recorded in m.
                        if (!ft.h) {
                            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                        }
                        ft.g = true;
                        ft.i = backStackName;
                        ft.e(true);
                        ((d0_2) navigator.fragmentManager).m.add(new FragmentWrapper(fragment));
                    } catch (Exception e2) {
                        return;
                    }
                } catch (Exception e) {
                }
                return;

            default:
                // Any other kind forwards the serializable result to the registry under index.
                ResultRegistry registry = ((ResultRequest) this.target).registry;
                Serializable s = (Serializable) this.argument;
                int idx = this.index;
                registry.dispatchResult(idx, s);
        }
    }
}
