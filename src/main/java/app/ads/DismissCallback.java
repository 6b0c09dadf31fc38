package app.ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.melsara.group.wpic_ads.DefaultAdCallback;

import app.callbacks.ContextResourceLoader;

/**
 * Kind 0: the remote-config fetch finished. A successful fetch marks the config fetched and hands
 * on to the callback; a failed one is reported by the failure listener.
 * Kinds 13 and 15: no interstitial was due after a photo was picked on home (owner is the picker's
 * InterstitialCallback, extra the picked Uri); the editor opens at once, for adding text (13) or
 * editing the photo (15).
 */
public final class DismissCallback implements OnCompleteListener, DefaultAdCallback {
    public final int kind;
    public final RemoteConfig config;
    public final DefaultAdCallback callback;
    public Object owner;
    public Object extra;

    public DismissCallback(int kind, RemoteConfig config, DefaultAdCallback callback) {
        this.kind = kind;
        this.config = config;
        this.callback = callback;
    }

    public DismissCallback(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.config = null;
        this.callback = null;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onCallback() {
        new ContextResourceLoader(owner, false, extra, kind == 13 ? 8 : 10).onRewarded(true);
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            config.isFetched = true;
            callback.onCallback();
        }
    }
}
