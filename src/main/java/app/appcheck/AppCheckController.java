/*
 * Keeps the token that a deferred provider delivers and turns it into a task on each getToken
 * call. A TokenListener registered in the constructor stores the token. getToken chains a
 * SnapshotVersion continuation onto the token's task, giving it a one-shot refresh flag that
 * requestRefresh sets, and then chains an IndexedCallback. The controller's monitor guards all of
 * this state.
 */
package app.appcheck;

import app.components.DeferredProvider;

import app.util.AppCheckListener;
import app.util.TaskExecutors;

import app.appcheck.interop.AppCheckToken;

import app.callbacks.IndexedCallback;

import app.credentials.ViewBindings;

import app.errors.ServiceException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import v4.SnapshotVersion;

import app.appcheck.source.AppCheckTokenSource;

public final class AppCheckController extends ViewBindings {
    public AppCheckListener listener;

    public AppCheckToken token;

    public boolean refreshRequested;

    public final TokenListener tokenListener = new TokenListener(this);

    public AppCheckController(DeferredProvider appCheckProvider) {
        appCheckProvider.whenAvailable(new TokenListener(this));
    }

    @Override
    public final synchronized Task getToken() {
        AppCheckToken currentToken = this.token;
        // Until TokenListener stores a non-null token, every call fails.
        if (currentToken == null) {
            return Tasks.forException(new ServiceException("AppCheck is not available"));
        } else {
            // The flag is consumed once: after requestRefresh, the first getToken passes true to
            // SnapshotVersion and later calls pass false until requestRefresh runs again.
            boolean forceRefresh = this.refreshRequested;
            AppCheckTokenSource source = (AppCheckTokenSource) currentToken;
            SnapshotVersion continuation = new SnapshotVersion(source, forceRefresh);
            Task tokenTask = source.tokenTask.continueWithTask(source.executor, continuation);

            this.refreshRequested = false;
            return tokenTask.continueWithTask(TaskExecutors.DEFAULT, new IndexedCallback(20));
        }
    }

    @Override
    public final synchronized void requestRefresh() {
        this.refreshRequested = true;
    }

    @Override
    public final synchronized void setListener(AppCheckListener listener) {
        this.listener = listener;
    }
}
