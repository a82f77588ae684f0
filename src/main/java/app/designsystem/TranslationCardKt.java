/*
 * Draws a full-width surface that holds a thin accent bar beside a column. The column shows a
 * header row with an icon and a fixed label, then either the selectable translation or, when text
 * is null, a progress indicator with a fixed status string. TranslationCard computes change bits
 * for its three parameters and skips the body when none changed and the composer allows it.
 * Otherwise it emits nested row and column nodes, each opened and closed in strict pairs. Its
 * restart scope calls it again through updateTranslationCard with the same arguments.
 */
package app.designsystem;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.w1_2;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import c0.g_2;

import c2.k0_2;

import ee.c1_2;

import n0.g1_2;

import n1.j0_2;

import p.m_2;

import paging.f0_2;

import u0.e0_2;
import u0.e5_2;
import u0.h3_2;
import u0.s_2;
import u0.v3_2;
import u0.v_2;

import we.a_2;
import we.p_2;

import x2.h_2;
import x2.y_2;

import xe.t_2;

/**
 * Card with an accent bar that shows a translation, or a progress row while the translation is null.
 */
public abstract class TranslationCardKt {
    /**
     * In n, value 1 marks text as defaulted, 2 marks tint and 4 marks modifier; changed carries
     * per-parameter bits from the caller.
     */
    public static final void TranslationCard(String text, long tint, Modifier modifier, s_2 composer, int changed, int n) {
        int $dirty = changed;
        s_2 $composer2 = composer.p(1530451369);
        // Each parameter has a slot in $dirty: text uses 6, tint 48 and modifier 384. A defaulted
        // parameter fills its whole slot. If the caller left a slot empty, the composer compares
        // the value and sets either the higher or the lower bit of that slot.
        if ((n & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = changed | ($composer2.S(text) ? 4 : 2);
        }
        if ((n & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= $composer2.i(tint) ? 32 : 16;
        }
        int modifierDefault = n & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.S(modifier2) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // The mask 147 keeps value 1 plus the two upper bits of each slot. If text, tint and
        // modifier each got the lower bit (2, 16, 128), the sum is 146 and the previous output is
        // reused when s() allows it. Defaulted slots still contribute 2, 16 or 128. A higher bit
        // in any slot, or value 1, breaks the match.
        if (($dirty & 147) == 146 && $composer2.s()) {
            $composer2.y();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is substituted only when the body runs, and this resolved
                // value is the one the restart lambda captures.
                modifier2 = Modifier.Companion;
            }
            if (v_2.H()) {
                v_2.Q(1530451369, $dirty, -1, "com.example.android.core.designsystem.ExampleTranslationCard (ExampleTranslationCard.kt:50)");
            }
            // Surface spans the full width with a shape built from 10 and the theme surface color.
            // Its border has width 1 and is derived from tint with 0.25f. The lambda is the card
            // body.
            SurfaceKt.a(SizeKt.h(modifier2, 0.0f, 1, null), g_2.c(h_2.l(10)), AppTheme.getAppColors(MaterialTheme.INSTANCE, $composer2, MaterialTheme.$stable).getSurface(), 0L, 0.0f, 0.0f, m_2.a(h_2.l(1), j0_2.k(tint, 0.25f, 0.0f, 0.0f, 0.0f, 14, null)), c1.c_2.e(-1745184764, true, new p_2() {
                public final void invoke(s_2 composer, int n) {
                    // Both content lambdas skip their body when n & 3 equals 2 and the composer
                    // allows it.
                    if ((n & 3) == 2 && composer.s()) {
                        composer.y();
                        return;
                    }
                    if (v_2.H()) {
                        v_2.Q(-1745184764, n, -1, "com.example.android.core.designsystem.ExampleTranslationCard.<anonymous> (ExampleTranslationCard.kt:57)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // Min intrinsic height gives the row a finite height taken from its content,
                    // so the childless accent bar can match the column's height.
                    Modifier rowModifier = IntrinsicKt.a(companion, IntrinsicSize.Min);
                    long accent = tint;
                    String translation = text;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.e_3 start = arrangement.f();
                    g1.c_2.a_2 alignment = g1.c_2.a;

                    // Outer row: accent bar and content column.
                    k0_2 rowPolicy = RowKt.b(start, alignment.l(), composer, 0);
                    // Every layout node below repeats these steps in the same order. It reads a
                    // hash and the current locals and materializes the modifier. It then starts
                    // the node, creating it from the factory when m() is true and otherwise
                    // reusing it with H(). Finally it writes the policy, locals, hash and
                    // modifier; a later P() ends the node. Keep that order when editing.
                    int rowHash = u0.o_2.a(composer, 0);
                    e0_2 rowLocals = composer.E();
                    Modifier rowMaterialized = ComposedModifierKt.e(composer, rowModifier);
                    e2.g_2.a_2 node = e2.g_2.d0;
                    a_2 rowFactory = node.a();
                    if (composer.t() == null) {
                        u0.o_2.c();
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.B(rowFactory);
                    } else {
                        composer.H();
                    }
                    s_2 rowUpdater = e5_2.a(composer);
                    e5_2.b(rowUpdater, rowPolicy, node.c());
                    e5_2.b(rowUpdater, rowLocals, node.e());
                    p_2 rowHashSetter = node.b();
                    // The hash is written only when the node is being inserted or when the stored
                    // value differs, so unchanged nodes skip the write.
                    if (rowUpdater.m() || !t_2.b(rowUpdater.f(), rowHash)) {
                        rowUpdater.J(rowHash);
                        rowUpdater.w(rowHash, rowHashSetter);
                    }
                    e5_2.b(rowUpdater, rowMaterialized, node.d());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Accent bar of width 3, painted from accent with 0.8f; it has no children.
                    i_2.a(BackgroundKt.d(SizeKt.d(SizeKt.v(companion, h_2.l(3)), 0.0f, 1, null), j0_2.k(accent, 0.8f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null), composer, 0);
                    // Weight 1 gives the column all the row width left after the 3-wide bar.
                    Modifier weighted = w1_2.e(rowScope, companion, 1.0f, false, 2, null);
                    float smallSize = 12;
                    // Pads the content by 12 and 10; smallSize also sizes the header icon.
                    Modifier columnModifier = PaddingKt.j(weighted, h_2.l(smallSize), h_2.l(10));

                    // Content column: header row, then the translation or the progress row.
                    k0_2 columnPolicy = ColumnKt.a(arrangement.n(h_2.l(6)), alignment.k(), composer, 6);
                    int columnHash = u0.o_2.a(composer, 0);
                    e0_2 columnLocals = composer.E();
                    Modifier columnMaterialized = ComposedModifierKt.e(composer, columnModifier);
                    a_2 columnFactory = node.a();
                    if (composer.t() == null) {
                        u0.o_2.c();
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.B(columnFactory);
                    } else {
                        composer.H();
                    }
                    s_2 columnUpdater = e5_2.a(composer);
                    e5_2.b(columnUpdater, columnPolicy, node.c());
                    e5_2.b(columnUpdater, columnLocals, node.e());
                    p_2 columnHashSetter = node.b();
                    if (columnUpdater.m() || !t_2.b(columnUpdater.f(), columnHash)) {
                        columnUpdater.J(columnHash);
                        columnUpdater.w(columnHash, columnHashSetter);
                    }
                    e5_2.b(columnUpdater, columnMaterialized, node.d());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    g1.c_2.c_3 centerVertically = alignment.i();

                    // Header row: icon and label.
                    k0_2 headerPolicy = RowKt.b(arrangement.n(h_2.l(5)), centerVertically, composer, 54);
                    int headerHash = u0.o_2.a(composer, 0);
                    e0_2 headerLocals = composer.E();
                    Modifier headerMaterialized = ComposedModifierKt.e(composer, companion);
                    a_2 headerFactory = node.a();
                    if (composer.t() == null) {
                        u0.o_2.c();
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.B(headerFactory);
                    } else {
                        composer.H();
                    }
                    s_2 headerUpdater = e5_2.a(composer);
                    e5_2.b(headerUpdater, headerPolicy, node.c());
                    e5_2.b(headerUpdater, headerLocals, node.e());
                    p_2 headerHashSetter = node.b();
                    if (headerUpdater.m() || !t_2.b(headerUpdater.f(), headerHash)) {
                        headerUpdater.J(headerHash);
                        headerUpdater.w(headerHash, headerHashSetter);
                    }
                    e5_2.b(headerUpdater, headerMaterialized, node.d());
                    // Icon is 12 square, tinted with accent, and has no content description.
                    IconKt.b(g1_2.a(k0.c_2.a_2.a), null, SizeKt.q(companion, h_2.l(smallSize)), accent, composer, 432, 0);
                    // Fixed label drawn in accent at size 11 with weight f().
                    TextKt.b("\u4e2d\u6587\u8bd1\u6587", null, accent, y_2.f(11), null, f0_2.b.f(), null, y_2.f(1), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130898);
                    // Closes the header row before the branch below adds a sibling to it.
                    composer.P();
                    // Each branch opens its own group with a distinct key and closes it with I(),
                    // so the state of the two branches stays apart when text switches between null
                    // and non-null.
                    if (translation != null) {
                        composer.T(598507837);
                        // SelectionContainer lets the user select the translation text.
                        SelectionContainerKt.SelectionContainer(null, c1.c_2.e(-1927201300, true, new p_2() {
                            public final void invoke(s_2 composer, int n) {
                                if ((n & 3) == 2 && composer.s()) {
                                    composer.y();
                                    return;
                                }
                                if (v_2.H()) {
                                    v_2.Q(-1927201300, n, -1, "com.example.android.core.designsystem.ExampleTranslationCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExampleTranslationCard.kt:91)");
                                }
                                p2.o_2 fontFamily = FontFallbacksKt.getFallbackFontFamilies();
                                long fontSize = y_2.f(14);
                                long lineHeight = y_2.f(22);
                                long color = AppTheme.getAppColors(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getTextPrimary();
                                // Draws the translation in the primary text color at size 14 with
                                // line height 22, using the shared fallback font family.
                                TextKt.b(translation, null, color, fontSize, null, null, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 1575936, 6, 129970);
                                if (v_2.H()) {
                                    v_2.P();
                                }
                            }

                            @Override
                            public Object o(Object composerArg, Object changedArg) {
                                invoke((s_2) composerArg, ((Number) changedArg).intValue());
                                return c1_2.a;
                            }
                        }, composer, 54), composer, 48, 1);
                        composer.I();
                    } else {
                        composer.T(598929809);
                        g1.c_2.c_3 loadingCenterVertically = alignment.i();

                        // Progress row shown while the translation is missing.
                        k0_2 loadingPolicy = RowKt.b(arrangement.n(h_2.l(8)), loadingCenterVertically, composer, 54);
                        int loadingHash = u0.o_2.a(composer, 0);
                        e0_2 loadingLocals = composer.E();
                        Modifier loadingMaterialized = ComposedModifierKt.e(composer, companion);
                        a_2 loadingFactory = node.a();
                        if (composer.t() == null) {
                            u0.o_2.c();
                        }
                        composer.r();
                        if (composer.m()) {
                            composer.B(loadingFactory);
                        } else {
                            composer.H();
                        }
                        s_2 loadingUpdater = e5_2.a(composer);
                        e5_2.b(loadingUpdater, loadingPolicy, node.c());
                        e5_2.b(loadingUpdater, loadingLocals, node.e());
                        p_2 loadingHashSetter = node.b();
                        if (loadingUpdater.m() || !t_2.b(loadingUpdater.f(), loadingHash)) {
                            loadingUpdater.J(loadingHash);
                            loadingUpdater.w(loadingHash, loadingHashSetter);
                        }
                        e5_2.b(loadingUpdater, loadingMaterialized, node.d());
                        float strokeWidth = h_2.l(2);
                        // Indicator is 14 square, drawn in accent with stroke width 2.
                        ProgressIndicatorKt.a(SizeKt.q(companion, h_2.l(14)), accent, strokeWidth, 0L, 0, composer, 390, 24);
                        p2.o_2 fontFamily = FontFallbacksKt.getFallbackFontFamilies();
                        long fontSize = y_2.f(13);
                        // Fixed status string in the secondary text color at size 13.
                        TextKt.b("\u7ffb\u8bd1\u4e2d\u2026", null, AppTheme.getAppColors(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getTextSecondary(), fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575942, 0, 130994);
                        // P() ends the loading row node, then I() closes this branch's group,
                        // mirroring the order in which they were opened.
                        composer.P();
                        composer.I();
                    }
                    // Ends the column, then the outer row, in the reverse of their opening order.
                    composer.P();
                    composer.P();
                    if (v_2.H()) {
                        v_2.P();
                    }
                }

                @Override
                public Object o(Object composerArg, Object changedArg) {
                    invoke((s_2) composerArg, ((Number) changedArg).intValue());
                    return c1_2.a;
                }
            }, $composer2, 54), $composer2, 12582912, 56);
            if (v_2.H()) {
                v_2.P();
            }
        }
        // v() ends the group opened by p(). A non-null scope later runs the card again with the
        // original text, tint, changed and n, plus the resolved modifier.
        v3_2 endRestartGroup = $composer2.v();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            endRestartGroup.a((restartComposer, restartChanged) -> updateTranslationCard(text, tint, modifier3, changed, n, restartComposer, (int) restartChanged));
        }
    }

    /**
     * Returns c1_2.a so it matches the return shape the restart lambda needs.
     */
    public static final c1_2 updateTranslationCard(String text, long tint, Modifier modifier, int changed, int n, s_2 composer, int restartChanged) {
        // Sets value 1 in changed before passing it through h3_2.a; whenever $dirty carries that
        // bit, the skip test cannot match.
        TranslationCard(text, tint, modifier, composer, h3_2.a(changed | 1), n);
        return c1_2.a;
    }
}
