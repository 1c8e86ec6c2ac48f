package app.tv.functions;

import kotlin.Function;

/**
 * A function taking arguments of types P1 and P2 and returning R.
 */
public interface Function2<P1, P2, R> extends Function<R> {
    R invoke(P1 p1, P2 p2);
}
