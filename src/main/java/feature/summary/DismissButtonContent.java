/*
 * Shows the default-styled text "知道了" as the content of a TextButton, taking a RowScope receiver.
 * invoke casts the scope, the Composer and the int change flags from the generic Function3 call,
 * then passes them to content.
 */
package feature.summary;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DismissButtonContent implements Function3 {
    public static final DismissButtonContent INSTANCE = new DismissButtonContent();

    public DismissButtonContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope TextButton, Composer composer, int changed) {
        // The receiver is checked for null first, so a null scope fails before the skip test runs.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // changed = 16 gives 16 & 17 = 16, so the body is skipped when allowed. changed = 0 gives
        // 0, so the text is drawn.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1635627998, changed, -1, "com.example.android.feature.summary.ComposableSingletons$SummaryRouteKt.lambda-2.<anonymous> (SummaryRoute.kt:668)");
        }
        TextKt.Text("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
