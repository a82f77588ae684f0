/*
 * Draws a tappable pill that runs onClick and shows an icon followed by a text label, both in one
 * theme-derived tint. BackPill keeps a three-bit slot per parameter in the changed and dirty
 * masks: onClick uses mask 14, modifier 112 and text 896, and bit 0 stands apart. From these it
 * decides whether to skip the body. When it runs, it hands onClick and the resolved modifier to
 * e3_2.b together with a content lambda that lays out the icon and text in a row. After either
 * path it registers a callback that calls BackButtonRecompose, and that helper calls BackPill
 * again with the same arguments and defaults mask.
 */
package app.designsystem;

import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.material3.e3_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.x0_2;
import androidx.compose.material3.z0_2;
import androidx.compose.ui.Modifier;

import c0.g_2;

import c2.k0_2;

import ee.c1_2;

import paging.f0_2;

import u0.e5_2;
import u0.h3_2;
import u0.s_2;
import u0.v3_2;

import we.a_2;
import we.p_2;

import x2.h_2;
import x2.y_2;

import xe.t_2;

public abstract class BackButtonKt {
    /**
     * Bits 1 and 2 of defaults mean modifier and text fall back to Modifier.Companion and the
     * built-in literal. onClick has no fallback value; bit 0 of defaults only marks its slot as 6.
     */
    public static final void BackPill(final a_2 onClick, Modifier modifier, String text, s_2 composer, final int changed, final int defaults) {
        int dirty;
        Modifier currentModifier;
        String currentText;
        final String finalText;
        final Modifier finalModifier;
        t_2.f(onClick, "onClick");
        s_2 restartComposer = composer.p(-1449511103);
        int onClickDefault = defaults & 1;
        if (onClickDefault != 0) {
            // A defaulted slot gets 6 (2 | 4), whose low bit is set, so the skip test below treats
            // it like an unchanged argument.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The composer is asked only when the caller left this slot at 0. The slot gets 4 if
            // k(onClick) returns true and 2 otherwise, and only the 2 counts as unchanged below.
            dirty = (restartComposer.k(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.S(currentModifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int textDefault = defaults & 4;
        if (textDefault != 0) {
            dirty |= 384;
            currentText = text;
        } else if ((changed & 384) == 0) {
            currentText = text;
            dirty |= restartComposer.S(currentText) ? 256 : 128;
        } else {
            currentText = text;
        }
        // 147 keeps bit 0 plus the low bit of each slot, and 146 means bit 0 is clear with every
        // low bit set. For example, dirty = 2|16|128 = 146 skips the body when s() is true, and
        // 6|48|384 also masks to 146 and skips. 4|16|128 = 148 masks to 144, so the body runs.
        if ((dirty & 147) != 146 || !restartComposer.s()) {
            Modifier resolvedModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            // Only the defaults bit selects the literal, so an explicit text, including an empty
            // one, is shown as given.
            final String resolvedText = textDefault != 0 ? "\u8fd4\u56de" : currentText;
            if (u0.v_2.H()) {
                u0.v_2.Q(-1449511103, dirty, -1, "com.solvanix.android.core.designsystem.SolvanixBackPill (SolvanixBackButton.kt:40)");
            }
            // The tint is read once here and captured by the content lambda, so the icon and the
            // text get the same colour.
            final long contentColor = AppTheme.getAppColors(z0_2.a, restartComposer, z0_2.b).p();
            // Only the onClick and modifier slots of dirty (masks 14 and 112) are forwarded here.
            // The text reaches the content only through the lambda's capture of resolvedText.
            e3_2.b(onClick, resolvedModifier, false, g_2.c(h_2.l(20)), AppTheme.getAppColors(z0_2.a, restartComposer, z0_2.b).k(), 0L, 0.0F, h_2.l(2), null, null, c1.c_2.e(2085719628, true, new p_2() {
                @Override
                public Object o(Object contentComposer, Object contentChanged) {
                    invoke((s_2) contentComposer, ((Number) contentChanged).intValue());
                    return c1_2.a;
                }

                public final void invoke(s_2 contentComposer, int contentChanged) {
                    // The content is skipped only when contentChanged & 3 equals 2 and s() is
                    // true. A value of 2 skips, while 0 or 3 redraws.
                    if ((contentChanged & 3) == 2 && contentComposer.s()) {
                        contentComposer.y();
                        return;
                    }
                    if (u0.v_2.H()) {
                        u0.v_2.Q(2085719628, contentChanged, -1, "com.solvanix.android.core.designsystem.SolvanixBackPill.<anonymous> (SolvanixBackButton.kt:49)");
                    }
                    Modifier paddedModifier = l1_2.j(Modifier.Companion, h_2.l(14), h_2.l(8));
                    g1.c_2.c_3 verticalAlignment = g1.c_2.a.i();
                    androidx.compose.foundation.layout.e_2.f_2 horizontalArrangement = androidx.compose.foundation.layout.e_2.a.n(h_2.l(2));
                    String label = resolvedText;
                    long tint = contentColor;
                    k0_2 measurePolicy = u1_2.b(horizontalArrangement, verticalAlignment, contentComposer, 54);
                    int compositeKeyHash = u0.o_2.a(contentComposer, 0);
                    u0.e0_2 localMap = contentComposer.E();
                    Modifier materializedModifier = androidx.compose.ui.c_2.e(contentComposer, paddedModifier);
                    e2.g_2.a_2 nodeFactory = e2.g_2.d0;
                    a_2 nodeConstructor = nodeFactory.a();
                    // Each layout node follows the same sequence: read the hash and locals, then B
                    // creates the node only when m() is true, and otherwise H() is called. After
                    // that the measure policy, locals, key hash and modifier are written in that
                    // order.
                    if (contentComposer.t() == null) {
                        u0.o_2.c();
                    }
                    contentComposer.r();
                    if (contentComposer.m()) {
                        contentComposer.B(nodeConstructor);
                    } else {
                        contentComposer.H();
                    }
                    s_2 nodeComposer = e5_2.a(contentComposer);
                    e5_2.b(nodeComposer, measurePolicy, nodeFactory.c());
                    e5_2.b(nodeComposer, localMap, nodeFactory.e());
                    p_2 setCompositeKeyHash = nodeFactory.b();
                    // The key hash is written only for a newly created node or when the stored f()
                    // value differs, so an unchanged node skips the write.
                    if (nodeComposer.m() || !t_2.b(nodeComposer.f(), compositeKeyHash)) {
                        nodeComposer.J(compositeKeyHash);
                        nodeComposer.w(compositeKeyHash, setCompositeKeyHash);
                    }
                    e5_2.b(nodeComposer, materializedModifier, nodeFactory.d());
                    x1_2 rowScope = x1_2.a;
                    // The icon call receives label as its second argument, a modifier built with
                    // 18, and the shared tint.
                    x0_2.b(l0.f_2.a(k0.a_2.a), label, androidx.compose.foundation.layout.a2_2.q(Modifier.Companion, h_2.l(18)), tint, contentComposer, 384, 0);
                    p2.o_2 fontFamily = FontFallbacksKt.getFallbackFontFamilies();
                    // The label text uses size 15, the fallback font families and the same tint as
                    // the icon.
                    o3_2.b(label, null, tint, y_2.f(15), null, f0_2.b.f(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 1772544, 0, 130962);
                    // This closes the single node opened by r() above; the lambda opens no other
                    // node.
                    contentComposer.P();
                    if (u0.v_2.H()) {
                        u0.v_2.P();
                    }
                }
            }, restartComposer, 54), restartComposer, (dirty & 14) | 12582912 | (dirty & 112), 6, 868);
            if (u0.v_2.H()) {
                u0.v_2.P();
            }
            // The resolved values, not the incoming ones, are kept for the callback. Because the
            // defaults mask is passed back unchanged, they resolve the same way on the next run.
            finalText = resolvedText;
            finalModifier = resolvedModifier;
        } else {
            // On the skip path nothing is drawn, and the incoming modifier and text are kept for
            // the callback.
            restartComposer.y();
            finalText = currentText;
            finalModifier = currentModifier;
        }
        // v() can return null, and then no callback is registered.
        v3_2 recomposeScope = restartComposer.v();
        if (recomposeScope != null) {
            recomposeScope.a(new p_2() {
                @Override
                public final Object o(Object scopeComposer, Object scopeChanged) {
                    // The callback re-enters with the original changed and defaults, not the
                    // computed dirty.
                    return BackButtonKt.BackButtonRecompose(onClick, finalModifier, finalText, changed, defaults, (s_2) scopeComposer, ((Integer) scopeChanged).intValue());
                }
            });
        }
    }

    /**
     * Matches the callback's argument order. It ORs 1 into changed before h3_2.a and returns
     * c1_2.a as the callback's Object result.
     */
    public static final c1_2 BackButtonRecompose(a_2 onClick, Modifier modifier, String text, int changed, int defaults, s_2 composer, int recomposeChanged) {
        BackPill(onClick, modifier, text, composer, h3_2.a(changed | 1), defaults);
        return c1_2.a;
    }
}
