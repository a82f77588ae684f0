/*
 * Draws the filled search icon at 18 dp, tinted with the app theme's secondary text color and with
 * no content description. It takes only a composer and flags and is wrapped as searchIcon in
 * TopicSelectorLambdas under key 1330892525, which matches the id it traces.
 */
package feature.custom;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;

import app.designsystem.AppTheme;

import filled.SearchIcon;

import functions.ComposeLambda2;

import icons.Icons;

import runtime.Composer;
import runtime.ComposerTracing;

import stdlib.Unit;

import unit.DpFactory;

import vector.ImageVector;

/**
 * 搜索图标。
 */
public final class SearchIconLambda implements ComposeLambda2 {

    public static final SearchIconLambda INSTANCE = new SearchIconLambda();

    public void render(Composer $composer, int $changed) {
        // If the low two flag bits equal 2 and the composer may skip, the icon is left as it was.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1330892525, $changed, -1, "com.sampleapp.android.feature.custom.ComposableSingletons$TopicSelectorScreenKt.lambda-5.<anonymous> (TopicSelectorScreen.kt:366)");
        }
        ImageVector icon = SearchIcon.get(Icons.Filled.INSTANCE);
        // Goes through AppTheme.getAppColors rather than the Material color scheme, so the tint
        // comes from the app's own palette.
        long textSecondary = AppTheme.getAppColors(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable).getTextSecondary();
        // The 18 dp size matches the clear icon in ClearSearchLabelLambda, so the leading and
        // trailing search-field icons line up.
        IconKt.Icon(icon, null, SizeKt.size(Modifier.Companion, DpFactory.dp(18)), textSecondary, $composer, 432, 0);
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
