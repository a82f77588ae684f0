// Stand-in for androidx.compose.ui.graphics.ColorKt: a Color is a long, the ARGB bits above a low 1; 0 is unspecified.
package androidx.compose.ui.graphics;

public class ColorKt {
    /** Color(int argb). */
    public static long b(int argb) {
        return ((argb & 0xffffffffL) << 32) | 1L;
    }

    /** Color(long argb). */
    public static long d(long argb) {
        return b((int) argb);
    }

    /** toArgb. */
    public static int j(long color) {
        return (int) (color >>> 32);
    }

    /** Color(long argb) under its source-level name. */
    public static long Color(long argb) {
        return d(argb);
    }
}
