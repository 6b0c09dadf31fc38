/*
 * Completes every subscriber at once: each subscription receives the shared EmptyResource as its
 * handle and then onComplete, with no error and no scheduling; INSTANCE is the single shared copy.
 */
package app.reactive;

import app.rx.BaseCompletable;
import app.rx.CompletionObserver;
import app.rx.disposal.Releasable;
import app.rx.helpers.EmptyResource;

public final class EmptyCompletable extends BaseCompletable {

    // A completable that completes immediately on subscription.

    public static final EmptyCompletable INSTANCE = new EmptyCompletable();

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        Releasable empty = EmptyResource.INSTANCE;
        observer.onSubscribe(empty);
        observer.onComplete();
    }


}
