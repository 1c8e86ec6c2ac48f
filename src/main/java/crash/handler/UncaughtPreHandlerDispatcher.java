/*
 * Acts as a coroutine exception handler that resolves a static getter on Thread by reflection,
 * calls it, and hands the exception to the handler it returns. Lookup state lives in one volatile
 * field, so later calls skip the reflective search. A failed or unsuitable lookup is remembered as
 * null and never retried. Concurrent first calls may each search, but each stores the outcome of
 * the same lookup.
 */
package crash.handler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UncaughtPreHandlerDispatcher extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public UncaughtPreHandlerDispatcher() {
        super(CoroutineExceptionHandler.Key);
    }
    /**
     * This object itself is the sentinel for "not looked up yet". After the first lookup the field
     * holds either the Method or null.
     */
    private volatile Object _preHandler = this;
    /**
     * On API 26 and 27, passes the exception to the thread's uncaught exception pre-handler,
     * which is looked up by reflection once and cached.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return;
        }
        Object preHandler = this._preHandler;

        if (preHandler ==this) {
            try {
                Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // Only a public static method is kept, because it is later invoked with a null
                // receiver.
                boolean isPublicStatic = Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers());
                preHandler = isPublicStatic ? method : null;
            } catch (Throwable e) {
                preHandler = null;
            }

            _preHandler = preHandler;
        }

        Method preHandlerMethod;
        if (preHandler instanceof Method) {
            preHandlerMethod = (Method) preHandler;
        } else {
            preHandlerMethod = null;
        }

        Thread.UncaughtExceptionHandler handler = null;
        if (preHandlerMethod != null) {
            Object value;
            try {
                // A reflective failure leaves value null, so no handler is called and the
                // exception goes unforwarded.
                value = preHandlerMethod.invoke(null);
            } catch (ReflectiveOperationException e) {
                value = null;
            }
            if (value instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) value;
            }
        }
        if (handler != null) {
            // Passes the thread running this call, not a thread taken from the coroutine context.
            handler.uncaughtException(Thread.currentThread(), exception);
        }



    }
}
