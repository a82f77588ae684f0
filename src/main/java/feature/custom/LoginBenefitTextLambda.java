/*
 * Renders a fixed sentence saying that logging in unlocks personalized speaking answers and past
 * sessions, using default text styling. The o adapter casts its arguments and returns c1_2.a.
 */
package feature.custom;

import androidx.compose.material3.TextKt;

import ee.c1_2;

import u0.Composer;
import u0.v_2;

import we.p_2;

public final class LoginBenefitTextLambda implements p_2 {

    public static final LoginBenefitTextLambda INSTANCE = new LoginBenefitTextLambda();

    public final void content(Composer composer, int index) {
        // Skipping needs flags & 0x3 equal to 2 and composer.s() true. Otherwise the sentence is
        // emitted.
        if ((index & 0x3) == 2 && composer.s()) {
            composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(2034482051, index, -1, "com.solvanix.android.feature.custom.ComposableSingletons$CustomRouteKt.lambda-6.<anonymous> (CustomRoute.kt:794)");
            }
            // The whole sentence is one literal. Mask 131070 means no other text argument is
            // supplied.
            TextKt.b("登录账号后即可解锁个性化雅思口语答案与历史会话。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (v_2.H()) {
                v_2.P();
            }
        }
    }

    @Override
    public Object o(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return c1_2.a;
    }
}
