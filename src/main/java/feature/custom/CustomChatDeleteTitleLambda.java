/*
 * Shows the bold title 删除对话 with the app's fallback font families and no explicit color or size.
 * It takes only a composer and flags and is wrapped as deleteChatTitle under key -2042909138's
 * sibling key 1482014055, which matches its trace id.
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

/**
 * "删除对话" 标题。
 */
public final class CustomChatDeleteTitleLambda implements ComposeLambda2 {

    public static final CustomChatDeleteTitleLambda INSTANCE = new CustomChatDeleteTitleLambda();

    public void render(Composer $composer, int $changed) {
        // Returns without emitting when the low two flag bits equal 2 and the composer may skip.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1482014055, $changed, -1, "com.sampleapp.android.feature.custom.ComposableSingletons$CustomChatDetailScreenKt.lambda-4.<anonymous> (CustomChatDetailScreen.kt:257)");
        }
        FontFamily fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
        // Only the weight and font family are set here, so color and size come from whatever text
        // style surrounds this title.
        TextKt.Text("删除对话", null, 0L, 0L, null, FontWeight.Companion.getBold(), fallbackFontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196614, 0, 130974);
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
