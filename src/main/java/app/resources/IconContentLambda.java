/*
 * Draws the ArticleTabIcon vector from FilledIcons as a composable body that takes no scope.
 * ResourcesRouteSingletons wraps it as lambda10 under key 155767171, and invoke unboxes the
 * arguments and delegates to content.
 */
package app.resources;

import androidx.compose.material3.IconKt;

import core.Unit;

import filledicons.ArticleTabIcon;

import functions.ComposeLambda2;

import icons.FilledIcons;

import runtime.Composer;
import runtime.ComposerTracing;

public final class IconContentLambda implements ComposeLambda2 {
    public static final IconContentLambda INSTANCE = new IconContentLambda();

    public final void content(Composer composer, int changed) {
        // The skip rule matches the other bodies that take no scope. changed = 2 with skipping
        // enabled skips, and any other value, or no skipping, redraws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(155767171, changed, -1, "com.solvanix.android.feature.resources.ComposableSingletons$ResourcesRouteKt.lambda-10.<anonymous> (ResourcesRoute.kt:427)");
            }
            // The null second argument leaves the icon without a content description.
            IconKt.Icon(ArticleTabIcon.get(FilledIcons.INSTANCE), null, null, 0L, composer, 48, 12);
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
