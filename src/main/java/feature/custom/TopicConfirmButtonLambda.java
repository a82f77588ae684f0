/*
 * Supplies the text 好的 as a TextButton row's content, with no explicit color, size, weight or font
 * family. invoke casts the untyped scope, composer and flags, and TopicSelectorLambdas wraps the
 * INSTANCE as confirmButtonLabel under key 2005330712.
 */
package feature.custom;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import functions.SummaryAction;

import runtime.Composer;
import runtime.ComposerTracing;

import stdlib.Unit;

/**
 * "好的" 按钮标签。
 */
public final class TopicConfirmButtonLambda implements SummaryAction {

    public static final TopicConfirmButtonLambda INSTANCE = new TopicConfirmButtonLambda();

    public void render(RowScope $this$TextButton, Composer $composer, int $changed) {
        // With the scope argument the mask is 0x11; when the result equals 16 and the composer may
        // skip, the label is not emitted again.
        if (($changed & 0x11) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(2005330712, $changed, -1, "com.sampleapp.android.feature.custom.ComposableSingletons$TopicSelectorScreenKt.lambda-3.<anonymous> (TopicSelectorScreen.kt:276)");
        }
        // Because no styling is passed, the button's surroundings decide the label's color and
        // text style.
        TextKt.Text("好的", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Adapts the generic three-argument call to render and returns Unit.
        render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
