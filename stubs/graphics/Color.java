// Stand-in for androidx.compose.ui.graphics.Color under another name: a color is its packed long.
package graphics;

public final class Color {
    public static final Companion Companion = new Companion();

    /** copy$default(color, alpha, red, green, blue, mask, marker). */
    public static long copy(long color, float alpha, float red, float green, float blue, int mask, Object marker) {
        return n1.j0_2.k(color, alpha, red, green, blue, mask, marker);
    }

    /** copy$default under its compiled name. */
    public static long k(long color, float alpha, float red, float green, float blue, int mask, Object marker) {
        return copy(color, alpha, red, green, blue, mask, marker);
    }

    public static final class Companion {
        public long getTransparent() {
            return androidx.compose.ui.graphics.ColorKt.b(0);
        }

        public long getWhite() {
            return androidx.compose.ui.graphics.ColorKt.b(-1);
        }

        /** getWhite under its shrunk name. */
        public long f() {
            return getWhite();
        }

        public long getBlack() {
            return androidx.compose.ui.graphics.ColorKt.b(0xFF000000);
        }
    }
}
