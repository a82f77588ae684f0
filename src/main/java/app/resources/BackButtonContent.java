/*
 * Draws a single icon as a composable lambda body, tinted with a color fixed when the object is
 * built. invoke unpacks the composer and the change flags and passes them to renderBackButton.
 * That method either keeps the previous output or emits the icon inside optional trace events.
 */
package app.resources;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonContent implements Function2 {
    public final long contentColor;

    public BackButtonContent(long j) {
        this.contentColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        renderBackButton((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderBackButton(Composer composer, int i) {
        // If the low two bits of i equal 2 and the composer allows skipping, the group is left as
        // it was and nothing is drawn again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-536429118, i, -1, "com.sampleco.android.feature.resources.ResourcesSecondaryTopBar.<anonymous>.<anonymous>.<anonymous> (ResourcesRoute.kt:1521)");
        }
        IconKt.b(l0.b_2.a(k0.a_2.a), "返回", null, this.contentColor, composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
