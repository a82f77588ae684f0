/*
 * Passes a fixed Chinese body text to o3_2.b. The text says recording needs the microphone and the
 * system no longer shows the permission prompt, and it tells the user to tap "去设置", allow the
 * microphone in permission settings, and return to record again.
 */
package app.speaking2;

import androidx.compose.material3.o3_2;

import ee.Unit;

import u0.Composer;
import u0.v_2;

import we.p_2;

public final class MicrophonePermissionMessageLambda implements p_2 {
    public static final MicrophonePermissionMessageLambda INSTANCE = new MicrophonePermissionMessageLambda();

    public final void drawMicDisabledMessage(Composer composer, int i) {
        // With no scope parameter, the skip test checks (i & 3) == 2 instead of the 17/16 test
        // used by the scope-taking lambdas.
        if ((i & 3) == 2 && composer.s()) {
            composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(-1795396945, i, -1, "com.solvanix.android.feature.speaking.ComposableSingletons$MicrophonePermissionGuideKt.lambda-4.<anonymous> (MicrophonePermissionGuide.kt:48)");
        }
        o3_2.b("录音需要使用麦克风，但系统当前不再弹出授权窗口。请点击「去设置」，在权限管理中允许 Voxlearn 使用麦克风，然后回来重新开始录音。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (v_2.H()) {
            v_2.P();
        }
    }

    @Override
    public Object o(Object p1, Object p2) {
        drawMicDisabledMessage((Composer) p1, ((Number) p2).intValue());
        return Unit.a;
    }
}
