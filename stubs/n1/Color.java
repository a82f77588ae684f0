// Stand-in for androidx.compose.ui.graphics.Color under a second shrunk name: its Companion is n1.j0_2's;
// an instance is a boxed color value, g(v) is box-impl.
package n1;

public final class Color {
    public static final j0_2.a_2 b = j0_2.b;

    private final long value;

    private Color(long value) {
        this.value = value;
    }

    public static Color g(long value) {
        return new Color(value);
    }

    /** unbox-impl. */
    public long u() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
