/*
 * Renders one lazy-list item that is an empty spacer 180 dp tall, reserving vertical room in the
 * list without drawing anything. ResourcesRouteSingletons wraps INSTANCE as lambda11 under key
 * 994448832 and returns it from getLambda11. invoke casts the item scope and composer and unboxes
 * the flags before calling content.
 */
package app.resources;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

import app.lazylist.LazyItemScope;

import core.Unit;

import functions.SummaryAction;

import internal.Intrinsics;

import runtime.Composer;
import runtime.ComposerTracing;

import units.DpFactory;

public final class SpacerLambda implements SummaryAction {
    public static final SpacerLambda INSTANCE = new SpacerLambda();

    public final void content(LazyItemScope $this$item, Composer composer, int changed) {
        // The item scope goes through the not-null check but is never used for sizing.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // changed = 16 while skipping jumps to skipToGroupEnd, but 17 places the spacer.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(994448832, changed, -1, "com.solvanix.android.feature.resources.ComposableSingletons$ResourcesRouteKt.lambda-11.<anonymous> (ResourcesRoute.kt:1087)");
            }
            // Only the height is set, so the 180 dp applies to the vertical size alone.
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, DpFactory.of(180)), composer, 6);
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
