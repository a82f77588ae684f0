// Stand-in for androidx.compose.ui.unit.TextUnitKt: a TextUnit is a long, the unit above the float bits; 0 is unspecified.
package androidx.compose.ui.unit;

public class TextUnitKt {
    public static final long SP = 1L << 32;

    /** getSp(value). */
    public static long f(float value) {
        return SP | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** getSp(Int). */
    public static long getSp(int value) {
        return f(value);
    }
}
