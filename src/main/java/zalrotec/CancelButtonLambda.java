/*
 * Draws the bind-phone screen's cancel control by calling x0_2.b with the value of b_2.a(a_2.a),
 * the text "取消" (Cancel) and the theme's primary text colour. WechatBindPhoneSingletons wraps
 * INSTANCE as cancelButton, and Compose reaches render through invoke.
 */
package zalrotec;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.x0_2;
import u0.Composer;
import androidx.compose.runtime.ComposerKt;

import app.designsystem.AppTheme;

import k0.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.b_2;

public final class CancelButtonLambda implements Function2 {
    public static final CancelButtonLambda INSTANCE = new CancelButtonLambda();

    public final void render(Composer composer, int changed) {
        // With changed=2 the mask gives 2, so the group is skipped when the composer allows it;
        // changed=0 or 3 gives 0 or 3, so the body runs again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-123412997, changed, -1, "com.example.android.feature.auth.ComposableSingletons$WechatBindPhoneScreenKt.lambda-1.<anonymous> (WechatBindPhoneScreen.kt:88)");
            }
            // The colour is looked up through the composer on every render rather than stored in a
            // field.
            x0_2.b(b_2.a(a_2.a), "取消", null, AppTheme.getAppColors(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getTextPrimary(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        // Compose passes untyped arguments, so changed must be a Number or the cast throws.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
