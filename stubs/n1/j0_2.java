// Stand-in for androidx.compose.ui.graphics.Color under its shrunk name: the boxed form of a color long, with its statics.
package n1;

import androidx.compose.ui.graphics.ColorKt;

public final class j0_2 {
    public static final a_2 b = new a_2();
    public final long value;

    private j0_2(long value) {
        this.value = value;
    }

    /** box-impl. */
    public static j0_2 g(long color) {
        return new j0_2(color);
    }

    /** copy$default: only the parameters whose mask bit is clear change. */
    public static long k(long color, float alpha, float red, float green, float blue, int mask, Object marker) {
        int argb = ColorKt.j(color);
        int a = (mask & 1) == 0 ? Math.round(alpha * 255) : argb >>> 24;
        int r = (mask & 2) == 0 ? Math.round(red * 255) : (argb >> 16) & 0xff;
        int g = (mask & 4) == 0 ? Math.round(green * 255) : (argb >> 8) & 0xff;
        int bl = (mask & 8) == 0 ? Math.round(blue * 255) : argb & 0xff;
        return ColorKt.b(a << 24 | r << 16 | g << 8 | bl);
    }

    /** getAlpha. */
    public static float n(long color) {
        return (ColorKt.j(color) >>> 24) / 255f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j0_2 && ((j0_2) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** Color.Companion: a Black, d Transparent, f White. */
    public static final class a_2 {
        public long a() {
            return ColorKt.b(0xff000000);
        }

        public long d() {
            return ColorKt.b(0);
        }

        public long f() {
            return ColorKt.b(0xffffffff);
        }
    }

    /** unbox-impl. */
    public final long u() {
        return value;
    }
}
