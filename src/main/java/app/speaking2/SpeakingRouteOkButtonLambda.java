/*
 * drawOkButton passes the fixed label "知道了" ("Got it") to o3_2.b. SpeakingRouteSingletons wraps
 * the shared INSTANCE under key 156317507.
 */
package app.speaking2;

import androidx.compose.foundation.layout.w1_2;
import androidx.compose.material3.o3_2;

import ee.Unit;

import u0.Composer;
import u0.v_2;

import xe.Intrinsics;

import we.q_2;

public final class SpeakingRouteOkButtonLambda implements q_2 {
    public static final SpeakingRouteOkButtonLambda INSTANCE = new SpeakingRouteOkButtonLambda();

    public final void drawOkButton(w1_2 textButtonScope, Composer composer, int i) {
        Intrinsics.f(textButtonScope, "$this$TextButton");
        // Emits nothing when the (i & 17) == 16 test and composer.s() both hold, after calling
        // composer.y().
        if ((i & 17) == 16 && composer.s()) {
            composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(156317507, i, -1, "com.solvanix.android.feature.speaking.ComposableSingletons$SpeakingRouteKt.lambda-2.<anonymous> (SpeakingRoute.kt:440)");
        }
        o3_2.b("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (v_2.H()) {
            v_2.P();
        }
    }

    /**
     * Returns Unit.a after forwarding; a third argument that is not a Number fails the cast.
     */
    @Override
    public Object h(Object p1, Object p2, Object p3) {
        drawOkButton((w1_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.a;
    }
}
