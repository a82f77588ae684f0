/*
 * Emits the fixed label "验证码" (verification code) through o3_2.b with default styling.
 * WechatBindPhoneSingletons exposes it as codeLabel.
 */
package zalrotec;

import androidx.compose.material3.o3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CodeLabelLambda implements Function2 {
    public static final CodeLabelLambda INSTANCE = new CodeLabelLambda();

    public final void render(Composer composer, int changed) {
        // changed=2 gives 2 & 3 = 2, so the group is skipped when the composer is skipping; any
        // other low-bit pattern draws the label again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-588009042, changed, -1, "com.example.android.feature.auth.ComposableSingletons$WechatBindPhoneScreenKt.lambda-4.<anonymous> (WechatBindPhoneScreen.kt:164)");
            }
            o3_2.b("验证码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            // traceEventEnd is guarded by the same check as traceEventStart, so when tracing is
            // off neither call is made.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        // The call returns Unit.INSTANCE because Function2.invoke must return an Object.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
