/*
 * Shows the question "删除这条记录？" with the shared fallback font families and the weight returned by
 * FontWeight.Companion.f(). invoke unpacks a Composer and an int of change flags from the generic
 * call and passes them to content.
 */
package feature.summary;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import app.designsystem.FontFallbacksKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteConfirmContent implements Function2 {
    public static final DeleteConfirmContent INSTANCE = new DeleteConfirmContent();

    public DeleteConfirmContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // The body is skipped when changed & 3 equals 2 and the composer allows skipping. For
        // example, changed = 6 qualifies, since 6 & 3 = 2.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-189027488, changed, -1, "com.example.android.feature.summary.ComposableSingletons$SummaryRouteKt.lambda-5.<anonymous> (SummaryRoute.kt:702)");
        }
        // Of these text bodies, this is the only one that also sets a font weight. The font
        // families are read into a local first.
        FontFamily fontFamilies = FontFallbacksKt.getFallbackFontFamilies();
        TextKt.Text("删除这条记录？", null, 0L, 0L, null, FontWeight.Companion.f(), fontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 130974);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
