package app.tv.functions;

import kotlin.Function;

/**
 * A function taking one argument of type P1 and returning R.
 */
public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
