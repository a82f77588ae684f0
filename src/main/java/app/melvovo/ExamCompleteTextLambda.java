/*
 * Draws the title 模考完成 in the f0_2.b.a() weight with the fallback font families; o unboxes
 * $changed and calls invoke.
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
 * Composable lambda for Text->Exam complete text.
 */
public final class ExamCompleteTextLambda implements p_2 {
    public static final ExamCompleteTextLambda INSTANCE = new ExamCompleteTextLambda();

	public final void invoke(s_2 $composer, int $changed) {
		
        if ((($changed & 3) == 2) && $composer.s()) {
            $composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(1748295087, $changed, -1, "com.example.android.feature.dralelor.ComposableSingletons$DraleLorRouteKt.lambda-11.<anonymous> (DraleLorRoute.kt:303)");
        }
        // Mask 130974 is 131070 minus 96, clearing bits 5 (32) and 6 (64). Both the weight and the
        // font families are therefore passed, and everything else takes Text's defaults;
        // UnfinishedExamTextLambda uses the same pair.
        TextKt.Text("模考完成", null, 0, 0, null, f0_2.b.a(), FontFallbacksKt.getFallbackFontFamilies(), 0, null, null, 0, 0, false, 0,  0, null, null, $composer, 196614, 0, 130974);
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
