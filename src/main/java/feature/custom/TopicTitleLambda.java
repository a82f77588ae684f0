/*
 * Shows the title 选择题目 in bold at 17 sp with the fallback font families, as a composable body that
 * takes only a composer and flags. TopicSelectorLambdas wraps it as topicTitle under key
 * 196374400, which matches the id it sends to traceEventStart.
 */
package feature.custom;

import androidx.compose.material3.TextKt;

import app.designsystem.FontFallbacksKt;

import functions.ComposeLambda2;

import paging.FontWeight;
import paging.FontFamily;

import runtime.Composer;
import runtime.ComposerTracing;

import stdlib.Unit;

import unit.TextUnitFactory;

/**
 * "选择题目" 标题。
 */
public final class TopicTitleLambda implements ComposeLambda2 {

    public static final TopicTitleLambda INSTANCE = new TopicTitleLambda();

    public void render(Composer $composer, int $changed) {
        // When the low two flag bits equal 2 and the composer may skip, the title is left as it
        // was.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(196374400, $changed, -1, "com.sampleapp.android.feature.custom.ComposableSingletons$TopicSelectorScreenKt.lambda-1.<anonymous> (TopicSelectorScreen.kt:179)");
        }
        FontFamily fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
        // The weight and the 17 sp size are fixed here, while the color is not passed and so comes
        // from the surrounding content.
        FontWeight bold = FontWeight.Companion.getBold();
        // At 17 sp this title is larger than the 15 sp search placeholder and cancel label on the
        // same screen.
        TextKt.Text("选择题目", null, 0L, TextUnitFactory.sp(17), null, bold, fallbackFontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 130966);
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
