/*
 * Composable body that emits nothing: apart from the paired trace calls, it creates no node and no
 * child, so a slot holding it stays visually empty. IndexRouteComposables wraps INSTANCE as
 * emptyFiveLambda under key -1713399497, matching its trace key.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContentFive implements Function2 {

    public static final EmptyContentFive INSTANCE = new EmptyContentFive();

    public final void invoke(Composer composer, int i) {
        // The skip test is the same as in the other bodies without a scope; when it passes,
        // tracing is not started.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1713399497,
                    i,
                    -1,
                    "com.example.android.feature.home.ComposableSingletons$IndexRouteKt.lambda-5.<anonymous> (IndexRoute.kt:546)"
            );
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public /* bridge */ Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
