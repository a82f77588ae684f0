/*
 * Supplies button content as a q_2. RenderContent takes the w1_2 receiver, the composer and the
 * change flags, and emits one line of text with the fallback font families and otherwise default
 * arguments. DailyPlanRouteComposables registers INSTANCE under key -999426529.
 */
package app.dailyplan;

import androidx.compose.foundation.layout.w1_2;
import androidx.compose.material3.o3_2;

import ee.c1_2;

import app.designsystem.FontFallbacksKt;

import u0.s_2;
import u0.v_2;

import we.q_2;

public final class DailyPlanRouteButtonContent implements q_2 {
    public static final DailyPlanRouteButtonContent INSTANCE = new DailyPlanRouteButtonContent();

    public final void RenderContent(w1_2 $this$Button, s_2 $composer, int $changed) {
        xe.t_2.f($this$Button, "$this$Button");
        // With a receiver the mask is 17: the body is skipped only when ($changed & 17) equals 16
        // and $composer.s() is true. For example, 16 can skip, while 17 always renders.
        if (((($changed & 17) ^ 16) == 0 && $composer.s())) {
            $composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(-999426529, $changed, -1, "com.solvanix.android.feature.dailyplan.ComposableSingletons$DailyPlanRouteKt.lambda-1.<anonymous> (DailyPlanRoute.kt:95)");
            }
            p2.o_2 fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
            o3_2.b("\u91cd\u6392", null, 0, 0, null, null, fallbackFontFamilies, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 6, 0, 131006);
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
