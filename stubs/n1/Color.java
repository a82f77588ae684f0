// Stand-in for androidx.compose.ui.graphics.Color as a boxed value: g(v) is box-impl.
package n1;

public final class Color {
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
