/*
 * Supplies the text 删除 for a TextButton row, colored with the error color of the Material color
 * scheme; invoke casts the untyped scope, composer and flags and then calls render.
 */
package feature.custom;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import functions.SummaryAction;

import runtime.Composer;
import runtime.ComposerTracing;

import stdlib.Unit;

/**
 * "删除" TextButton 标签。
 */
public final class CustomChatDeleteButtonLambda implements SummaryAction {

    public static final CustomChatDeleteButtonLambda INSTANCE = new CustomChatDeleteButtonLambda();

    public void render(RowScope $this$TextButton, Composer $composer, int $changed) {
        // The 0x11 mask covers the extra scope parameter; the label is skipped only when the
        // masked flags equal 16 and the composer may skip.
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(2008139936, $changed, -1, "com.sampleapp.android.feature.custom.ComposableSingletons$CustomChatDetailScreenKt.lambda-2.<anonymous> (CustomChatDetailScreen.kt:264)");
        }
        // The error color is read from MaterialTheme on each composition, so a different color
        // scheme in scope gives a different label color.
        TextKt.Text("删除", null, MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getError(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
