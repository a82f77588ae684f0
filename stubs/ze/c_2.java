// Stand-in: shrunk name of kotlin.math.MathKt.
package ze;

public final class c_2 {
    /** Double.roundToInt() */
    public static int c(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
