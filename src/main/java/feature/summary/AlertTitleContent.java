/*
 * Shows the fixed text "提示" with default styling, as a composable body with no parameters. invoke
 * casts its generic arguments to a Composer and an int of change flags, then hands them to
 * content.
 */
package feature.summary;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertTitleContent implements Function2 {
    public static final AlertTitleContent INSTANCE = new AlertTitleContent();

    public AlertTitleContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // For example, changed = 2 gives 2 & 3 = 2, so the body is skipped when the composer
        // allows it. changed = 3 gives 3, so the text is always drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(365330679, changed, -1, "com.example.android.feature.summary.ComposableSingletons$SummaryRouteKt.lambda-3.<anonymous> (SummaryRoute.kt:671)");
        }
        TextKt.Text("提示", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
