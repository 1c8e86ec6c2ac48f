/*
 * Singleton comparator that orders Comparable values by their own compareTo and rejects null
 * arguments. Its reversed() returns the shared reverse-order singleton, so reversing twice gets
 * back to this instance.
 */
package comparators;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrderComparator implements Comparator {

    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        // The null checks run after the casts, so a null argument fails here rather than inside
        // compareTo.
        Intrinsics.checkNotNullParameter(first, "a");
        Intrinsics.checkNotNullParameter(second, "b");
        return first.compareTo(second);
    }

    // The reverse of natural order is the shared reverse-order instance.
    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return ReverseOrderComparator.INSTANCE;
    }

}
