/*
 * drawGoSettingsButton passes the fixed label "去设置" ("Go to settings") to o3_2.b.
 * MicrophonePermissionGuideSingletons wraps the shared INSTANCE under key 1290931239, which
 * matches the v_2.Q call here.
 */
package app.speaking2;

import androidx.compose.foundation.layout.w1_2;
import androidx.compose.material3.o3_2;

import ee.Unit;

import u0.Composer;
import u0.v_2;

import xe.Intrinsics;

import we.q_2;

public final class MicrophonePermissionGoSettingsLambda implements q_2 {
    public static final MicrophonePermissionGoSettingsLambda INSTANCE = new MicrophonePermissionGoSettingsLambda();

    public final void drawGoSettingsButton(w1_2 textButtonScope, Composer composer, int i) {
        Intrinsics.f(textButtonScope, "$this$TextButton");
        if ((i & 17) == 16 && composer.s()) {
            composer.y();
            return;
        }
        // v_2.Q and v_2.P sit behind the same v_2.H() test, so they run as a pair around the label
        // call.
        if (v_2.H()) {
            v_2.Q(1290931239, i, -1, "com.solvanix.android.feature.speaking.ComposableSingletons$MicrophonePermissionGuideKt.lambda-1.<anonymous> (MicrophonePermissionGuide.kt:55)");
        }
        o3_2.b("去设置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (v_2.H()) {
            v_2.P();
        }
    }

    /**
     * Casts the three untyped arguments and forwards them to drawGoSettingsButton.
     */
    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        drawGoSettingsButton((w1_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }
}
