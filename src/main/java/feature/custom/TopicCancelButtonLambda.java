/*
 * Supplies the text 取消 for a TextButton row at 15 sp, in the app palette's primary color, with the
 * fallback font families. invoke casts the untyped scope, composer and flags for render, and
 * TopicSelectorLambdas wraps the INSTANCE as cancelButtonLabel under key 1243881377.
 */
package feature.custom;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import app.designsystem.AppTheme;
import app.designsystem.FontFallbacksKt;

import functions.SummaryAction;

import paging.FontFamily;

import runtime.Composer;
import runtime.ComposerTracing;

import stdlib.Unit;

import unit.TextUnitFactory;

/**
 * "取消" 文字按钮标签。
 */
public final class TopicCancelButtonLambda implements SummaryAction {

    public static final TopicCancelButtonLambda INSTANCE = new TopicCancelButtonLambda();

    public void render(RowScope $this$TextButton, Composer $composer, int $changed) {
        // The 0x11 mask covers the scope parameter; the label is skipped only when the masked
        // flags equal 16 and the composer may skip.
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1243881377, $changed, -1, "com.sampleapp.android.feature.custom.ComposableSingletons$TopicSelectorScreenKt.lambda-2.<anonymous> (TopicSelectorScreen.kt:188)");
        }
        // Unlike the chat-detail cancel label, this one sets its own font family, size and color
        // instead of inheriting them from the button.
        FontFamily fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
        // The primary color comes from AppTheme, not MaterialTheme, so it follows the app palette
        // rather than the Material scheme.
        TextKt.Text("取消", null, AppTheme.getAppColors(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable).getPrimary(), TextUnitFactory.sp(15), null, null, fallbackFontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 130994);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the three untyped arguments for render and returns Unit.
        render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
