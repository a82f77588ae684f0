/*
 * Shows the text 删除对话 in the Material error color with the app's fallback font families, as a
 * composable body that takes only a composer and flags. CustomChatDetailLambdas wraps it as
 * deleteChatButtonText under key -782852010, the same id it passes to traceEventStart.
 */
package feature.custom;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import app.designsystem.FontFallbacksKt;

import functions.ComposeLambda2;

import paging.FontFamily;

import runtime.Composer;
import runtime.ComposerTracing;

import stdlib.Unit;

/**
 * "删除对话" 文字（错误色）。
 */
public final class CustomChatDeleteConfirmLambda implements ComposeLambda2 {

    public static final CustomChatDeleteConfirmLambda INSTANCE = new CustomChatDeleteConfirmLambda();

    public void render(Composer $composer, int $changed) {
        // Skips re-emitting the text when the low two flag bits equal 2 and the composer allows
        // skipping.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-782852010, $changed, -1, "com.sampleapp.android.feature.custom.ComposableSingletons$CustomChatDetailScreenKt.lambda-8.<anonymous> (CustomChatDetailScreen.kt:363)");
        }
        // The fallback families are fetched on each run and passed as the font family, so text in
        // any script can use those fonts.
        FontFamily fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
        TextKt.Text("删除对话", null, MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getError(), 0L, null, null, fallbackFontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131002);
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
