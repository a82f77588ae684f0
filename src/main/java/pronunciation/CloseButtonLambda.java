/*
 * Draws the close icon with ScoreColors' close tint and a modifier built from a 24 dp value, as
 * the second composable body held by ComposableSingletons.
 */
package pronunciation;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.material3.x0_2;

import base.Unit;

import filled.Destination;
import icons.Icons;

import runtime.Composer;
import runtime.ComposerTracing;

import functions.ComposeLambda2;

import units.DpFactory;

public final class CloseButtonLambda implements ComposeLambda2 {
    public static final CloseButtonLambda INSTANCE = new CloseButtonLambda();

    public final void render(Composer composer, int changed) {
        // Same skip rule as the back button: the low two bits of changed equal 2 plus the composer
        // check.
        if ((changed & 3) == 2 && composer.s()) { composer.y(); return; }
        if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventStart(1256924458, changed, -1, "com.solvanix.android.feature.pronunciation.ComposableSingletons$PronunciationScreenKt.lambda-2.<anonymous> (PronunciationScreen.kt:700)");
        x0_2.b(Destination.vector(Icons.a_2.a), "\u5173\u95ed", a2_2.q(androidx.compose.ui.d_2.a_5, DpFactory.dp(24)), ScoreColors.INSTANCE.getCloseTint(), composer, 432, 0);
        if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
