/*
 * Supplies the 结束 label for a TextButton's row content; h casts the scope and composer, unboxes
 * $changed and calls invoke.
 */
package app.melvovo;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.q_2;

/**
 * Composable lambda for TextButton->content->End button text.
 */
public final class EndButtonLambda implements q_2 {
    public static final EndButtonLambda INSTANCE = new EndButtonLambda();

	public final void invoke(RowScope TextButton, s_2 $composer, int $changed) {
		
        if ((($changed & 0x11) == 16) && $composer.s()) {
            $composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(-1483978017, $changed, -1, "com.example.android.feature.dralelor.ComposableSingletons$DraleLorRouteKt.lambda-1.<anonymous> (DraleLorRoute.kt:234)");
        }
        // Mask 131070 sets every bit from 1 to 16, so each argument but the text stays on its
        // default. No fallback font families are set here, unlike in EndExamConfirmTextLambda.
        TextKt.Text("结束", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0,  0, null, null, $composer, 6, 0, 131070);
        if (v_2.H()) {
            v_2.P();
        }
    }

    @Override
    public Object h(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (s_2) composer, ((Number) changed).intValue());
        return c1_2.a;
    }
}
