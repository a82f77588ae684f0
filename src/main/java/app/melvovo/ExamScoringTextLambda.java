/*
 * Draws the fixed notice that the mock exam has ended, that AI scoring is under way and where the
 * report can be found, at size y_2.f(14) with the fallback font families.
 */
package app.melvovo;

import androidx.compose.material3.TextKt;

import app.designsystem.FontFallbacksKt;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.p_2;

import x2.y_2;

/**
 * Composable lambda for Text->Exam scoring text.
 */
public final class ExamScoringTextLambda implements p_2 {
    public static final ExamScoringTextLambda INSTANCE = new ExamScoringTextLambda();

	public final void invoke(s_2 $composer, int $changed) {
		
        if ((($changed & 3) == 2) && $composer.s()) {
            $composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(1064064782, $changed, -1, "com.example.android.feature.dralelor.ComposableSingletons$DraleLorRouteKt.lambda-12.<anonymous> (DraleLorRoute.kt:305)");
        }
        // Mask 130998 is 131070 minus 72, that is bits 3 (8) and 6 (64). So the size and the font
        // families are the only styled arguments passed.
        TextKt.Text("本次模考已结束，AI 正在为各部分评分。可前往「学习报告 → 口语模考」查看详细评分报告。", null, 0, y_2.f(14), null, null, FontFallbacksKt.getFallbackFontFamilies(), 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 3078, 0, 130998);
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
