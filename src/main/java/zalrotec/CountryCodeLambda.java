/*
 * Renders the country code "+86" at 16 sp, using font weight f0_2.b.f() and the theme's primary
 * text colour. PhoneLoginSingletons wraps INSTANCE as countryCodeLabel, and its key 1639941127
 * matches the trace key used here.
 */
package zalrotec;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.o3_2;
import u0.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.designsystem.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import paging.f0_2;

public final class CountryCodeLambda implements Function2 {
    public static final CountryCodeLambda INSTANCE = new CountryCodeLambda();

    public final void render(Composer composer, int changed) {
        // If changed is 2 the result is 2 and recomposition may be skipped; 0 or 3 leads to a
        // fresh draw.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1639941127, changed, -1, "com.example.android.feature.auth.ComposableSingletons$PhoneLoginScreenKt.lambda-2.<anonymous> (PhoneLoginScreen.kt:283)");
            }
            // getSp returns a TextUnit, which reaches Java as a packed long, so fontSize is a
            // primitive.
            long fontSize = TextUnitKt.getSp(16);
            f0_2 fontWeight = f0_2.b.f();
            // Colour, size and weight are all passed explicitly, while the remaining styling
            // arguments stay at their defaults.
            o3_2.b("+86", null, AppTheme.getAppColors(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getTextPrimary(), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        // The arguments arrive as Objects, so they are cast to Composer and Number before render
        // runs.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
