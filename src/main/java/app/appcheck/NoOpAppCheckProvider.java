/*
 * Provider variant that never has a token: getToken always returns a failed task and
 * requestRefresh does nothing. setListener stores the listener and immediately calls it with
 * RewardedInitCallback.NONE, and notifyIfAvailable repeats that call for the stored listener if
 * one is set.
 */
package app.appcheck;

import app.util.AppCheckListener;

import app.credentials.ViewBindings;

import app.errors.ServiceException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class NoOpAppCheckProvider extends ViewBindings {
    public AppCheckListener listener;

    public final synchronized void notifyUnavailable() {
    }

    public final synchronized void notifyIfAvailable() {
        AppCheckListener currentListener = this.listener;
        if (currentListener != null) {
            this.notifyUnavailable();
            currentListener.onValue(RewardedInitCallback.NONE);
        }

    }

    @Override
    public final synchronized Task getToken() {
        return Tasks.forException(new ServiceException("auth is not available"));
    }

    @Override
    public final synchronized void requestRefresh() {
    }

    /**
     * listener must be non-null, since onValue is called on it before this method returns.
     */
    @Override
    public final synchronized void setListener(AppCheckListener listener) {
        this.listener = listener;
        this.notifyUnavailable();
        listener.onValue(RewardedInitCallback.NONE);
    }
}
