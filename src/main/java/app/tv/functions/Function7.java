package app.tv.functions;

import kotlin.Function;

/**
 * Declares no invoke method, only seven parameter types and a result.
 */
public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends Function<R> {
}
