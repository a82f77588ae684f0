/*
 * Shows the text "取消" inside a TextButton row scope. It is coloured with the app palette's
 * secondary text colour and uses the shared fallback font families. invoke casts its three generic
 * arguments to a RowScope, a Composer and an int of change flags, then calls content.
 */
package feature.summary;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.designsystem.AppTheme;
import app.designsystem.FontFallbacksKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CancelButtonContent implements Function3 {
    public static final CancelButtonContent INSTANCE = new CancelButtonContent();

    public CancelButtonContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope TextButton, Composer composer, int changed) {
        // A null scope throws here, before any composition work is done.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // For example, changed = 16 gives 16 & 17 = 16, so the body may be skipped. changed = 17
        // gives 17, so the text is always drawn.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This trace key matches the key that lambda4 in SummaryRouteLambdas is created with.
            ComposerKt.traceEventStart(-1963586619, changed, -1, "com.example.android.feature.summary.ComposableSingletons$SummaryRouteKt.lambda-4.<anonymous> (SummaryRoute.kt:699)");
        }
        TextKt.Text("取消", null, AppTheme.getAppColors(MaterialTheme.INSTANCE, (u0.s_2) composer, MaterialTheme.$stable).getTextSecondary(), 0L, null, null, FontFallbacksKt.getFallbackFontFamilies(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131002);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
