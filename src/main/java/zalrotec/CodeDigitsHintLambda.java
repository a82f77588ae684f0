/*
 * Emits the fixed text "6 位数字验证码" (six-digit verification code) through o3_2.b, leaving every
 * optional argument at its default. The bind-phone screen gets it as
 * WechatBindPhoneSingletons.codeDigitsHint.
 */
package zalrotec;

import androidx.compose.material3.o3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CodeDigitsHintLambda implements Function2 {
    public static final CodeDigitsHintLambda INSTANCE = new CodeDigitsHintLambda();

    public final void render(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // -595389363 is the same key that WechatBindPhoneSingletons gives
                // composableLambdaInstance for this renderer.
                ComposerKt.traceEventStart(-595389363, changed, -1, "com.example.android.feature.auth.ComposableSingletons$WechatBindPhoneScreenKt.lambda-5.<anonymous> (WechatBindPhoneScreen.kt:165)");
            }
            o3_2.b("6 位数字验证码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        // Both casts must succeed, so composer must be a Composer and changed a Number.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
