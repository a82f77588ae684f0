// Stand-in: kotlin.math.MathKt under the name the audio code uses.
package math;

public final class MathUtils {
    /** Double.roundToInt() */
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
