/*
 * Renders one lazy-list item that holds the inline resources header, by calling
 * ResourcesRouteKt.ResourcesHeaderInline with no extra flags. ResourcesRouteSingletons wraps
 * INSTANCE as lambda1 under key 770742079, and ProgressItemTwoLambda draws the same header as
 * lambda5.
 */
package app.resources;

import app.lazylist.LazyItemScope;

import core.Unit;

import functions.SummaryAction;

import internal.Intrinsics;

import runtime.Composer;
import runtime.ComposerTracing;

public final class ProgressItemLambda implements SummaryAction {
    public static final ProgressItemLambda INSTANCE = new ProgressItemLambda();

    public final void content(LazyItemScope $this$item, Composer composer, int changed) {
        // The item scope is checked for null but the header does not use it.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // changed = 16 while skipping skips the header, and changed = 17 draws it.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(770742079, changed, -1, "com.solvanix.android.feature.resources.ComposableSingletons$ResourcesRouteKt.lambda-1.<anonymous> (ResourcesRoute.kt:184)");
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
