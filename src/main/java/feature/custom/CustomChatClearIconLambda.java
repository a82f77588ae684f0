/*
 * Draws the filled new-chat icon, with no content description, modifier or tint of its own, as a
 * composable body that takes only a composer and flags; CustomChatDetailLambdas wraps its INSTANCE
 * as clearIcon under key -2042909138.
 */
package feature.custom;

import androidx.compose.material3.IconKt;

import filled.NewChatIcon;

import functions.ComposeLambda2;

import icons.Icons;

import runtime.Composer;
import runtime.ComposerTracing;

import stdlib.Unit;

/**
 * 新建对话图标。
 */
public final class CustomChatClearIconLambda implements ComposeLambda2 {

    public static final CustomChatClearIconLambda INSTANCE = new CustomChatClearIconLambda();

    public void render(Composer $composer, int $changed) {
        // When the low two flag bits equal 2 and the composer may skip, the icon is not emitted
        // again.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-2042909138, $changed, -1, "com.sampleapp.android.feature.custom.ComposableSingletons$CustomChatDetailScreenKt.lambda-7.<anonymous> (CustomChatDetailScreen.kt:356)");
        }
        // The description argument is null, so the icon carries no text label of its own.
        IconKt.Icon(NewChatIcon.get(Icons.Filled.INSTANCE), null, null, 0L, $composer, 48, 12);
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
