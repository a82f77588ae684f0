/*
 * Renders one lazy-list item with the inline loading card and its fixed loading message through
 * ResourcesRouteKt.LoadingCardInline. ResourcesRouteSingletons wraps INSTANCE as lambda6 under key
 * 532059671, kept apart from the identical LoadingTextItem, which uses another key.
 */
package app.resources;

import app.lazylist.LazyItemScope;

import core.Unit;

import functions.SummaryAction;

import internal.Intrinsics;

import runtime.Composer;
import runtime.ComposerTracing;

public final class LoadingTextItemTwo implements SummaryAction {
    public static final LoadingTextItemTwo INSTANCE = new LoadingTextItemTwo();

    public final void content(LazyItemScope $this$item, Composer composer, int changed) {
        // The scope goes through the not-null check but is not otherwise read.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body is skipped only when changed & 17 equals 16 and skipping is allowed. For
        // example, 16 skips and 17 draws.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(532059671, changed, -1, "com.solvanix.android.feature.resources.ComposableSingletons$ResourcesRouteKt.lambda-6.<anonymous> (ResourcesRoute.kt:275)");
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
