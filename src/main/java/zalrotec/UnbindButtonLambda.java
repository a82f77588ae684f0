/*
 * Fills a text button's row with the label "取消绑定" (cancel binding) at 14 sp through o3_2.b,
 * leaving colour and weight at their defaults. WechatBindPhoneSingletons registers it as
 * unbindButton. The row scope comes in as the first argument, so this class implements Function3.
 */
package zalrotec;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.o3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UnbindButtonLambda implements Function3 {
    public static final UnbindButtonLambda INSTANCE = new UnbindButtonLambda();

    public final void render(RowScope $this$TextButton, Composer composer, int changed) {
        // 17 is binary 10001, so changed=16 gives 16 and the group may be skipped; changed=17 or 0
        // gives something other than 16, so the label is drawn.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // -1624121811 is also the key WechatBindPhoneSingletons uses for unbindButton.
                ComposerKt.traceEventStart(-1624121811, changed, -1, "com.example.android.feature.auth.ComposableSingletons$WechatBindPhoneScreenKt.lambda-6.<anonymous> (WechatBindPhoneScreen.kt:222)");
            }
            o3_2.b("取消绑定", null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object p1, Object p2, Object changed) {
        // The three arguments are cast in the order receiver, composer, changed.
        render((RowScope) p1, (Composer) p2, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
