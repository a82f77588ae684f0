/*
 * Emits the fixed label "手机号" (phone number) through o3_2.b with all styling left at its defaults.
 * WechatBindPhoneSingletons exposes it as phoneLabel under key -1266607670.
 */
package zalrotec;

import androidx.compose.material3.o3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhoneLabelLambda implements Function2 {
    public static final PhoneLabelLambda INSTANCE = new PhoneLabelLambda();

    public final void render(Composer composer, int changed) {
        // If changed equals 2 the mask keeps 2 and the previous output is reused when the composer
        // allows it; otherwise the label is emitted.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key here matches the one passed to composableLambdaInstance for phoneLabel.
                ComposerKt.traceEventStart(-1266607670, changed, -1, "com.example.android.feature.auth.ComposableSingletons$WechatBindPhoneScreenKt.lambda-2.<anonymous> (WechatBindPhoneScreen.kt:148)");
            }
            o3_2.b("手机号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        // The raw arguments are cast to Composer and Number, and Unit.INSTANCE is returned to
        // satisfy Function2.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
