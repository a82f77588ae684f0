/*
 * Supplies button content as a q_2 that emits one line of text at size 12 with the fallback font
 * families. It is the only route button content here that passes a font size.
 * DailyPlanRouteComposables registers INSTANCE under key 1428875555.
 */
package app.dailyplan;

import androidx.compose.foundation.layout.w1_2;
import androidx.compose.material3.o3_2;

import ee.c1_2;

import app.designsystem.FontFallbacksKt;

import paging.o_2;

import u0.s_2;
import u0.v_2;

import we.q_2;

import x2.y_2;

public final class DailyPlanRouteDoneButtonContent implements q_2 {
    public static final DailyPlanRouteDoneButtonContent INSTANCE = new DailyPlanRouteDoneButtonContent();

    public final void RenderContent(w1_2 $this$Button, s_2 $composer, int $changed) {
        xe.t_2.f($this$Button, "$this$Button");
        // The body is skipped only when ($changed & 17) is 16 and $composer.s() is true. For
        // example, $changed = 48 gives 48 & 17 = 16, so it can skip.
        if (((($changed & 17) ^ 16) == 0 && $composer.s())) {
            $composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(1428875555, $changed, -1, "com.solvanix.android.feature.dailyplan.ComposableSingletons$DailyPlanRouteKt.lambda-4.<anonymous> (DailyPlanRoute.kt:241)");
            }
            o_2 fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
            long fontSize = y_2.f(12);
            o3_2.b("\u5b8c\u6210", null, 0, fontSize, null, null, fallbackFontFamilies, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 3078, 0, 130998);
            if (v_2.H()) {
                v_2.P();
            }
        }
    }

    @Override
    public Object h(Object rowScope, Object composer, Object changed) {
        // rowScope must be a w1_2. RenderContent passes it to xe.t_2.f under the name $this$Button
        // before anything else runs.
        RenderContent((w1_2) rowScope, (s_2) composer, ((Number) changed).intValue());
        return c1_2.a;
    }
}
