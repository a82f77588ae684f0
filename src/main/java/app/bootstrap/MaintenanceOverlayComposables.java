/*
 * Holds one shared retry-button content object, created once in a static field and returned by
 * getRetryButtonLambda, which the maintenance overlay passes to its button call. The content's h
 * method casts its three untyped arguments for renderButton, which passes the label "重试" to
 * o3_2.b.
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
 * 系统维护全屏页面
 */
public final class MaintenanceOverlayComposables {
    public static final MaintenanceOverlayComposables INSTANCE = new MaintenanceOverlayComposables();

    public static q_2 retryButtonLambda = c1.c_2.c(-352110298, false, RetryButtonContent.INSTANCE);

    public static final class RetryButtonContent implements q_2 {
        public static final RetryButtonContent INSTANCE = new RetryButtonContent();

        public final void renderButton(w1_2 $this$Button, s_2 composer, int $changed) {
            t_2.f($this$Button, "$this$Button");
            // The label call runs unless $changed & 17 equals 16 and composer.s() is true.
            // Example: $changed 16 leaves the choice to s(); $changed 17 gives 17, so the body
            // always runs.
            if ((($changed & 17) != 16 || !composer.s())) {
                if (v_2.H()) {
                    v_2.Q(-352110298, $changed, -1, "com.solvanix.android.bootstrap.ComposableSingletons$MaintenanceOverlayKt.lambda-1.<anonymous> (MaintenanceOverlay.kt:82)");
                }
                o3_2.b("重试", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                if (v_2.H()) {
                    v_2.P();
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

    public final q_2 getRetryButtonLambda() {
        return retryButtonLambda;
    }
}
