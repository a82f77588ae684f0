/*
 * Draws a fixed title label in the emphasized text weight with the app's fallback font families,
 * as a composable body that takes no scope. ResourcesRouteSingletons wraps INSTANCE as lambda9
 * under key -1555511196, the same key that content passes to the trace start, and invoke unboxes
 * the generic arguments before calling content.
 */
package app.resources;

import androidx.compose.material3.TextKt;

import app.designsystem.FontFallbacksKt;

import core.Unit;

import functions.ComposeLambda2;

import paging.FontFamily;
import paging.TextWeight;

import runtime.Composer;
import runtime.ComposerTracing;

public final class ArticlesTitleLambda implements ComposeLambda2 {
    public static final ArticlesTitleLambda INSTANCE = new ArticlesTitleLambda();

    public final void content(Composer composer, int changed) {
        // The body is skipped only when changed & 3 equals 2 and the composer allows skipping. For
        // example, changed = 2 while skipping jumps to skipToGroupEnd, but changed = 3 draws the
        // label.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1555511196, changed, -1, "com.solvanix.android.feature.resources.ComposableSingletons$ResourcesRouteKt.lambda-9.<anonymous> (ResourcesRoute.kt:426)");
            }
            // The fallback families are looked up on every draw and passed to Text together with
            // the emphasized weight.
            FontFamily fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
            TextKt.Text("文章", null, 0L, 0L, null, TextWeight.Companion.getEmphasized(), fallbackFontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 130974);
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
