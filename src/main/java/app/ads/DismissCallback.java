package app.ads;

import app.collage.ui.DetailsFragment;
import app.collage.ui.PhotoFrameView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.melsara.group.wpic_ads.DefaultAdCallback;

import app.callbacks.ContextResourceLoader;

/**
 * Kind 0: the remote-config fetch finished. A successful fetch marks the config fetched and hands
 * on to the callback; a failed one is reported by the failure listener. Kind 3: a tap on a photo
 * of the details screen (onDismiss) selects that photo, or deselects it.
 * Kinds 13 and 15: no interstitial was due after a photo was picked on home (owner is the picker's
 * InterstitialCallback, target the picked Uri); the editor opens at once, for adding text (13) or
 * editing the photo (15).
 */
public final class DismissCallback implements OnCompleteListener<Boolean>, DefaultAdCallback {
    public final int kind;
    public final RemoteConfig config;
    public final DefaultAdCallback callback;
    public final Object owner;
    public final Object target;

    public DismissCallback(int kind, RemoteConfig config, DefaultAdCallback callback) {
        this.kind = kind;
        this.config = config;
        this.callback = callback;
        this.owner = null;
        this.target = null;
    }

    public DismissCallback(int kind, Object owner, Object target) {
        this.kind = kind;
        this.config = null;
        this.callback = null;
        this.owner = owner;
        this.target = target;
    }

    public void onDismiss() {
        switch (kind) {
            case 3:
                ((DetailsFragment) owner).selectPhoto((PhotoFrameView) target);
                return;
            default:
        }
    }

    @Override
    public void onCallback() {
        new ContextResourceLoader(owner, false, target, kind == 13 ? 8 : 10).onRewarded(true);
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            config.isFetched = true;
            callback.onCallback();
        }
    }
}
