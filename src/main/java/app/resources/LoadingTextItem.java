/*
 * Renders one lazy-list item holding the inline loading card with a fixed loading message, by
 * calling ResourcesRouteKt.LoadingCardInline. ResourcesRouteSingletons wraps INSTANCE as lambda2
 * under key -1009245222. LoadingTextItemTwo draws the same card but is registered under a
 * different key.
 */
package app.resources;

import app.lazylist.LazyItemScope;

import core.Unit;

import functions.SummaryAction;

import internal.Intrinsics;

import runtime.Composer;
import runtime.ComposerTracing;

public final class LoadingTextItem implements SummaryAction {
    public static final LoadingTextItem INSTANCE = new LoadingTextItem();

    public final void content(LazyItemScope $this$item, Composer composer, int changed) {
        // The item scope is only passed to the not-null check; the card does not use it.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // changed = 16 while skipping goes to skipToGroupEnd, but changed = 17 renders the card.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1009245222, changed, -1, "com.solvanix.android.feature.resources.ComposableSingletons$ResourcesRouteKt.lambda-2.<anonymous> (ResourcesRoute.kt:186)");
            }
            ResourcesRouteKt.LoadingCardInline("正在加载资料", composer, 6);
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
