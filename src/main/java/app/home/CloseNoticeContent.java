/*
 * Composable body that emits one icon, with the description "关闭公告" ("Close notice"), and creates
 * no layout node of its own. It uses the same vector source as CloseButtonContent, passes 13
 * through Dp.l to a2_2.q for its modifier, and uses a literal color for the tint.
 * IndexRouteComposables wraps INSTANCE as closeNoticeLambda under key -1568608143.
 */
package app.home;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import x2.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseNoticeContent implements Function2 {

    public static final CloseNoticeContent INSTANCE = new CloseNoticeContent();

    public final void invoke(Composer composer, int i) {
        // Skips and keeps the earlier icon when the low two bits of i equal 2 and the composer
        // allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1568608143,
                    i,
                    -1,
                    "com.example.android.feature.home.ComposableSingletons$IndexRouteKt.lambda-4.<anonymous> (IndexRoute.kt:421)"
            );
        }
        ImageVector icon = n0.t_2.a(k0.c_2.a_2.a);
        Modifier modifier = a2_2.q(Modifier.Companion, Dp.l(13));
        // The tint is built from a literal long, not read from the theme, so it stays the same
        // under any theme.
        long tint = ColorKt.Color(4286225031L);
        IconKt.b(
                icon,
                "关闭公告",
                modifier,
                tint,
                composer,
                3504,
                0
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
