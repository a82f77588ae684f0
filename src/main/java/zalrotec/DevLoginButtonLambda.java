/*
 * Fills a button row for developer-mode login. It places the icon from n0.j_2.a(c_2.a_2.a) with a
 * modifier from a2_2.q and 18, a Spacer sized the same way with 8, and then the text "DEV ·
 * 开发模式登录" (developer mode login) at 15 sp. It is a Function3 because the RowScope receiver comes
 * first, and PhoneLoginSingletons registers it as devLoginButton.
 */
package zalrotec;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.a2_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.x0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

import k0.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DevLoginButtonLambda implements Function3 {
    public static final DevLoginButtonLambda INSTANCE = new DevLoginButtonLambda();

    public final void render(RowScope $this$OutlinedButton, Composer composer, int changed) {
        // With mask 17 (binary 10001), changed=16 gives 16, so the group is skipped when allowed;
        // changed=17 gives 17 and changed=0 gives 0, so both draw.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-821967556, changed, -1, "com.example.android.feature.auth.ComposableSingletons$PhoneLoginScreenKt.lambda-3.<anonymous> (PhoneLoginScreen.kt:339)");
            }
            s1.d_2 icon = n0.j_2.a(c_2.a_2.a);
            // One Modifier.Companion serves as the base for both size modifiers.
            Modifier.Companion companion = Modifier.Companion;
            x0_2.b(icon, null, a2_2.q(companion, x2.h_2.l(18)), 0L, composer, 432, 8);
            // The Spacer sits between the icon and the text, so it must stay between those two
            // calls to keep the gap.
            SpacerKt.Spacer(a2_2.q(companion, x2.h_2.l(8)), composer, 6);
            o3_2.b("DEV · 开发模式登录", null, 0L, TextUnitKt.getSp(15), null, p2.f0_2.b.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object p1, Object p2, Object changed) {
        // The arguments are cast in the order receiver, composer, changed, which must match how
        // Compose invokes a three-argument lambda.
        render((RowScope) p1, (Composer) p2, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
