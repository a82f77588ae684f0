/*
 * drawWarningTitle passes the fixed title "提示" ("Notice") to o3_2.b. SpeakingRouteSingletons wraps
 * the shared INSTANCE as warningTitleLambda under key -1048293348.
 */
package app.speaking2;

import androidx.compose.material3.o3_2;

import ee.Unit;

import u0.Composer;
import u0.v_2;

import we.p_2;

public final class SpeakingRouteWarningTitleLambda implements p_2 {
    public static final SpeakingRouteWarningTitleLambda INSTANCE = new SpeakingRouteWarningTitleLambda();

    public final void drawWarningTitle(Composer composer, int i) {
        // Only a composer and flags arrive, so the skip test uses (i & 3) == 2 instead of the
        // 17/16 test of the scope-taking lambdas.
        if ((i & 3) == 2 && composer.s()) {
            composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(-1048293348, i, -1, "com.solvanix.android.feature.speaking.ComposableSingletons$SpeakingRouteKt.lambda-3.<anonymous> (SpeakingRoute.kt:443)");
        }
        o3_2.b("提示", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (v_2.H()) {
            v_2.P();
        }
    }

    @Override
    public Object o(Object p1, Object p2) {
        drawWarningTitle((Composer) p1, ((Number) p2).intValue());
        return Unit.a;
    }
}
