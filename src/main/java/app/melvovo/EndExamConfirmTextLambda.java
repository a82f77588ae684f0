/*
 * Draws the question 结束本次模考？ with the fallback font families as a slot with no receiver scope,
 * reached through o, which unboxes $changed for invoke.
 */
package app.melvovo;

import androidx.compose.material3.TextKt;

import app.designsystem.FontFallbacksKt;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.p_2;

/**
 * Composable lambda for the end exam confirmation title.
 */
public final class EndExamConfirmTextLambda implements p_2 {
    public static final EndExamConfirmTextLambda INSTANCE = new EndExamConfirmTextLambda();

	public final void invoke(s_2 $composer, int $changed) {
		
        // Here the mask is 3, not 0x11. A $changed of 2 gives 2 and may skip when $composer.s()
        // holds, while 0, 1 or 3 always draw.
        if ((($changed & 3) == 2) && $composer.s()) {
            $composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(-2050043336, $changed, -1, "com.example.android.feature.dralelor.ComposableSingletons$DraleLorRouteKt.lambda-3.<anonymous> (DraleLorRoute.kt:239)");
        }
        TextKt.Text("结束本次模考？", null, 0, 0, null, null, FontFallbacksKt.getFallbackFontFamilies(), 0, null, null, 0, 0, false, 0,  0, null, null, $composer, 6, 0, 131006);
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
