package app.tv.functions;

import kotlin.Function;

/**
 * Declares no invoke method, only five parameter types and a result.
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {
}
