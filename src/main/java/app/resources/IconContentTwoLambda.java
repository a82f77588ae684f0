/*
 * Draws the ResourceTabIcon vector from MirroredIcons.Filled with no content description, as a
 * composable body that takes no scope. ResourcesRouteSingletons wraps INSTANCE as lambda8 under
 * key 1404994956, and invoke casts the arguments and calls content.
 */
package app.resources;

import androidx.compose.material3.IconKt;

import core.Unit;

import functions.ComposeLambda2;

import icons.MirroredIcons;

import mirroredicons.ResourceTabIcon;

import runtime.Composer;
import runtime.ComposerTracing;

public final class IconContentTwoLambda implements ComposeLambda2 {
    public static final IconContentTwoLambda INSTANCE = new IconContentTwoLambda();

    public final void content(Composer composer, int changed) {
        // The body is skipped only for changed & 3 == 2 while the composer is skipping. For
        // example, changed = 2 skips and changed = 3 draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1404994956, changed, -1, "com.solvanix.android.feature.resources.ComposableSingletons$ResourcesRouteKt.lambda-8.<anonymous> (ResourcesRoute.kt:419)");
            }
            // This vector comes from MirroredIcons.Filled, not from FilledIcons as in
            // IconContentLambda.
            IconKt.Icon(ResourceTabIcon.get(MirroredIcons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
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
