/*
 * Draws a fixed label with default text styling, as a composable body that takes no scope.
 * ResourcesRouteSingletons wraps INSTANCE as lambda4 under key 941086878. Unlike the title
 * lambdas, it passes no weight or font family.
 */
package app.resources;

import androidx.compose.material3.TextKt;

import core.Unit;

import functions.ComposeLambda2;

import runtime.Composer;
import runtime.ComposerTracing;

public final class TipTitleLambda implements ComposeLambda2 {
    public static final TipTitleLambda INSTANCE = new TipTitleLambda();

    public final void content(Composer composer, int changed) {
        // changed & 3 == 2 while the composer is skipping skips the label. For example, 2 skips
        // and 3 draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(941086878, changed, -1, "com.solvanix.android.feature.resources.ComposableSingletons$ResourcesRouteKt.lambda-4.<anonymous> (ResourcesRoute.kt:224)");
            }
            TextKt.Text("提示", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
