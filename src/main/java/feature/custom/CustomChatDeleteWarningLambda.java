/*
 * Shows the warning 删除后不可恢复，确认删除该对话？ with the app's fallback font families and no explicit color,
 * size or weight. It takes only a composer and flags and is wrapped as deleteChatWarning under key
 * 645219112, which matches the id sent to traceEventStart.
 */
package feature.custom;

import androidx.compose.material3.TextKt;

import app.designsystem.FontFallbacksKt;

import functions.ComposeLambda2;

import runtime.Composer;
import runtime.ComposerTracing;

import stdlib.Unit;

/**
 * 删除对话的确认提示文字。
 */
public final class CustomChatDeleteWarningLambda implements ComposeLambda2 {

    public static final CustomChatDeleteWarningLambda INSTANCE = new CustomChatDeleteWarningLambda();

    public void render(Composer $composer, int $changed) {
        // Leaves the earlier text in place when the low two flag bits equal 2 and the composer may
        // skip.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(645219112, $changed, -1, "com.sampleapp.android.feature.custom.ComposableSingletons$CustomChatDetailScreenKt.lambda-5.<anonymous> (CustomChatDetailScreen.kt:258)");
        }
        // Because no color or size is passed, the text inherits both from its surroundings.
        TextKt.Text("删除后不可恢复，确认删除该对话？", null, 0L, 0L, null, null, FontFallbacksKt.getFallbackFontFamilies(), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131006);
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
