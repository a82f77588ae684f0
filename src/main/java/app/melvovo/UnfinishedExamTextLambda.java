/*
 * Draws the title 发现未完成模考 in the f0_2.b.a() weight with the fallback font families; o unboxes
 * $changed for invoke.
 */
package app.melvovo;

import androidx.compose.material3.TextKt;

import app.designsystem.FontFallbacksKt;

import ee.c1_2;

import paging.f0_2;

import u0.s_2;
import u0.v_2;

import we.p_2;

/**
 * Composable lambda for the unfinished exam title.
 */
public final class UnfinishedExamTextLambda implements p_2 {
    public static final UnfinishedExamTextLambda INSTANCE = new UnfinishedExamTextLambda();

	public final void invoke(s_2 $composer, int $changed) {
		
        // A $changed of 2 masks to 2 and may skip when $composer.s() holds; 3 masks to 3 and
        // always draws.
        if ((($changed & 3) == 2) && $composer.s()) {
            $composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(-846276539, $changed, -1, "com.example.android.feature.dralelor.ComposableSingletons$DraleLorRouteKt.lambda-7.<anonymous> (DraleLorRoute.kt:258)");
        }
        // This uses the same mask, 130974, as ExamCompleteTextLambda. Bits 5 and 6 are cleared, so
        // the weight and the font families are passed and the rest stays on Text's defaults.
        TextKt.Text("发现未完成模考", null, 0, 0, null, f0_2.b.a(), FontFallbacksKt.getFallbackFontFamilies(), 0, null, null, 0, 0, false, 0,  0, null, null, $composer, 196614, 0, 130974);
        if (v_2.H()) {
            v_2.P();
        }
    }

    @Override
    public Object o(Object composer, Object changed) {
        invoke((s_2) composer, ((Number) changed).intValue());
        return c1_2.a;
    }
}
