/*
 * Draws the icon from h_2.a with no content description. It is tinted with p() from the current
 * MaterialTheme colour scheme, the same colour DeleteButtonContent uses for its label. invoke
 * casts the Composer and change flags from the generic call and passes them to content.
 */
package feature.summary;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.h_2;

public final class IconContent implements Function2 {
    public static final IconContent INSTANCE = new IconContent();

    public IconContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // As in the other parameterless bodies, changed = 2 gives 2 & 3 = 2, so the icon is
        // skipped when allowed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-205014755, changed, -1, "com.example.android.feature.summary.ComposableSingletons$SummaryRouteKt.lambda-8.<anonymous> (SummaryRoute.kt:1288)");
        }
        IconKt.Icon(h_2.a(k0.c_2.b_2.a), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).p(), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
