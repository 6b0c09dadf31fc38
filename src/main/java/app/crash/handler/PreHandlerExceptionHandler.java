/*
 * Coroutine exception handler element, keyed by AppConstants.HANDLER_KEY, that forwards an
 * uncaught exception to the thread's uncaught-exception pre-handler, on API levels O and O_MR1
 * only. On first use it finds Thread.getUncaughtExceptionPreHandler by reflection and caches the
 * result in _preHandler. It then calls the handler that method returns, passing the current
 * thread.
 */
package app.crash.handler;

import app.coroutines.exceptions.AppConstants;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import app.coroutines.AbstractCoroutineContextElement;
import app.coroutines.CoroutineContext;
import app.coroutines.ExceptionHandlerContract;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandlerContract {

    // Holds this until the reflective lookup has run, afterwards the found method or null
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(AppConstants.HANDLER_KEY);
    }

    @Override
    public void handleUncaught(final CoroutineContext context, final Throwable throwable)
            throws IllegalAccessException, InvocationTargetException {

        // Example: an O_MR1 device passes this check, while devices below O or at P and above
        // return without doing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return;
        }

        Object cached = this._preHandler;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
        Method preHandler;
        if (cached != this) {
            preHandler = (Method) cached;
        } else {
            try {
                preHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                // A method that is not both public and static is cached as null, the same as a
                // failed lookup, so the lookup is not retried.
                if (!Modifier.isPublic(preHandler.getModifiers()) || !Modifier.isStatic(preHandler.getModifiers())) {
                    preHandler = null;
                }
            } catch (Throwable lookupError) {
                preHandler = null;
            }
            this._preHandler = preHandler;
        }
        // A null result, or one that is not an UncaughtExceptionHandler, leaves the throwable
        // unforwarded; exceptions from invoke propagate to the caller.
        Object handler = preHandler != null ? preHandler.invoke(null, null) : null;
        if (handler instanceof Thread.UncaughtExceptionHandler) {
            uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) handler;
        }
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
