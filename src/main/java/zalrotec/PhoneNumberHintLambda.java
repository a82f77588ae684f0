/*
 * Emits the placeholder "请输入手机号" (please enter phone number) at 16 sp through o3_2.b, with colour
 * and weight left at their defaults. PhoneLoginSingletons exposes it as phoneNumberHint.
 */
package zalrotec;

import androidx.compose.material3.o3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhoneNumberHintLambda implements Function2 {
    public static final PhoneNumberHintLambda INSTANCE = new PhoneNumberHintLambda();

    public final void render(Composer composer, int changed) {
        // For changed=2 the test passes and skipToGroupEnd keeps the earlier output; changed=0 or
        // 3 leads to the text being emitted again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2073904808, changed, -1, "com.example.android.feature.auth.ComposableSingletons$PhoneLoginScreenKt.lambda-1.<anonymous> (PhoneLoginScreen.kt:290)");
            }
            // Only the text and font size are set here, so any other styling comes from o3_2.b's
            // defaults.
            o3_2.b("请输入手机号", null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        // render receives changed as an int taken from the Number that Compose passes in.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
