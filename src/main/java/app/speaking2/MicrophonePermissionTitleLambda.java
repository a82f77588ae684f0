/*
 * Passes the fixed title "麦克风权限未开启" ("Microphone permission not enabled") to o3_2.b. It takes only
 * a composer and flags, so it implements the two-argument p_2 through o.
 */
package app.speaking2;

import androidx.compose.material3.o3_2;

import ee.Unit;

import u0.Composer;
import u0.v_2;

import we.p_2;

public final class MicrophonePermissionTitleLambda implements p_2 {
    public static final MicrophonePermissionTitleLambda INSTANCE = new MicrophonePermissionTitleLambda();

    public final void drawMicDisabledTitle(Composer composer, int i) {
        if ((i & 3) == 2 && composer.s()) {
            composer.y();
            return;
        }
        // The key 138809454 equals the one MicrophonePermissionGuideSingletons gives
        // ComposableLambdaKt.c for this lambda.
        if (v_2.H()) {
            v_2.Q(138809454, i, -1, "com.solvanix.android.feature.speaking.ComposableSingletons$MicrophonePermissionGuideKt.lambda-3.<anonymous> (MicrophonePermissionGuide.kt:46)");
        }
        o3_2.b("麦克风权限未开启", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (v_2.H()) {
            v_2.P();
        }
    }

    @Override
    public Object o(Object p1, Object p2) {
        drawMicDisabledTitle((Composer) p1, ((Number) p2).intValue());
        return Unit.a;
    }
}
