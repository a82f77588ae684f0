/*
 * Supplies the 放弃 label inside a TextButton's row content, drawn with the shared fallback font
 * families; invoke does the work, and h only casts and unboxes its arguments for it.
 */
package app.melvovo;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import app.designsystem.FontFallbacksKt;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.q_2;

/**
 * Composable lambda for TextButton->content->Abandon button text.
 */
public final class AbandonButtonLambda implements q_2 {
    /**
     * A shared, stateless instance, which DraleLorSingletons wraps as abandonButtonLambda.
     */
    public static final AbandonButtonLambda INSTANCE = new AbandonButtonLambda();

	public final void invoke(RowScope TextButton, s_2 $composer, int $changed) {
		
        // With $changed = 16 the masked value is 16, so drawing is skipped when $composer.s() also
        // returns true; a $changed of 17 or 0 always draws.
        if ((($changed & 0x11) == 16) && $composer.s()) {
            $composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(1483637482, $changed, -1, "com.example.android.feature.dralelor.ComposableSingletons$DraleLorRouteKt.lambda-6.<anonymous> (DraleLorRoute.kt:255)");
        }
        // Mask 131006 is 131070 minus 64, which clears bit 6 alone, so the font families are the
        // only argument passed beyond the text.
        TextKt.Text("放弃", null, 0, 0, null, null, FontFallbacksKt.getFallbackFontFamilies(), 0, null, null, 0, 0, false, 0,  0, null, null, $composer, 6, 0, 131006);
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
