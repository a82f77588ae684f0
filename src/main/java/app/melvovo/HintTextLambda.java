/*
 * Draws the title 提示 with the fallback font families through a p_2 lambda, with o unboxing
 * $changed before invoke runs.
 */
package app.melvovo;

import androidx.compose.material3.TextKt;

import app.designsystem.FontFallbacksKt;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.p_2;

/**
 * Composable lambda for the hint title text.
 */
public final class HintTextLambda implements p_2 {
    public static final HintTextLambda INSTANCE = new HintTextLambda();

	public final void invoke(s_2 $composer, int $changed) {
		
        // A $changed of 6 gives 6 & 3 = 2, so with $composer.s() true the text is not drawn on
        // that call. A $changed of 7 gives 3 and draws.
        if ((($changed & 3) == 2) && $composer.s()) {
            $composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(-513063506, $changed, -1, "com.example.android.feature.dralelor.ComposableSingletons$DraleLorRouteKt.lambda-9.<anonymous> (DraleLorRoute.kt:275)");
        }
        TextKt.Text("提示", null, 0, 0, null, null, FontFallbacksKt.getFallbackFontFamilies(), 0, null, null, 0, 0, false, 0,  0, null, null, $composer, 6, 0, 131006);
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
