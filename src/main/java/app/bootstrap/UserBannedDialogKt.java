/*
 * Shows a dialog for a banned account that combines a caller's message with an optional unban time
 * and wires a single acknowledge action to its confirm button. showUserBannedDialog builds a dirty
 * mask for its three arguments, then either calls y() or passes three lambdas to
 * androidx.compose.material3.c_2.a: the confirm button, the shared warning text and a message
 * lambda that assembles the body string. The dismiss request is a cached lambda that only calls
 * doNothing. As in the maintenance overlay, any scope from v() gets a lambda that reruns the
 * function through recomposeUserBannedDialog.
 */
package app.bootstrap;

import androidx.compose.material3.m_2;
import androidx.compose.material3.o3_2;

import b3.i_2;

import ee.c1_2;

import kotlin.text.z_2;

import u0.h3_2;
import u0.s_2;
import u0.v3_2;
import u0.v_2;

import we.p_2;

import xe.t_2;

public abstract class UserBannedDialogKt {
    public static final void showUserBannedDialog(String message, String unbanTime, we.a_2 onAcknowledged, s_2 composer, int changed) {
        int dirty = changed;
        t_2.f(message, "message");
        t_2.f(onAcknowledged, "onAcknowledged");
        s_2 restartComposer = composer.p(240385208);
        // Bit pairs per argument: 2/4 for message, 16/32 for unbanTime, 128/256 for
        // onAcknowledged. unbanTime goes through S like message, and onAcknowledged through k.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.S(message) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.S(unbanTime) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.k(onAcknowledged) ? 256 : 128;
        }
        // 147 keeps bits 1, 2, 16 and 128, and 146 means all three arguments took the low choice.
        // Example: 2|16|128 = 146 leaves the choice to s(); if unbanTime gives 32, then 162 & 147
        // = 130 and the dialog is rebuilt.
        if ((dirty & 147) == 146 && restartComposer.s()) {
            restartComposer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(240385208, dirty, -1, "com.solvanix.android.bootstrap.UserBannedDialog (UserBannedDialog.kt:22)");
            }
            i_2 dialogProperties = new i_2(false, false, false, 4, null);
            // Between T(1562295647) and I(), the lambda is created and stored with J only when f()
            // returns s_2.a.a(); otherwise the object f() returned is reused.
            restartComposer.T(1562295647);
            Object cached = restartComposer.f();
            if (cached == s_2.a.a()) {
                cached = (we.a_2) () -> doNothing();
                restartComposer.J(cached);
            }
            // Because this only calls doNothing, no caller action runs on a dismiss request;
            // onAcknowledged is reached only through the confirm button.
            we.a_2 onDismissRequest = (we.a_2) cached;
            restartComposer.I();
            androidx.compose.material3.c_2.a(onDismissRequest, c1.c_2.e(-1208798352, true, new p_2() {
                public final void renderConfirmButton(s_2 buttonComposer, int buttonChanged) {
                    if ((buttonChanged & 3) == 2 && buttonComposer.s()) {
                        buttonComposer.y();
                        return;
                    }
                    if (v_2.H()) {
                        v_2.Q(-1208798352, buttonChanged, -1, "com.solvanix.android.bootstrap.UserBannedDialog.<anonymous> (UserBannedDialog.kt:49)");
                    }
                    m_2.a(onAcknowledged, null, false, null, null, null, null, null, null, UserBannedComposables.INSTANCE.getDismissButtonLambda(), buttonComposer, 805306368, 510);
                    if (v_2.H()) {
                        v_2.P();
                    }
                }

                @Override
                public Object o(Object buttonComposer, Object buttonChanged) {
                    renderConfirmButton((s_2) buttonComposer, ((Number) buttonChanged).intValue());
                    return c1_2.a;
                }
            }, restartComposer, 54), null, null, null, UserBannedComposables.INSTANCE.getWarningTextLambda(), c1.c_2.e(2012023179, true, new p_2() {
                public final void renderMessage(s_2 textComposer, int textChanged) {
                    if ((textChanged & 3) == 2 && textComposer.s()) {
                        textComposer.y();
                        return;
                    }
                    if (v_2.H()) {
                        v_2.Q(2012023179, textChanged, -1, "com.solvanix.android.bootstrap.UserBannedDialog.<anonymous> (UserBannedDialog.kt:38)");
                    }
                    // unbanTime may be null and is checked against null before z_2.X, while
                    // message goes to z_2.X directly.
                    String messageText = message;
                    String unbanText = unbanTime;
                    StringBuilder builder = new StringBuilder();
                    // A blank message falls back to the default notice
                    builder.append(z_2.X(messageText)
                            ? "您的账号已被封禁，如有疑问请联系客服。"
                            : messageText);
                    // Example: message "X" with unbanTime "Y" gives "X\n\n解封时间：Y"; a null
                    // unbanTime, or one for which z_2.X is true, leaves only the message or the
                    // fallback notice.
                    if (unbanText != null && !z_2.X(unbanText)) {
                        builder.append("\n\n解封时间：");
                        builder.append(unbanText);
                    }
                    String text = builder.toString();
                    t_2.e(text, "toString(...)");
                    o3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, 0,
                            0, 131070);
                    if (v_2.H()) {
                        v_2.P();
                    }
                }

                @Override
                public Object o(Object textComposer, Object textChanged) {
                    renderMessage((s_2) textComposer, ((Number) textChanged).intValue());
                    return c1_2.a;
                }
            }, restartComposer, 54), null, 0L, 0L, 0L, 0L, 0.0f, dialogProperties, restartComposer, 1769526, 3072, 8092);
            if (v_2.H()) {
                v_2.P();
            }
        }
        v3_2 scope = restartComposer.v();
        if (scope != null) {
            scope.a((scopeComposer, scopeChanged) -> recomposeUserBannedDialog(message, unbanTime, onAcknowledged, changed, scopeComposer, (int) scopeChanged));
        }
    }

    /**
     * Serves as the cached dismiss action and returns c1_2.a without doing anything else.
     */
    public static final c1_2 doNothing() {
        return c1_2.a;
    }

    /**
     * Reruns showUserBannedDialog with the saved arguments, setting bit 1 of changed before
     * h3_2.a.
     */
    public static final c1_2 recomposeUserBannedDialog(String message, String unbanTime, we.a_2 onAcknowledged, int changed, s_2 composer, int scopeChanged) {
        showUserBannedDialog(message, unbanTime, onAcknowledged, composer, h3_2.a(changed | 1));
        return c1_2.a;
    }
}
