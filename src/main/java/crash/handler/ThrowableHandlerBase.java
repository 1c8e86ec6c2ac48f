package crash.handler;

import coroutines.AbstractExceptionHandler;

import coroutines.ExceptionHandler;

/**
 * Declares no members; it only combines the base class with ExceptionHandler.
 */
public abstract class ThrowableHandlerBase extends AbstractExceptionHandler implements ExceptionHandler {
}
