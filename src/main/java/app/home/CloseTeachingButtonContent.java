/*
 * Composable body that emits one icon with the description "关闭" ("Close"). Its tint comes from
 * getCloseButtonColor on the app colors, which are looked up through MaterialTheme and the current
 * composer. TeachingContentComposables wraps INSTANCE as teachingContentLambda under key
 * -1690239018.
 */
package app.home;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppColorsKt;

public final class CloseTeachingButtonContent implements Function2 {

    public static final CloseTeachingButtonContent INSTANCE = new CloseTeachingButtonContent();

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1690239018,
                    i,
                    -1,
                    "com.example.android.feature.home.ComposableSingletons$TeachingContentFullScreenKt.lambda-1.<anonymous> (TeachingContentFullScreen.kt:135)"
            );
        }
        ImageVector icon = n0.t_2.a(k0.c_2.a_2.a);
        String iconDescription = "关闭";
        // No modifier is given here. The other icon calls in this package pass 0 as their last
        // argument, but this one passes a null modifier together with defaultMask.
        Modifier modifier = null;
        // The color lookup goes through the composer, so the tint follows the current
        // MaterialTheme. It runs again on each recomposition that is not skipped.
        long tint = AppColorsKt.getAppColors(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable)
                .getCloseButtonColor();
        int defaultMask = 4;
        IconKt.b(
                icon,
                iconDescription,
                modifier,
                tint,
                composer,
                48,
                defaultMask
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public /* bridge */ Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
