/*
 * Draws a back-arrow icon tinted with ScoreColors' back tint, as a composable body held in
 * ComposableSingletons; invoke adapts the generic two-argument call to render.
 */
package pronunciation;

import androidx.compose.material3.x0_2;

import automirrored.ArrowBackIcon;

import base.Unit;

import icons.MirroredIcons;

import runtime.Composer;
import runtime.ComposerTracing;

import functions.ComposeLambda2;

public final class BackButtonLambda implements ComposeLambda2 {
    public static final BackButtonLambda INSTANCE = new BackButtonLambda();

    public final void render(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer check passes, drawing is
        // skipped.
        if ((changed & 3) == 2 && composer.s()) { composer.y(); return; }
        // Trace start and end are each guarded by the same flag so they stay paired.
        if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventStart(-1590794111, changed, -1, "com.solvanix.android.feature.pronunciation.ComposableSingletons$PronunciationScreenKt.lambda-1.<anonymous> (PronunciationScreen.kt:688)");
        x0_2.b(ArrowBackIcon.vector(MirroredIcons.INSTANCE), "\u8fd4\u56de", null, ScoreColors.INSTANCE.getBackTint(), composer, 48, 4);
        if (ComposerTracing.isTraceInProgress()) ComposerTracing.traceEventEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
