/*
 * Draws a maintenance notice from a caller's message and retry action as nested calls: an outer
 * node built with backgroundModifier, the card from e3_2.a inside it, and a column of icon, title,
 * body text and retry button inside the card. showMaintenanceOverlay first folds into a dirty mask
 * whether message and onRetry changed, then either calls y() or rebuilds the content. The card
 * body lives in an anonymous p_2 whose renderCard reads message and onRetry from the enclosing
 * call. After either branch, any scope from v() gets a lambda that reruns the function through
 * recomposeMaintenanceOverlay.
 */
package app.bootstrap;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.foundation.layout.c2_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.material3.e3_2;
import androidx.compose.material3.m_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.x0_2;
import androidx.compose.material3.z0_2;
import androidx.compose.ui.text.w0_2;

import c2.k0_2;

import ee.c1_2;

import kotlin.text.z_2;

import n1.j0_2;

import paging.f0_2;

import u0.e0_2;
import u0.e5_2;
import u0.h3_2;
import u0.o_2;
import u0.s_2;
import u0.v3_2;
import u0.v_2;

import we.p_2;

import xe.t_2;

/**
 * 系统维护界面
 */
public abstract class MaintenanceOverlayKt {
    /**
     * changed holds per-argument bits from the caller: 2 and 4 for message, 16 and 32 for onRetry.
     * When a pair is already set, it is kept and the S or k test for that argument is skipped.
     */
    public static final void showMaintenanceOverlay(String message, we.a_2 onRetry, s_2 composer, int changed) {
        int dirty = changed;
        t_2.f(message, "message");
        t_2.f(onRetry, "onRetry");
        s_2 restartComposer = composer.p(259848513);
        // S(message) picks 4 or 2 only when neither message bit is set; for example, changed 0
        // with S false gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.S(message) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.k(onRetry) ? 32 : 16;
        }
        // 19 keeps bits 1, 2 and 16, so the result is 18 only when both arguments took the low
        // choice and bit 1 is clear. Example: dirty 18 asks s() and may call y(); dirty 20
        // (message gave 4) yields 16 and rebuilds.
        if ((dirty & 19) == 18 && restartComposer.s()) {
            restartComposer.y();
        } else {
            // Q, and the matching P at the end, run only when v_2.H() is true, and Q uses the same
            // key 259848513 given to p().
            if (v_2.H()) {
                v_2.Q(259848513, dirty, -1, "com.solvanix.android.bootstrap.MaintenanceOverlay (MaintenanceOverlay.kt:39)");
            }
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_5;
            androidx.compose.ui.d_2 backgroundModifier = androidx.compose.foundation.a_2.d(a2_2.f(companion, 0.0f, 1, null), j0_2.k(j0_2.b.a(), 0.55f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null);
            // The outer node receives measurePolicy, the local map, the key hash and
            // materializedModifier in this order; renderCard repeats the same sequence with its
            // column-prefixed names.
            k0_2 measurePolicy = i_2.h(g1.c_2.a.e(), false);
            int compositeKeyHash = o_2.a(restartComposer, 0);
            e0_2 localMap = restartComposer.E();
            androidx.compose.ui.d_2 materializedModifier = androidx.compose.ui.c_2.e(restartComposer, backgroundModifier);
            e2.g_2.a_2 nodeFactory = e2.g_2.d0;
            we.a_2 nodeConstructor = nodeFactory.a();
            if (restartComposer.t() == null) {
                o_2.c();
            }
            restartComposer.r();
            // m() chooses between B with the constructor from nodeFactory.a() and H(); the updater
            // calls below run in both cases.
            if (restartComposer.m()) {
                restartComposer.B(nodeConstructor);
            } else {
                restartComposer.H();
            }
            s_2 updater = e5_2.a(restartComposer);
            e5_2.b(updater, measurePolicy, nodeFactory.c());
            e5_2.b(updater, localMap, nodeFactory.e());
            p_2 setCompositeKeyHash = nodeFactory.b();
            // The key hash is written through J and w when m() is true or when f() differs from
            // compositeKeyHash per t_2.b, so an unchanged hash is not written again.
            if (updater.m() || !t_2.b(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.w(compositeKeyHash, setCompositeKeyHash);
            }
            e5_2.b(updater, materializedModifier, nodeFactory.d());
            l_2 boxScope = l_2.a;
            // shape 20, elevation 4 and containerColor feed e3_2.a, along with 280, 360 and 24 in
            // its modifier and the card lambda under key -861754304.
            c0.f_2 shape = c0.g_2.c(x2.h_2.l(20));
            long containerColor = z0_2.a.a(restartComposer, z0_2.b).M();
            float elevation = x2.h_2.l(4);
            e3_2.a(l1_2.k(a2_2.w(companion, x2.h_2.l(280), x2.h_2.l(360)), x2.h_2.l(24), 0.0f, 2, null), shape, containerColor, 0L, elevation, 0.0f, null, c1.c_2.e(-861754304, true, new p_2() {
                public final void renderCard(s_2 cardComposer, int cardChanged) {
                    // The same gate as the outer call with two bits: only cardChanged & 3 == 2
                    // with s() true reaches y() and returns early.
                    if ((cardChanged & 3) == 2 && cardComposer.s()) {
                        cardComposer.y();
                        return;
                    }
                    if (v_2.H()) {
                        v_2.Q(-861754304, cardChanged, -1, "com.solvanix.android.bootstrap.MaintenanceOverlay.<anonymous>.<anonymous> (MaintenanceOverlay.kt:54)");
                    }
                    androidx.compose.ui.d_2.a_2 cardCompanion = androidx.compose.ui.d_2.a_5;
                    androidx.compose.ui.d_2 paddedModifier = l1_2.h(cardCompanion, l1_2.b(x2.h_2.l(24), x2.h_2.l(28)));
                    g1.c_2.b_2 horizontalAlignment = g1.c_2.a.g();
                    androidx.compose.foundation.layout.e_2.f_2 verticalArrangement = androidx.compose.foundation.layout.e_2.a.b();
                    String messageText = message;
                    we.a_2 retryAction = onRetry;
                    k0_2 columnPolicy = androidx.compose.foundation.layout.p_2.a(verticalArrangement, horizontalAlignment, cardComposer, 54);
                    int columnKeyHash = o_2.a(cardComposer, 0);
                    e0_2 columnLocalMap = cardComposer.E();
                    androidx.compose.ui.d_2 columnModifier = androidx.compose.ui.c_2.e(cardComposer, paddedModifier);
                    e2.g_2.a_2 columnNodeFactory = e2.g_2.d0;
                    we.a_2 columnConstructor = columnNodeFactory.a();
                    if (cardComposer.t() == null) {
                        o_2.c();
                    }
                    cardComposer.r();
                    if (cardComposer.m()) {
                        cardComposer.B(columnConstructor);
                    } else {
                        cardComposer.H();
                    }
                    s_2 columnUpdater = e5_2.a(cardComposer);
                    e5_2.b(columnUpdater, columnPolicy, columnNodeFactory.c());
                    e5_2.b(columnUpdater, columnLocalMap, columnNodeFactory.e());
                    p_2 setColumnKeyHash = columnNodeFactory.b();
                    if (columnUpdater.m() || !t_2.b(columnUpdater.f(), columnKeyHash)) {
                        columnUpdater.J(columnKeyHash);
                        columnUpdater.w(columnKeyHash, setColumnKeyHash);
                    }
                    e5_2.b(columnUpdater, columnModifier, columnNodeFactory.d());
                    androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
                    s1.d_2 icon = o0.b_2.a(k0.c_2.b_2.a);
                    androidx.compose.ui.d_2 iconModifier = a2_2.q(cardCompanion, x2.h_2.l(48));
                    z0_2 theme = z0_2.a;
                    int themeKey = z0_2.b;
                    x0_2.b(icon, null, iconModifier, theme.a(cardComposer, themeKey).H(), cardComposer, 432, 0);
                    // Between the icon, title, body and button calls, c2_2.a receives 16, 12 and
                    // 20 in that order.
                    c2_2.a(a2_2.i(cardCompanion, x2.h_2.l(16)), cardComposer, 6);
                    w0_2 titleStyle = theme.c(cardComposer, themeKey).n();
                    // The title is fixed text styled with titleStyle and f0_2.b.f(); only the body
                    // below depends on message.
                    o3_2.b("系统维护中", null, 0L, 0L, null, f0_2.b.f(), null, 0L, null, null, 0L,
                            0, false, 0, 0, null, titleStyle, cardComposer, 196614, 0, 65502);
                    c2_2.a(a2_2.i(cardCompanion, x2.h_2.l(12)), cardComposer, 6);
                    // A blank message falls back to the default notice
                    String bodyText = z_2.X(messageText)
                            ? "服务正在升级，请稍后再试。" : messageText;
                    w0_2 bodyStyle = theme.c(cardComposer, themeKey).c();
                    v2.j_2 textAlign = v2.j_2.b.a();
                    o3_2.b(bodyText, null, theme.a(cardComposer, themeKey).C(), 0L, null, null, null, 0L, null, v2.j_2.h(textAlign), 0L, 0, false, 0,
                            0, null, bodyStyle, cardComposer, 0, 0, 65018);
                    c2_2.a(a2_2.i(cardCompanion, x2.h_2.l(20)), cardComposer, 6);
                    // retryAction is onRetry unchanged; its label content comes from
                    // MaintenanceOverlayComposables instead of being built here.
                    m_2.a(retryAction, null, false, null, null, null, null, null, null, MaintenanceOverlayComposables.INSTANCE.getRetryButtonLambda(), cardComposer, 805306368, 510);
                    // Mirrors the r() call above; any new column content must stay between the
                    // two.
                    cardComposer.P();
                    if (v_2.H()) {
                        v_2.P();
                    }
                }

                @Override
                public Object o(Object cardComposer, Object cardChanged) {
                    renderCard((s_2) cardComposer, ((Number) cardChanged).intValue());
                    return c1_2.a;
                }
            }, restartComposer, 54), restartComposer, 12607494, 104);
            restartComposer.P();
            if (v_2.H()) {
                v_2.P();
            }
        }
        v3_2 scope = restartComposer.v();
        if (scope != null) {
            scope.a((scopeComposer, scopeChanged) -> recomposeMaintenanceOverlay(message, onRetry, changed, scopeComposer, (int) scopeChanged));
        }
    }

    /**
     * Reruns showMaintenanceOverlay with the saved message, onRetry and changed, setting bit 1 of
     * changed before h3_2.a, and returns c1_2.a as the lambda's result.
     */
    public static final c1_2 recomposeMaintenanceOverlay(String message, we.a_2 onRetry, int changed, s_2 composer, int scopeChanged) {
        showMaintenanceOverlay(message, onRetry, composer, h3_2.a(changed | 1));
        return c1_2.a;
    }
}
