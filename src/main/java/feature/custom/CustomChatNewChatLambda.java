/*
 * Shows the text 新建对话 with the app's fallback font families and no explicit color, size or weight,
 * as a composable body that takes only a composer and flags. CustomChatDetailLambdas wraps it as
 * newChatLabel under key 127979345, the same id it sends to traceEventStart.
 */
package feature.custom;

import androidx.compose.material3.TextKt;

import app.designsystem.FontFallbacksKt;

import functions.ComposeLambda2;

import runtime.Composer;
import runtime.ComposerTracing;

import stdlib.Unit;

/**
 * "新建对话" 文字。
 */
public final class CustomChatNewChatLambda implements ComposeLambda2 {

    public static final CustomChatNewChatLambda INSTANCE = new CustomChatNewChatLambda();

    public void render(Composer $composer, int $changed) {
        // Skips when the low two flag bits equal 2 and the composer allows it, leaving the
        // previous text.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(127979345, $changed, -1, "com.sampleapp.android.feature.custom.ComposableSingletons$CustomChatDetailScreenKt.lambda-6.<anonymous> (CustomChatDetailScreen.kt:354)");
        }
        // Color and size are not set, so both come from the enclosing text style and content
        // color.
        TextKt.Text("新建对话", null, 0L, 0L, null, null, FontFallbacksKt.getFallbackFontFamilies(), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131006);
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
