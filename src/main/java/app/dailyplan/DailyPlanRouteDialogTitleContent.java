/*
 * Emits a single line of text with every other text argument at its default and no fallback font
 * families, as a p_2 with no receiver. DailyPlanRouteComposables registers INSTANCE under key
 * -1982591937.
 */
package app.dailyplan;

import androidx.compose.material3.o3_2;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.p_2;

public final class DailyPlanRouteDialogTitleContent implements p_2 {
    public static final DailyPlanRouteDialogTitleContent INSTANCE = new DailyPlanRouteDialogTitleContent();

    public final void RenderContent(s_2 $composer, int $changed) {
        // Unlike the button contents, this mask is 3, not 17. Only low bits equal to 2 together
        // with a true $composer.s() skip rendering.
        if (((($changed & 3) ^ 2) == 0 && $composer.s())) {
            $composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(-1982591937, $changed, -1, "com.solvanix.android.feature.dailyplan.ComposableSingletons$DailyPlanRouteKt.lambda-3.<anonymous> (DailyPlanRoute.kt:127)");
            }
            o3_2.b("\u63d0\u793a", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (v_2.H()) {
                v_2.P();
            }
        }
    }

    @Override
    public Object o(Object composer, Object changed) {
        RenderContent((s_2) composer, ((Number) changed).intValue());
        return c1_2.a;
    }
}
