// Stand-in: shrunk name of kotlin.ranges.RangesKt.
package df;

import kotlin.ranges.RangesKt;

public class i_2 {
    /** coerceAtLeast(Long, Long) */
    public static long e(long value, long minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }
}
