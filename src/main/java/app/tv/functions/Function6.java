package app.tv.functions;

import kotlin.Function;

/**
 * Declares no invoke method, only six parameter types and a result.
 */
public interface Function6<P1, P2, P3, P4, P5, P6, R> extends Function<R> {
}
