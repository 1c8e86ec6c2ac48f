/*
 * Abstract coroutine exception handler that registers under the handler key, leaving
 * handleException to subclasses.
 */
package crash.handler;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class ThrowableHandlerBase extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    protected ThrowableHandlerBase() {
        super(CoroutineExceptionHandler.Key);
    }
}
