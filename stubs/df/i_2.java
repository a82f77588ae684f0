// Stand-in: shrunk name of kotlin.ranges.RangesKt.
package df;

import kotlin.ranges.RangesKt;

public class i_2 {
    /** Int.until(Int) */
    public static f_2 u(int start, int end) {
        // Unlike Kotlin's until, an end of Int.MIN_VALUE wraps to Int.MAX_VALUE here instead of
        // giving an empty range.
        return new f_2(start, end - 1);
    }

    /** coerceAtLeast(Long, Long) */
    public static long e(long value, long minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }

    public static float c(float value, float minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    public static int d(int value, int minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    /** coerceAtMost(Int, Int) */
    public static int i(int value, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximumValue);
    }

    public static float m(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int n(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
