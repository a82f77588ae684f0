/*
 * Holds two shared button-label contents in static fields, each created once through c1.c_2.c
 * under its own key and exposed by a getter: laterButtonLambda passes "稍后" and updateButtonLambda
 * passes "立即更新". Both take a w1_2 receiver, a composer and a flag, and their h overrides cast
 * those untyped arguments before calling renderButton. Nothing here decides which button is shown
 * or what a press does.
 */
package app.bootstrap;

import androidx.compose.foundation.layout.w1_2;
import androidx.compose.material3.o3_2;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.q_2;

import xe.t_2;

/**
 * 版本
 */
public final class VersionUpdateComposables {
    public static final VersionUpdateComposables INSTANCE = new VersionUpdateComposables();

    public static q_2 laterButtonLambda = c1.c_2.c(1517939571, false, LaterButtonContent.INSTANCE);

    public static q_2 updateButtonLambda = c1.c_2.c(221287112, false, UpdateButtonContent.INSTANCE);

    public static final class LaterButtonContent implements q_2 {
        public static final LaterButtonContent INSTANCE = new LaterButtonContent();

        public final void renderButton(w1_2 $this$TextButton, s_2 composer, int $changed) {
            t_2.f($this$TextButton, "$this$TextButton");
            // The body runs unless $changed & 17 is 16 and composer.s() is true. Example: 0 gives
            // 0 and renders; 16 leaves the choice to s().
            if ((($changed & 17) != 16 || !composer.s())) {
                if (v_2.H()) {
                    v_2.Q(1517939571, $changed, -1, "com.solvanix.android.bootstrap.ComposableSingletons$VersionUpdateDialogKt.lambda-1.<anonymous> (VersionUpdateDialog.kt:94)");
                }
                o3_2.b("稍后", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                // The return inside the H() check and the one after it end the method the same
                // way.
                if (v_2.H()) {
                    v_2.P();
                    return;
                }
                return;
            }
            composer.y();
        }

        @Override
        public Object h(Object scope, Object composer, Object changed) {
            renderButton((w1_2) scope, (s_2) composer, ((Number) changed).intValue());
            return c1_2.a;
        }
    }

    public static final class UpdateButtonContent implements q_2 {
        public static final UpdateButtonContent INSTANCE = new UpdateButtonContent();

        public final void renderButton(w1_2 $this$TextButton, s_2 composer, int $changed) {
            t_2.f($this$TextButton, "$this$TextButton");
            // Uses the same 17/16 gate and the same flag 6 in the label call as
            // LaterButtonContent; only the key 221287112 and the text differ.
            if ((($changed & 17) != 16 || !composer.s())) {
                if (v_2.H()) {
                    v_2.Q(221287112, $changed, -1, "com.solvanix.android.bootstrap.ComposableSingletons$VersionUpdateDialogKt.lambda-2.<anonymous> (VersionUpdateDialog.kt:88)");
                }
                o3_2.b("立即更新", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                if (v_2.H()) {
                    v_2.P();
                    return;
                }
                return;
            }
            composer.y();
        }

        @Override
        public Object h(Object scope, Object composer, Object changed) {
            renderButton((w1_2) scope, (s_2) composer, ((Number) changed).intValue());
            return c1_2.a;
        }
    }

    public final q_2 getLaterButtonLambda() {
        return laterButtonLambda;
    }

    public final q_2 getUpdateButtonLambda() {
        return updateButtonLambda;
    }
}
