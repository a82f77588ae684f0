/*
 * Supplies the text 取消 as the content of a TextButton row, with no explicit color, size, weight or
 * font family. The skip check and the typed render are reached through invoke, which casts the
 * untyped scope, composer and flags.
 */
package feature.custom;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import functions.SummaryAction;

import runtime.Composer;
import runtime.ComposerTracing;

import stdlib.Unit;

/**
 * "取消" TextButton 标签。
 */
public final class CustomChatCancelButtonLambda implements SummaryAction {

    public static final CustomChatCancelButtonLambda INSTANCE = new CustomChatCancelButtonLambda();

    public void render(RowScope $this$TextButton, Composer $composer, int $changed) {
        // The mask is 0x11 because of the extra scope argument; when the masked flags equal 16 and
        // the composer may skip, the label is left as it was.
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(334550050, $changed, -1, "com.sampleapp.android.feature.custom.ComposableSingletons$CustomChatDetailScreenKt.lambda-3.<anonymous> (CustomChatDetailScreen.kt:268)");
        }
        TextKt.Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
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
