/*
 * Supplies the content of a text button: one fixed label with default styling, drawn inside the
 * button's RowScope. ResourcesRouteSingletons wraps INSTANCE as lambda3 under key -425775035,
 * which matches the key content gives the trace start. invoke casts the scope and composer and
 * unboxes the changed flags before calling content.
 */
package app.resources;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import core.Unit;

import functions.SummaryAction;

import internal.Intrinsics;

import runtime.Composer;
import runtime.ComposerTracing;

public final class GotItButtonLabel implements SummaryAction {
    public static final GotItButtonLabel INSTANCE = new GotItButtonLabel();

    public final void content(RowScope $this$TextButton, Composer composer, int changed) {
        // The row scope only goes through the not-null check; the label does not use it.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Here the mask is 17. changed = 16 while skipping goes to the group end, but changed = 17
        // draws the label.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-425775035, changed, -1, "com.solvanix.android.feature.resources.ComposableSingletons$ResourcesRouteKt.lambda-3.<anonymous> (ResourcesRoute.kt:221)");
            }
            TextKt.Text("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
