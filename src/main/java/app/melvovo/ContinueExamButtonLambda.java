/*
 * Supplies the 继续模考 label for a TextButton's row content; h unboxes its arguments for invoke,
 * which draws the text after the skip check.
 */
package app.melvovo;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.q_2;

/**
 * Composable lambda for TextButton->content->Continue exam button text.
 */
public final class ContinueExamButtonLambda implements q_2 {
    public static final ContinueExamButtonLambda INSTANCE = new ContinueExamButtonLambda();

	public final void invoke(RowScope TextButton, s_2 $composer, int $changed) {
		
        if ((($changed & 0x11) == 16) && $composer.s()) {
            $composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(1307890973, $changed, -1, "com.example.android.feature.dralelor.ComposableSingletons$DraleLorRouteKt.lambda-2.<anonymous> (DraleLorRoute.kt:237)");
        }
        // Mask 131070 leaves every argument after the text on its default, so this label has no
        // fallback font families, unlike AbandonButtonLambda. To add them, the mask must also drop
        // bit 6 (64), giving 131006.
        TextKt.Text("继续模考", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0,  0, null, null, $composer, 6, 0, 131070);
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
