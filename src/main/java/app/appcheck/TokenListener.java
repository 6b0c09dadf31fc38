/*
 * Receives the deferred token result for an AppCheckController and stores it in the controller's
 * token field. Locking the controller makes the write atomic with respect to getToken,
 * requestRefresh and setListener, which synchronize on the same object.
 */
package app.appcheck;

import app.appcheck.interop.AppCheckToken;

import app.deferred.AsyncResult;
import app.deferred.ResultProvider;

import app.appcheck.source.AppCheckTokenSource;

public final class TokenListener implements ResultProvider {
    public final AppCheckController owner;

    public TokenListener(AppCheckController owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(AsyncResult task) {

        AppCheckController controller = this.owner;
        synchronized (controller) {
            AppCheckToken token = (AppCheckToken) task.get();
            controller.token = token;

            // A null result clears the token, so getToken fails again.
            if (token != null) {
                TokenListener tokenListener = controller.tokenListener;
                ((AppCheckTokenSource) token).addListener(tokenListener);
            }
        }
    }
}
