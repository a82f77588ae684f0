// Stand-in: shrunk name of kotlin.ranges.IntRange, an inclusive range of ints.
package df;

import java.util.Iterator;

public class f_2 implements Iterable<Integer> {
    private final kotlin.ranges.IntRange range;

    public f_2(int first, int last) {
        this.range = new kotlin.ranges.IntRange(first, last);
    }

    /** getFirst */
    public final int p() {
        return range.getFirst();
    }

    /** getLast */
    public final int q() {
        return range.getLast();
    }

    @Override
    public Iterator<Integer> iterator() {
        return range.iterator();
    }
}
