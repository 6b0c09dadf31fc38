package app.ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.melsara.group.wpic_ads.DefaultAdCallback;

/**
 * Kind 0: the remote-config fetch finished. A successful fetch marks the config fetched and hands
 * on to the callback; a failed one is reported by the failure listener.
 */
public final class DismissCallback implements OnCompleteListener {
    public final int kind;
    public final RemoteConfig config;
    public final DefaultAdCallback callback;

    public DismissCallback(int kind, RemoteConfig config, DefaultAdCallback callback) {
        this.kind = kind;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            config.isFetched = true;
            callback.onCallback();
        }
    }
}
