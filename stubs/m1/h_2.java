// Stand-in for androidx.compose.ui.geometry.OffsetKt under its shrunk name: a(x, y) is Offset, two floats in a long.
package m1;

public final class h_2 {
    public static long a(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
