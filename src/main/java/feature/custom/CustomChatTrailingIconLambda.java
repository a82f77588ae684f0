/*
 * Draws the filled delete icon in the Material error color, with no content description or
 * modifier, as a composable body that takes only a composer and flags. CustomChatDetailLambdas
 * wraps it as trailingIcon under key 870469363, which matches its trace id.
 */
package feature.custom;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import filled.DeleteIcon;

import functions.ComposeLambda2;

import icons.Icons;

import runtime.Composer;
import runtime.ComposerTracing;

import stdlib.Unit;

/**
 * 删除对话图标（错误色）。
 */
public final class CustomChatTrailingIconLambda implements ComposeLambda2 {

    public static final CustomChatTrailingIconLambda INSTANCE = new CustomChatTrailingIconLambda();

    public void render(Composer $composer, int $changed) {
        // When the low two flag bits equal 2 and the composer may skip, the icon is not emitted
        // again.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(870469363, $changed, -1, "com.sampleapp.android.feature.custom.ComposableSingletons$CustomChatDetailScreenKt.lambda-9.<anonymous> (CustomChatDetailScreen.kt:366)");
        }
        // The tint is read from the color scheme on each composition, so it follows whichever
        // scheme is in scope.
        IconKt.Icon(DeleteIcon.get(Icons.Filled.INSTANCE), null, null, MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getError(), $composer, 48, 4);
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
