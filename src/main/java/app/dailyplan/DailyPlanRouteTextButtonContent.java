/*
 * Supplies text-button content as a q_2 that emits one line of text with default styling and,
 * unlike the other two route button contents, no fallback font families. DailyPlanRouteComposables
 * registers INSTANCE under key 383784568.
 */
package app.dailyplan;

import androidx.compose.foundation.layout.w1_2;
import androidx.compose.material3.o3_2;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.q_2;

public final class DailyPlanRouteTextButtonContent implements q_2 {
    public static final DailyPlanRouteTextButtonContent INSTANCE = new DailyPlanRouteTextButtonContent();

    public final void RenderContent(w1_2 $this$TextButton, s_2 $composer, int $changed) {
        xe.t_2.f($this$TextButton, "$this$TextButton");
        // The receiver goes through xe.t_2.f before this test, so that call runs even when
        // rendering is skipped.
        if (((($changed & 17) ^ 16) == 0 && $composer.s())) {
            $composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(383784568, $changed, -1, "com.solvanix.android.feature.dailyplan.ComposableSingletons$DailyPlanRouteKt.lambda-2.<anonymous> (DailyPlanRoute.kt:124)");
            }
            o3_2.b("\u77e5\u9053\u4e86", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (v_2.H()) {
                v_2.P();
            }
        }
    }

    @Override
    public Object h(Object rowScope, Object composer, Object changed) {
        RenderContent((w1_2) rowScope, (s_2) composer, ((Number) changed).intValue());
        return c1_2.a;
    }
}
