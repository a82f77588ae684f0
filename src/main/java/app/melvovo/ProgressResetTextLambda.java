/*
 * Draws the notice that current progress will be cleared while already generated score records are
 * kept, using the fallback font families; o unboxes $changed and calls invoke.
 */
package app.melvovo;

import androidx.compose.material3.TextKt;

import app.designsystem.FontFallbacksKt;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.p_2;

/**
 * Composable lambda for the progress reset notice text.
 */
public final class ProgressResetTextLambda implements p_2 {
    public static final ProgressResetTextLambda INSTANCE = new ProgressResetTextLambda();

	public final void invoke(s_2 $composer, int $changed) {
		
        // A $changed of 2 masks to 2 and may skip; 3 masks to 3 and always draws.
        if ((($changed & 3) == 2) && $composer.s()) {
            $composer.y();
            return;
        }
        // This key equals the one DraleLorSingletons registers for this lambda; change both
        // together.
        if (v_2.H()) {
            v_2.Q(1493374807, $changed, -1, "com.example.android.feature.dralelor.ComposableSingletons$DraleLorRouteKt.lambda-4.<anonymous> (DraleLorRoute.kt:240)");
        }
        // Mask 131006 clears only bit 6 (131070 minus 64), so the font families are the sole
        // non-default argument.
        TextKt.Text("当前进度会被清除，已经生成的评分记录不会删除。", null, 0, 0, null, null, FontFallbacksKt.getFallbackFontFamilies(), 0, null, null, 0, 0, false, 0,  0, null, null, $composer, 6, 0, 131006);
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
