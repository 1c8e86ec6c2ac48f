package app.tv.functions;

import kotlin.Function;

/**
 * Declares no invoke method, only four parameter types and a result.
 */
public interface Function4<P1, P2, P3, P4, R> extends Function<R> {
}
