/*
 * Shows the warning line "删除后无法恢复。" with the default colour and the shared fallback font families.
 * invoke casts its two generic arguments to a Composer and change flags and calls content. content
 * returns early when recomposition can be skipped.
 */
package feature.summary;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.designsystem.FontFallbacksKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteWarningContent implements Function2 {
    public static final DeleteWarningContent INSTANCE = new DeleteWarningContent();

    public DeleteWarningContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This trace key equals the key that lambda6 is built with in SummaryRouteLambdas,
            // which ties the trace event to that wrapper.
            ComposerKt.traceEventStart(-1568812801, changed, -1, "com.example.android.feature.summary.ComposableSingletons$SummaryRouteKt.lambda-6.<anonymous> (SummaryRoute.kt:703)");
        }
        TextKt.Text("删除后无法恢复。", null, 0L, 0L, null, null, FontFallbacksKt.getFallbackFontFamilies(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131006);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
