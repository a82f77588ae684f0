/*
 * drawRetryScoreButton emits three elements in order: an x0_2.b element, a c2_2.a element, then
 * the label "重新获取评分" ("Get score again") with the shared fallback font families.
 * SpeakingRouteSingletons wraps the shared INSTANCE under key 628729387.
 */
package app.speaking2;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.foundation.layout.c2_2;
import androidx.compose.foundation.layout.w1_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.x0_2;

import ee.Unit;

import app.designsystem.FontFallbacksKt;

import paging.f0_2;
import paging.o_2;

import u0.Composer;
import u0.v_2;

import x2.h_2;
import x2.y_2;

import xe.Intrinsics;

import n0.w0_2;

import we.q_2;

public final class SpeakingRouteRetryScoreButtonLambda implements q_2 {
    public static final SpeakingRouteRetryScoreButtonLambda INSTANCE = new SpeakingRouteRetryScoreButtonLambda();

    public final void drawRetryScoreButton(w1_2 buttonScope, Composer composer, int i) {
        Intrinsics.f(buttonScope, "$this$Button");
        if ((i & 17) == 16 && composer.s()) {
            composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(628729387, i, -1, "com.solvanix.android.feature.speaking.ComposableSingletons$SpeakingRouteKt.lambda-6.<anonymous> (SpeakingRoute.kt:1566)");
        }
        // Sizes here are h_2.l(16) for the x0_2.b element and h_2.l(6) for the c2_2.a element. The
        // send button uses 14 and 6, and the start-speaking button uses 18 and 8.
        x0_2.b(w0_2.a(k0.c_2.a.a()), null, a2_2.q(androidx.compose.ui.d_2.a_5, h_2.l(16)), 0L, composer, 432, 8);
        c2_2.a(a2_2.v(androidx.compose.ui.d_2.a_5, h_2.l(6)), composer, 6);
        o_2 fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
        // Passes y_2.f(15) where the send and start-speaking buttons pass 16 and 17; the other
        // style arguments are the same in all three.
        o3_2.b("重新获取评分", null, 0L, y_2.f(15), null, f0_2.b.f(), fallbackFontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130966);
        if (v_2.H()) {
            v_2.P();
        }
    }

    @Override
    public Object h(Object p1, Object p2, Object p3) {
        drawRetryScoreButton((w1_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.a;
    }
}
