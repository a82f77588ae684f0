// Stand-in for androidx.compose.material3.Typography under its shrunk name: the compiled constructor, null for a default style.
package androidx.compose.material3;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.w0_2;

/**
 * Wraps each given style, or builds one of a fixed default size for a null, and stores all fifteen
 * in Typography's name order.
 */
public final class x3_2 extends Typography {
    static final x3_2 DEFAULT = new x3_2(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);

    public x3_2(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge, TextStyle headlineMedium,
            TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall, TextStyle bodyLarge,
            TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall, int mask,
            xe.k_2 marker) {
        super(new w0_2[]{style(bodyLarge, 16), style(bodyMedium, 14), style(bodySmall, 12), style(displayLarge, 57),
                style(displayMedium, 45), style(displaySmall, 36), style(headlineLarge, 32), style(headlineMedium, 28),
                style(headlineSmall, 24), style(labelLarge, 14), style(labelMedium, 12), style(labelSmall, 11), style(titleLarge, 22),
                style(titleMedium, 16), style(titleSmall, 14)});
    }

    private static w0_2 style(TextStyle style, int defaultSize) {
        return style instanceof w0_2 ? (w0_2) style : style != null ? w0_2.c(style, 0L, 0L, null, null, null, null, null, 0L, null, null,
                null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 0xffffff, null)
                : new w0_2(0L, androidx.compose.ui.unit.TextUnitKt.f(defaultSize), null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 0xfffffd, null);
    }
}
