/*
 * Renders one lazy-list item with the inline resources header through
 * ResourcesRouteKt.ResourcesHeaderInline. ResourcesRouteSingletons wraps INSTANCE as lambda5 under
 * key 1614501884. This is separate from ProgressItemLambda, which draws the same header under
 * another key.
 */
package app.resources;

import app.lazylist.LazyItemScope;

import core.Unit;

import functions.SummaryAction;

import internal.Intrinsics;

import runtime.Composer;
import runtime.ComposerTracing;

public final class ProgressItemTwoLambda implements SummaryAction {
    public static final ProgressItemTwoLambda INSTANCE = new ProgressItemTwoLambda();

    public final void content(LazyItemScope $this$item, Composer composer, int changed) {
        // The scope only passes through the not-null check.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body is skipped only for changed & 17 == 16 while skipping. For example, 16 skips
        // and 17 draws.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1614501884, changed, -1, "com.solvanix.android.feature.resources.ComposableSingletons$ResourcesRouteKt.lambda-5.<anonymous> (ResourcesRoute.kt:273)");
            }
            ResourcesRouteKt.ResourcesHeaderInline(composer, 0);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
