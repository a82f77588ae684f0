/*
 * drawCancelButton passes the fixed label "取消" ("Cancel") to o3_2.b.
 * MicrophonePermissionGuideSingletons wraps the shared INSTANCE under key 1717485737, the same
 * number this class passes to v_2.Q.
 */
package app.speaking2;

import androidx.compose.foundation.layout.w1_2;
import androidx.compose.material3.o3_2;

import ee.Unit;

import u0.Composer;
import u0.v_2;

import xe.Intrinsics;

import we.q_2;

public final class MicrophonePermissionCancelLambda implements q_2 {
    public static final MicrophonePermissionCancelLambda INSTANCE = new MicrophonePermissionCancelLambda();

    public final void drawCancelButton(w1_2 textButtonScope, Composer composer, int i) {
        Intrinsics.f(textButtonScope, "$this$TextButton");
        // When the bit test and composer.s() both pass, composer.y() runs and nothing else is
        // emitted.
        if ((i & 17) == 16 && composer.s()) {
            composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(1717485737, i, -1, "com.solvanix.android.feature.speaking.ComposableSingletons$MicrophonePermissionGuideKt.lambda-2.<anonymous> (MicrophonePermissionGuide.kt:60)");
        }
        o3_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (v_2.H()) {
            v_2.P();
        }
    }

    /**
     * Untyped entry point: the third argument must be a Number or the cast fails, and the call
     * always returns Unit.a.
     */
    @Override
    public Object h(Object p1, Object p2, Object p3) {
        drawCancelButton((w1_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.a;
    }
}
