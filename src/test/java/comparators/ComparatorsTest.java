/*
 * Checks the two shared comparator instances: sorting with each gives ascending then descending
 * order, and reversed() on either returns the other instance itself rather than a new comparator.
 */
package comparators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ComparatorsTest {

    @Test
    public void naturalAndReverseOrderSortOppositeWaysAndReverseEachOther() {
        List<Integer> values = new ArrayList<>(Arrays.asList(3, 1, 2));
        values.sort(NaturalOrderComparator.INSTANCE);
        assertEquals(Arrays.asList(1, 2, 3), values);
        values.sort(ReverseOrderComparator.INSTANCE);
        assertEquals(Arrays.asList(3, 2, 1), values);
        // assertSame, not assertEquals, so reversed() must hand back the existing singleton.
        assertSame(ReverseOrderComparator.INSTANCE, NaturalOrderComparator.INSTANCE.reversed());
        assertSame(NaturalOrderComparator.INSTANCE, ReverseOrderComparator.INSTANCE.reversed());
    }
}
