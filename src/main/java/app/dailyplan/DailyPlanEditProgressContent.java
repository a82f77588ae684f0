/*
 * Emits a single indicator from i_2.a.a with default arguments, inside the same skip check and
 * trace calls as the other dailyplan content singletons. DailyPlanEditScreenComposables registers
 * INSTANCE under key -1074989278.
 */
package app.dailyplan;

import androidx.compose.material3.i_2;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.p_2;

public final class DailyPlanEditProgressContent implements p_2 {
    public static final DailyPlanEditProgressContent INSTANCE = new DailyPlanEditProgressContent();

    public final void RenderContent(s_2 $composer, int $changed) {
        if (((($changed & 3) ^ 2) == 0 && $composer.s())) {
            $composer.y();
        } else {
            if (v_2.H()) {
                // Keep this number equal to the key of progressContent in
                // DailyPlanEditScreenComposables.
                v_2.Q(-1074989278, $changed, -1, "com.solvanix.android.feature.dailyplan.ComposableSingletons$DailyPlanEditScreenKt.lambda-3.<anonymous> (DailyPlanEditScreen.kt:524)");
            }
            i_2.a.a(null, 0.0f, 0.0f, null, 0L, $composer, 196608, 31);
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
