/*
 * Fills one lazy-list item with SummaryRouteKt.EmptyState. It passes the value w_2.a returns for
 * k0.c_2.a_2.a, plus the two messages "暂无模考记录" and "快去体验完整模考吧！". invoke casts the LazyItemScope,
 * the Composer and the change flags out of the generic call and forwards them to content.
 */
package feature.summary;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import n0.w_2;

public final class EmptyRecordsContent implements Function3 {
    public static final EmptyRecordsContent INSTANCE = new EmptyRecordsContent();

    public EmptyRecordsContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // changed = 16 passes the mask test (16 & 17 = 16), so the item is skipped when the
        // composer allows. Any odd value, such as 17, leaves bit 0 set and always draws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2090294887, changed, -1, "com.example.android.feature.summary.ComposableSingletons$SummaryRouteKt.lambda-1.<anonymous> (SummaryRoute.kt:530)");
        }
        SummaryRouteKt.EmptyState(w_2.a(k0.c_2.a_2.a), "暂无模考记录", "快去体验完整模考吧！", composer, 432);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
