/*
 * Emits the fixed hint "11 位手机号" (11-digit phone number) through o3_2.b with default styling.
 * WechatBindPhoneSingletons exposes it as phoneDigitsHint under key -213570903.
 */
package zalrotec;

import androidx.compose.material3.o3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhoneDigitsHintLambda implements Function2 {
    public static final PhoneDigitsHintLambda INSTANCE = new PhoneDigitsHintLambda();

    public final void render(Composer composer, int changed) {
        // changed=2 gives 2 & 3 = 2, so nothing is redrawn when the composer is skipping;
        // changed=3 gives 3, so the hint is emitted again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-213570903, changed, -1, "com.example.android.feature.auth.ComposableSingletons$WechatBindPhoneScreenKt.lambda-3.<anonymous> (WechatBindPhoneScreen.kt:149)");
            }
            o3_2.b("11 位手机号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                // The end event is only sent when tracing is active, which keeps it paired with
                // the start event above.
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        // A changed value that is not a Number fails the cast before render runs.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
