/*
 * Supplies the 知道了 label for a TextButton's row content without any font family, since its Text
 * call leaves every argument after the string at its default (mask 131070).
 */
package app.melvovo;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.q_2;

/**
 * Composable lambda for TextButton->content->Know it button text.
 */
public final class KnowItButtonLambda implements q_2 {
    public static final KnowItButtonLambda INSTANCE = new KnowItButtonLambda();

	public final void invoke(RowScope TextButton, s_2 $composer, int $changed) {
		
        if ((($changed & 0x11) == 16) && $composer.s()) {
            $composer.y();
            return;
        }
        if (v_2.H()) {
            // AcknowledgeButtonLambda shows the same words but keeps its own key, 276220054. This
            // one passes -164745113, the value DraleLorSingletons registers for
            // knowItButtonLambda.
            v_2.Q(-164745113, $changed, -1, "com.example.android.feature.dralelor.ComposableSingletons$DraleLorRouteKt.lambda-8.<anonymous> (DraleLorRoute.kt:273)");
        }
        TextKt.Text("知道了", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0,  0, null, null, $composer, 6, 0, 131070);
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
