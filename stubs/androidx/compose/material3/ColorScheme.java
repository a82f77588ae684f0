// Stand-in for androidx.compose.material3.ColorScheme: the 36 role colors, in lightColorScheme's parameter order.
package androidx.compose.material3;

public class ColorScheme {
    final long[] colors;

    ColorScheme(long[] colors) {
        this.colors = colors;
    }

    /** getOnSurfaceVariant. */
    public final long C() {
        return colors[18];
    }

    /** getError. */
    public final long p() {
        return colors[22];
    }

    /** getError under its source-level name. */
    public final long getError() {
        return p();
    }

    /** getOutline. */
    public final long F() {
        return colors[26];
    }

    /** getPrimary. */
    public final long H() {
        return colors[0];
    }

    /** getSurface. */
    public final long M() {
        return colors[15];
    }

    /** getOnPrimary. */
    public final long x() {
        return colors[1];
    }

    /** getOnSurface. */
    public final long B() {
        return colors[16];
    }
}
