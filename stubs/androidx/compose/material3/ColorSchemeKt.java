// Stand-in for androidx.compose.material3.ColorSchemeKt: e is darkColorScheme$default, j is lightColorScheme$default.
package androidx.compose.material3;

import androidx.compose.ui.graphics.ColorKt;

public class ColorSchemeKt {
    static final v_2 LIGHT = scheme(new long[36], 0xffffffff, 0xff000000);

    /** Fills each color left at 0L (its mask bit set) from the base of the light or dark scheme. */
    private static v_2 scheme(long[] colors, int background, int content) {
        for (int index = 0; index < colors.length; index++) {
            // Unlike Material 3, which chooses defaults by mask1 and mask2, any color that is 0L
            // gets filled.
            if (colors[index] == 0L) {
                // Even indices take the background, odd ones the content: primary (0) gets the
                // background, onPrimary (1) the content.
                colors[index] = ColorKt.b(index % 2 == 0 ? background : content);
            }
        }
        return new v_2(colors);
    }

    public static v_2 e(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11,
            long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23,
            long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35,
            int mask1, int mask2, Object marker) {
        return scheme(new long[]{c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21,
                c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35}, 0xff000000, 0xffffffff);
    }

    public static v_2 j(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11,
            long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23,
            long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35,
            int mask1, int mask2, Object marker) {
        return scheme(new long[]{c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21,
                c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35}, 0xffffffff, 0xff000000);
    }
}
