/*
 * drawStartSpeakingButton emits an x0_2.b element built from n0.k0_2.a, a c2_2.a element, and the
 * label "开始说话" ("Start speaking") with the fallback font families. SpeakingRouteSingletons wraps
 * the shared INSTANCE under key 407807616.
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

import we.q_2;

public final class SpeakingRouteStartSpeakingButtonLambda implements q_2 {
    public static final SpeakingRouteStartSpeakingButtonLambda INSTANCE = new SpeakingRouteStartSpeakingButtonLambda();

    public final void drawStartSpeakingButton(w1_2 buttonScope, Composer composer, int i) {
        Intrinsics.f(buttonScope, "$this$Button");
        // When both conditions are true, composer.y() runs and nothing is emitted.
        if ((i & 17) == 16 && composer.s()) {
            composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(407807616, i, -1, "com.solvanix.android.feature.speaking.ComposableSingletons$SpeakingRouteKt.lambda-5.<anonymous> (SpeakingRoute.kt:1369)");
        }
        // Of the three buttons with this layout, this one passes the largest values: h_2.l(18),
        // h_2.l(8) and y_2.f(17).
        x0_2.b(n0.k0_2.a(k0.c_2.a_2.a), null, a2_2.q(androidx.compose.ui.d_2.a_5, h_2.l(18)), 0L, composer, 432, 8);
        c2_2.a(a2_2.v(androidx.compose.ui.d_2.a_5, h_2.l(8)), composer, 6);
        o_2 fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
        o3_2.b("开始说话", null, 0L, y_2.f(17), null, f0_2.b.f(), fallbackFontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130966);
        if (v_2.H()) {
            v_2.P();
        }
    }

    /**
     * Forwards the three untyped arguments and returns Unit.a.
     */
    @Override
    public Object h(Object p1, Object p2, Object p3) {
        drawStartSpeakingButton((w1_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.a;
    }
}
