/*
 * Shows the label "删除" with the shared fallback font families. Its colour comes from p() on the
 * current MaterialTheme colour scheme. invoke takes the Composer and the int change flags out of
 * the generic Function2 call and passes them to content.
 */
package feature.summary;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.designsystem.FontFallbacksKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteButtonContent implements Function2 {
    public static final DeleteButtonContent INSTANCE = new DeleteButtonContent();

    public DeleteButtonContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // changed = 2 gives 2 & 3 = 2, so the body is skipped when the composer reports skipping.
        // Any other value in the low two bits, such as 3 or 0, redraws the text.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1809549824, changed, -1, "com.example.android.feature.summary.ComposableSingletons$SummaryRouteKt.lambda-7.<anonymous> (SummaryRoute.kt:1286)");
        }
        TextKt.Text("删除", null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).p(), 0L, null, null, FontFallbacksKt.getFallbackFontFamilies(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131002);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
