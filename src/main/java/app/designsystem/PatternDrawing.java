/*
 * Hides content in one of two ways: a modifier call that receives blurRadius, or rounded bars
 * drawn in place of text lines. concealed picks the branch from useBlur. concealedDefault$default
 * fills lineHeight and useBlur from its mask before delegating, and useBlur defaults to true only
 * on API level 31 (Android 12) and later. drawDots$lambda$0 works out bar size, count and
 * placement from the draw area on each call.
 */
package app.designsystem;

import android.os.Build;

import androidx.compose.ui.d_2;
import androidx.compose.ui.draw.a_2;

import df.i_2;

import ee.c1_2;

import m1.m_2;
import m1.n_2;

import n1.j0_2;

import p1.f_2;

import x2.h_2;

public abstract class PatternDrawing {
    public static final boolean isAndroid12OrLater() {
        return Build.VERSION.SDK_INT >= 31;
    }

    /**
     * Mask bit 4 sets lineHeight to h_2.l(26) and bit 8 sets useBlur from isAndroid12OrLater.
     * blurRadius and color have no default and are always used as passed.
     */
    public static d_2 concealedDefault$default(d_2 modifier, float blurRadius, long color, float lineHeight, boolean useBlur, int defaultsMask, Object marker) {
        if ((defaultsMask & 4) != 0) {
            lineHeight = h_2.l(26);
        }
        if ((defaultsMask & 8) != 0) {
            useBlur = isAndroid12OrLater();
        }
        return concealed(modifier, blurRadius, color, lineHeight, useBlur);
    }

    // Draws one bar per text line, each centred horizontally; the last bar is narrower.
    public static final c1_2 drawDots$lambda$0(float lineHeight, long color, p1.c_2 drawWithContent) {
        xe.t_2.f(drawWithContent, "$this$drawWithContent");
        float lineHeightPx = i_2.c(drawWithContent.Z0(lineHeight), 1.0f);
        float barHeight = 0.42f * lineHeightPx;
        // Take a draw area 100 px tall and a lineHeight of 26 px. Then lineCount is (int)(100 /
        // 26) = 3, top is (100 - 78) / 2 = 11, and each bar is 0.42 * 26 = 10.92 px tall, so the
        // first bar starts at 11 + (26 - 10.92) / 2 = 18.54.
        int lineCount = i_2.d((int) (m_2.g(drawWithContent.a()) / lineHeightPx), 1);
        float top = (m_2.g(drawWithContent.a()) - lineCount * lineHeightPx) / 2.0f;
        float halfBarHeight = barHeight / 2.0f;
        long corner = m1.b_2.a(halfBarHeight, halfBarHeight);
        // The bars use color with its j0_2.n component scaled to 22%.
        long barColor = j0_2.k(color, j0_2.n(color) * 0.22f, 0.0f, 0.0f, 0.0f, 14, null);
        for (int i = 0; i < lineCount; i++) {
            // Only the last bar is shortened: to 56% of the width when there are several lines, or
            // to 72% when it is the only one. All other bars span the full width.
            float widthFraction = i == lineCount - 1 ? lineCount == 1 ? 0.72f : 0.56f : 1.0f;
            float barWidth = m_2.i(drawWithContent.a()) * widthFraction;
            f_2.e1(drawWithContent, barColor, m1.h_2.a((m_2.i(drawWithContent.a()) - barWidth) / 2.0f, top + i * lineHeightPx + (lineHeightPx - barHeight) / 2.0f), n_2.a(barWidth, barHeight), corner, null, 0.0f, null, 0, 240, null);
        }
        return c1_2.a;
    }

    public static final d_2 concealed(d_2 modifier, float blurRadius, long color, float lineHeight, boolean useBlur) {
        xe.t_2.f(modifier, "$this$concealed");
        return useBlur ? k1.b_2.c(modifier, blurRadius, null, 2, null) : a_2.d(modifier, scope -> drawDots$lambda$0(lineHeight, color, scope));
    }
}
