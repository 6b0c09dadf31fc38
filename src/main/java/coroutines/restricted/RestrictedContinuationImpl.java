/*
 * Base for continuations tied to the empty coroutine context: the constructor rejects a completion
 * running elsewhere, and getContext reports the empty context regardless.
 */
package coroutines.restricted;

import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

import kotlin.coroutines.Continuation;

/**
 * Continuation that only runs in the empty coroutine context.
 */
public abstract class RestrictedContinuationImpl extends BaseContinuationImpl {

    public RestrictedContinuationImpl(Continuation completion) {
        super(completion);
        // A null completion passes this check, and the comparison is by identity against the
        // singleton.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

}
