/*
 * Draws the InsetIcon vector from MirroredIcons.Filled with 12 dp of padding and no content
 * description, as a composable body that takes no scope. ResourcesRouteSingletons wraps INSTANCE
 * as lambda12 under key 748942750 and returns it from getLambda12.
 */
package app.resources;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.Modifier;

import core.Unit;

import functions.ComposeLambda2;

import icons.MirroredIcons;

import mirroredicons.InsetIcon;

import runtime.Composer;
import runtime.ComposerTracing;

import units.DpFactory;

public final class PaddedIconLambda implements ComposeLambda2 {
    public static final PaddedIconLambda INSTANCE = new PaddedIconLambda();

    public final void content(Composer composer, int changed) {
        // changed = 2 with skipping enabled skips to the group end; any other low bits redraw the
        // icon.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(748942750, changed, -1, "com.solvanix.android.feature.resources.ComposableSingletons$ResourcesRouteKt.lambda-12.<anonymous> (ResourcesRoute.kt:1251)");
            }
            // padding with a single value applies 12 dp to all four sides. The modifier chain
            // starts fresh from Modifier.Companion on each draw.
            IconKt.Icon(InsetIcon.get(MirroredIcons.Filled.INSTANCE), null, PaddingKt.padding(Modifier.Companion, DpFactory.of(12)), 0L, composer, 432, 8);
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
