/*
 * Holds two shared content objects in static fields, each created once through c1.c_2.c under its
 * own key and returned by a getter. DismissButtonContent takes a w1_2 receiver plus a composer and
 * a flag, and passes "我知道了". WarningTextContent takes only a composer and a flag, and passes "提醒"
 * with f0_2.b.f(). Each h or o override casts its untyped arguments and returns c1_2.a.
 */
package app.bootstrap;

import androidx.compose.foundation.layout.w1_2;
import androidx.compose.material3.o3_2;

import ee.c1_2;

import paging.f0_2;

import u0.s_2;
import u0.v_2;

import we.p_2;
import we.q_2;

import xe.t_2;

/**
 * 用户封禁对话框
 */
public final class UserBannedComposables {
    public static final UserBannedComposables INSTANCE = new UserBannedComposables();

    /**
     * Used as the label content of the confirm button in showUserBannedDialog.
     */
    public static q_2 dismissButtonLambda = c1.c_2.c(1361407360, false, DismissButtonContent.INSTANCE);

    /**
     * Handed to androidx.compose.material3.c_2.a in showUserBannedDialog, between three nulls and
     * the message lambda.
     */
    public static p_2 warningTextLambda = c1.c_2.c(-2068114964, false, WarningTextContent.INSTANCE);

    public static final class DismissButtonContent implements q_2 {
        public static final DismissButtonContent INSTANCE = new DismissButtonContent();

        public final void renderButton(w1_2 $this$Button, s_2 composer, int $changed) {
            t_2.f($this$Button, "$this$Button");
            // With three arguments the gate uses 17 and 16; WarningTextContent, which takes two,
            // uses 3 and 2 instead.
            if ((($changed & 17) != 16 || !composer.s())) {
                if (v_2.H()) {
                    v_2.Q(1361407360, $changed, -1, "com.solvanix.android.bootstrap.ComposableSingletons$UserBannedDialogKt.lambda-1.<anonymous> (UserBannedDialog.kt:50)");
                }
                o3_2.b("我知道了", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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

    public static final class WarningTextContent implements p_2 {
        public static final WarningTextContent INSTANCE = new WarningTextContent();

        public final void renderText(s_2 composer, int $changed) {
            // Example: $changed 2 gives 2 & 3 = 2, so s() decides; $changed 3 gives 3 and always
            // renders.
            if ((($changed & 3) != 2 || !composer.s())) {
                if (v_2.H()) {
                    v_2.Q(-2068114964, $changed, -1, "com.solvanix.android.bootstrap.ComposableSingletons$UserBannedDialogKt.lambda-2.<anonymous> (UserBannedDialog.kt:32)");
                }
                o3_2.b("提醒", null, 0, 0, null, f0_2.b.f(), null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                if (v_2.H()) {
                    v_2.P();
                    return;
                }
                return;
            }
            composer.y();
        }

        @Override
        public Object o(Object composer, Object changed) {
            renderText((s_2) composer, ((Number) changed).intValue());
            return c1_2.a;
        }
    }

    public final q_2 getDismissButtonLambda() {
        return dismissButtonLambda;
    }

    public final p_2 getWarningTextLambda() {
        return warningTextLambda;
    }
}
