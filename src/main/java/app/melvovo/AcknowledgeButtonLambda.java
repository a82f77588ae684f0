/*
 * Supplies the 知道了 label inside a TextButton's row content with the shared fallback font families;
 * h casts and unboxes its three arguments and delegates to invoke.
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
 * Composable lambda for TextButton->content->Acknowledge button text.
 */
public final class AcknowledgeButtonLambda implements q_2 {
    public static final AcknowledgeButtonLambda INSTANCE = new AcknowledgeButtonLambda();

	public final void invoke(RowScope TextButton, s_2 $composer, int $changed) {
		
        if ((($changed & 0x11) == 16) && $composer.s()) {
            $composer.y();
            return;
        }
        if (v_2.H()) {
            // The key 276220054 given to v_2.Q is the same one DraleLorSingletons registers for
            // this class, so keep the two equal.
            v_2.Q(276220054, $changed, -1, "com.example.android.feature.dralelor.ComposableSingletons$DraleLorRouteKt.lambda-10.<anonymous> (DraleLorRoute.kt:300)");
        }
        // KnowItButtonLambda shows the same words with mask 131070. This call clears bit 6
        // instead, so it sets the font families.
        TextKt.Text("知道了", null, 0, 0, null, null, FontFallbacksKt.getFallbackFontFamilies(), 0, null, null, 0, 0, false, 0,  0, null, null, $composer, 6, 0, 131006);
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
