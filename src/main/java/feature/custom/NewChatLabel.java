/*
 * Draws the label of the new-chat button in FollowUpLimitRow, in the color given at construction,
 * which FollowUpLimitRow sets to its accentColor so label and border match. The text is padded by
 * 16 and 6 through l1_2.j and uses size 12, weight f0_2.b.f() and the fallback font families.
 */
package feature.custom;

import androidx.compose.foundation.layout.l1_2;
import androidx.compose.material3.o3_2;
import androidx.compose.ui.Modifier;

import ee.c1_2;

import paging.o_2;

import app.designsystem.FontFallbacksKt;

import u0.s_2;
import u0.v_2;

import we.p_2;

import x2.h_2;
import x2.y_2;

public final class NewChatLabel implements p_2 {
    public final long color;

    public NewChatLabel(long color) {
        this.color = color;
    }

    public final void content(s_2 composer, int changed) {
        // Draws nothing when bits 0-1 of changed equal 2 and s() is true.
        if ((changed & 3) == 2 && composer.s()) {
            composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(-1898809284, changed, -1,
                    "com.example.android.feature.custom.CustomFollowUpLimitRow.<anonymous>.<anonymous>.<anonymous> (CustomFollowUp.kt:221)");
        }
        Modifier labelModifier = l1_2.j(Modifier.Companion, h_2.l(16), h_2.l(6));
        o_2 fontFamily = FontFallbacksKt.getFallbackFontFamilies();
        long fontSize = y_2.f(12);
        p2.f0_2 fontWeight = p2.f0_2.b.f();
        o3_2.b("开始新对话", labelModifier, color, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 199734, 0, 130960);
        if (v_2.H()) {
            v_2.P();
        }
    }

    @Override
    public Object o(Object o, Object o1) {
        content((s_2) o, ((Number) o1).intValue());
        return c1_2.a;
    }
}
