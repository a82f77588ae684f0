// Stand-in: kotlin.ranges.RangesKt under the name the audio code uses.
package ranges;

public final class RangeUtils {
    /** coerceIn(Int, Int, Int) */
    public static int clampInt(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Int.until(Int): from [start] up to but not including [end] */
    public static IntSpan until(int start, int end) {
        return new IntSpan(start, end - 1);
    }

    /** coerceIn(Double, Double, Double) */
    public static double clampDouble(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
