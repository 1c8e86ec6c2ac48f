package app.tv.functions;

import kotlin.Function;

/**
 * A callback with no arguments. VideoPlayerGlue invokes it after each progress update.
 */
public interface Function0<R> extends Function<R> {
    R invoke();
}
