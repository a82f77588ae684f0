/*
 * Supplies the 继续 label for a TextButton's row content. invoke draws it with the fallback font
 * families after a skip check, and h is the untyped entry that unboxes $changed.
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
 * Composable lambda for TextButton->content->Continue button text.
 */
public final class ContinueButtonLambda implements q_2 {
    public static final ContinueButtonLambda INSTANCE = new ContinueButtonLambda();

	public final void invoke(RowScope TextButton, s_2 $composer, int $changed) {
		
        // Only the two bits in 0x11 are tested. A $changed of 48 gives 16 and may skip, while 49
        // gives 17 and always draws.
        if ((($changed & 0x11) == 16) && $composer.s()) {
            $composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(-140582356, $changed, -1, "com.example.android.feature.dralelor.ComposableSingletons$DraleLorRouteKt.lambda-5.<anonymous> (DraleLorRoute.kt:250)");
        }
        // Bit 6 is cleared from the mask, which keeps the font families argument.
        TextKt.Text("继续", null, 0, 0, null, null, FontFallbacksKt.getFallbackFontFamilies(), 0, null, null, 0, 0, false, 0,  0, null, null, $composer, 6, 0, 131006);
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
