/*
 * Draws the label of the start-exam button as the body of a composable lambda.
 * ComposableSingletons wraps the single INSTANCE with composableLambdaInstance, and Compose calls
 * it with a Composer and a changed bitmask. The body then either emits one Text or skips to the
 * end of its group.
 */
package app.melvovo;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import n1.j0_2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.designsystem.FontFallbacksKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x2.h_2;

public final class StartExamButtonContent implements Function2 {
    public static final StartExamButtonContent INSTANCE = new StartExamButtonContent();

    /**
     * Bridges the untyped Function2 call: it unboxes the bitmask, runs the typed body and returns
     * Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skip the content when nothing changed and the composer allows skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // traceEventStart and traceEventEnd sit behind the same isTraceInProgress check, so
            // they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(401398611, $changed, -1, "com.solvanix.android.feature.dralelor.ComposableSingletons$DraleLorCustomScreenKt.lambda-1.<anonymous> (DraleLorCustomScreen.kt:176)");
            }
            // Emits the fixed text 开始模考 at 14 sp. Padding comes from h_2.l(14) and h_2.l(8), color
            // from j0_2.b.f(), weight from FontWeight.Companion.f() and the font families from the
            // shared fallback list. The trailing ints are bitmasks passed to Text.
            TextKt.Text("开始模考", PaddingKt.padding(Modifier.Companion, h_2.l(14), h_2.l(8)), j0_2.b.f(), TextUnitKt.getSp(14), null, FontWeight.Companion.f(), FontFallbacksKt.getFallbackFontFamilies(), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200118, 0, 130960);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
