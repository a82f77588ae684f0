/*
 * Draws the filled clear icon at 18 dp, with a fixed tint and the content description 清空搜索, as a
 * composable body that takes only a composer and change flags; TopicSelectorLambdas wraps its
 * INSTANCE under key 1943382356.
 */
package feature.custom;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.Modifier;

import filled.ClearIcon;

import functions.ComposeLambda2;

import graphics.ColorFactory;

import icons.Icons;

import runtime.Composer;
import runtime.ComposerTracing;

import stdlib.Unit;

import unit.DpFactory;

import vector.ImageVector;

/**
 * 清空搜索图标。
 */
public final class ClearSearchLabelLambda implements ComposeLambda2 {

    public static final ClearSearchLabelLambda INSTANCE = new ClearSearchLabelLambda();

    public void render(Composer $composer, int $changed) {
        // Only the low two bits of $changed are tested; when they equal 2 and the composer reports
        // it may skip, the group is skipped and no icon is emitted on this pass.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1943382356, $changed, -1, "com.sampleapp.android.feature.custom.ComposableSingletons$TopicSelectorScreenKt.lambda-6.<anonymous> (TopicSelectorScreen.kt:376)");
        }
        ImageVector icon = ClearIcon.get(Icons.Filled.INSTANCE);
        // The tint is a fixed constant rather than a theme color, so it stays the same under any
        // theme.
        long tint = ColorFactory.Color(4290821558L);
        IconKt.Icon(icon, "清空搜索", SizeKt.size(Modifier.Companion, DpFactory.dp(18)), tint, $composer, 3504, 0);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags and returns Unit, so callers holding only the generic two-argument
        // type can run render.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
