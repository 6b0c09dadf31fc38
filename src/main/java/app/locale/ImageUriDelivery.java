/*
 * Coroutine body that hands a Uri to a UriCallback when the coroutine runs. create clones the
 * lambda for a new continuation. invoke builds a fresh instance and runs it at once. invokeSuspend
 * reports the Uri with a flag that is true exactly when the Uri is non-null.
 */
package app.locale;

import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ImageUriDelivery extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final UriCallback callback;

    public final Uri uri;

    public ImageUriDelivery(UriCallback uriCallback, Uri uri, Continuation continuation) {
        // Arity 2 matches the Function2 form: coroutine scope plus continuation.
        super(2, continuation);
        this.callback = uriCallback;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageUriDelivery(this.callback, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageUriDelivery) create(
                (CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed into the coroutine is rethrown before the callback is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        Uri uri = this.uri;
        // The flag is only the Uri's non-null-ness, so a null Uri still reaches the callback,
        // paired with false.
        this.callback.onUriDelivered(uri, uri != null);
        return Unit.INSTANCE;
    }
}
