/*
 * Shows the placeholder 搜索题目... at 15 sp in the app's secondary text color, with the fallback font
 * families. It takes only a composer and flags and is wrapped as searchPlaceholder in
 * TopicSelectorLambdas under key -1307068530, which matches its trace id.
 */
package feature.custom;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import app.designsystem.AppTheme;
import app.designsystem.FontFallbacksKt;

import functions.ComposeLambda2;

import paging.FontFamily;

import runtime.Composer;
import runtime.ComposerTracing;

import stdlib.Unit;

import unit.TextUnitFactory;

/**
 * 搜索框 placeholder。
 */
public final class SearchPlaceholderLambda implements ComposeLambda2 {

    public static final SearchPlaceholderLambda INSTANCE = new SearchPlaceholderLambda();

    public void render(Composer $composer, int $changed) {
        // Leaves the earlier placeholder in place when the low two flag bits equal 2 and the
        // composer may skip.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-1307068530, $changed, -1, "com.sampleapp.android.feature.custom.ComposableSingletons$TopicSelectorScreenKt.lambda-4.<anonymous> (TopicSelectorScreen.kt:357)");
        }
        FontFamily fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
        // A fixed 15 sp size, so the placeholder does not inherit the field's text size.
        long sp = TextUnitFactory.sp(15);
        // The color comes from the app palette on each run, which dims the placeholder in the same
        // way as the search icon beside it.
        TextKt.Text("搜索题目...", null, AppTheme.getAppColors(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable).getTextSecondary(), sp, null, null, fallbackFontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 130994);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
