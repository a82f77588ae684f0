// Stand-in for androidx.compose.material3.ColorScheme under its shrunk name.
package androidx.compose.material3;

public final class v_2 extends ColorScheme {
    v_2(long[] colors) {
        super(colors);
    }
}
