// Stand-in for androidx.compose.material3.Typography: fifteen text styles; a is copy, b to p read them in name order.
package androidx.compose.material3;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.w0_2;

/**
 * Serves each style straight from the array x3_2 fills, so b() is bodyLarge and p() is titleSmall.
 */
public class Typography {
    /** In name order: bodyLarge, bodyMedium, bodySmall, display (3), headline (3), label (3), title (3). */
    final w0_2[] styles;

    Typography(w0_2[] styles) {
        this.styles = styles;
    }

    /** copy(displayLarge, ..., labelSmall), in the constructor's order. */
    public final x3_2 a(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall, TextStyle headlineLarge,
            TextStyle headlineMedium, TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall,
            TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge, TextStyle labelMedium,
            TextStyle labelSmall) {
        return new x3_2(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium,
                titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, 0, null);
    }

    public final w0_2 b() {
        return styles[0];
    }

    public final w0_2 c() {
        return styles[1];
    }

    public final w0_2 d() {
        return styles[2];
    }

    public final w0_2 e() {
        return styles[3];
    }

    public final w0_2 f() {
        return styles[4];
    }

    public final w0_2 g() {
        return styles[5];
    }

    public final w0_2 h() {
        return styles[6];
    }

    public final w0_2 i() {
        return styles[7];
    }

    public final w0_2 j() {
        return styles[8];
    }

    public final w0_2 k() {
        return styles[9];
    }

    public final w0_2 l() {
        return styles[10];
    }

    public final w0_2 m() {
        return styles[11];
    }

    public final w0_2 n() {
        return styles[12];
    }

    public final w0_2 o() {
        return styles[13];
    }

    public final w0_2 p() {
        return styles[14];
    }
}
