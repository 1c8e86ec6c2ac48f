/*
 * Singleton comparator that orders Comparable values in descending order and rejects nulls. Its
 * reversed() returns the natural-order singleton.
 */
package comparators;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class ReverseOrderComparator implements Comparator {

    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        Intrinsics.checkNotNullParameter(first, "a");
        Intrinsics.checkNotNullParameter(second, "b");
        // Swapping the operands flips the sign; for example, compare(1, 2) evaluates
        // 2.compareTo(1), which is positive, so 2 sorts before 1.
        return second.compareTo(first);
    }

    // The reverse of reverse order is the shared natural-order instance.
    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return NaturalOrderComparator.INSTANCE;
    }
}
