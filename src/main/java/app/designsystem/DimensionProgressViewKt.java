/*
 * Draws four scores named fluency, vocabulary, pronunciation and grammar as labelled bars, in two
 * side-by-side columns of two each. DimensionProgressView builds a row with spacing 16 holding two
 * columns with spacing 12, and calls DimensionRow once per score. Each call forwards that score's
 * change slot into DimensionRow's value slot and marks the label and colour as fixed. DimensionRow
 * stacks a header, with the label on one side and the value to one decimal on the other, above a
 * rounded track of height 6 whose fill is the score out of 9. Both functions skip their body when
 * their change bits show nothing new. Both register a callback that re-enters through a Recompose
 * helper with the original arguments.
 */
package app.designsystem;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.w1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.material3.o3_2;
import androidx.compose.ui.Modifier;

import c2.k0_2;

import e2.g_2;

import ee.c1_2;

import java.util.Arrays;

import n1.j0_2;
import n1.l0_2;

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

public abstract class DimensionProgressViewKt {
    /**
     * Slots in changed: fluency uses mask 14, vocabulary 112, pronunciation 896, grammar 7168 and
     * modifier 57344. Bits 1, 2, 4, 8 and 16 of defaults mark the matching parameter as defaulted.
     * Only the modifier has a substitute value (Modifier.Companion); for the doubles the bit just
     * marks the slot.
     */
    public static final void DimensionProgressView(final double fluency, final double vocabulary, final double pronunciation, final double grammar, Modifier modifier, s_2 composer, final int changed, final int defaults) {
        int dirtyValues;
        int dirty;
        Modifier currentModifier;
        s_2 restartComposer = composer.p(1511690529);
        if ((defaults & 1) != 0) {
            dirtyValues = changed | 6;
        } else if ((changed & 6) == 0) {
            // The composer is asked only when the caller left the slot at 0, giving 4 for true and
            // 2 for false. The same pattern repeats three bits higher for each later parameter:
            // 32/16, 256/128, 2048/1024 and 16384/8192.
            dirtyValues = (restartComposer.l(fluency) ? 4 : 2) | changed;
        } else {
            dirtyValues = changed;
        }
        if ((defaults & 2) != 0) {
            dirtyValues |= 48;
        } else if ((changed & 48) == 0) {
            // With no else branch, a slot the caller already filled stays as it came in, since
            // dirtyValues began from changed.
            dirtyValues |= restartComposer.l(vocabulary) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirtyValues |= 384;
        } else if ((changed & 384) == 0) {
            dirtyValues |= restartComposer.l(pronunciation) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty = dirtyValues | 3072;
        } else if ((changed & 3072) == 0) {
            dirty = dirtyValues | (restartComposer.l(grammar) ? 2048 : 1024);
        } else {
            dirty = dirtyValues;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            currentModifier = modifier;
        } else {
            if ((changed & 24576) == 0) {
                currentModifier = modifier;
                dirty |= restartComposer.S(currentModifier) ? 16384 : 8192;
            } else {
                currentModifier = modifier;
            }
        }
        // 9363 is bit 0 plus each slot's low bit (1+2+16+128+1024+8192), and 9362 is the same
        // without bit 0. If all five checks return false, dirty is 2|16|128|1024|8192 = 9362 and
        // the body is skipped when s() is true. A changed grammar (2048 instead of 1024) masks to
        // 8338, so the body runs.
        if ((dirty & 9363) != 9362 || !restartComposer.s()) {
            // This reassigned value is also what the callback captures, so a defaulted modifier
            // reaches it as Modifier.Companion.
            if ((defaults & 16) != 0) {
                currentModifier = Modifier.Companion;
            }
            // The trace start here and the end after the body are both guarded by H(), so they
            // stay paired.
            if (u0.v_2.H()) {
                u0.v_2.Q(1511690529, dirty, -1, "com.solvanix.android.core.designsystem.DimensionProgressView (DimensionProgressView.kt:38)");
            }
            // Colours are paired with scores as follows: color02 with fluency, color04 with
            // vocabulary, color03 with pronunciation and color05 with grammar.
            SecondaryPalette secondaryPalette = SecondaryPalette.INSTANCE;
            long color02 = secondaryPalette.getColor02();
            long color03 = secondaryPalette.getColor03();
            long color04 = secondaryPalette.getColor04();
            long color05 = secondaryPalette.getColor05();
            Modifier rowModifier = a2_2.h(currentModifier, 0.0f, 1, null);
            e_2 arrangement = e_2.a;
            e_2.f_2 rowSpacing = arrangement.n(h_2.l(16));
            g1.c_2.a_2 alignment = g1.c_2.a;
            k0_2 rowMeasurePolicy = u1_2.b(rowSpacing, alignment.l(), restartComposer, 6);
            int rowKeyHash = u0.o_2.a(restartComposer, 0);
            u0.e0_2 rowLocalMap = restartComposer.E();
            Modifier rowMaterialized = androidx.compose.ui.c_2.e(restartComposer, rowModifier);
            g_2.a_2 nodeFactory = g_2.d0;
            a_2 rowConstructor = nodeFactory.a();
            // The row, both columns and every node in DimensionRow follow the same sequence. B
            // creates the node only when m() is true, and otherwise H() is called. Then the
            // measure policy, locals, key hash and modifier are written, with the key hash written
            // only when the node is new or f() differs.
            if (restartComposer.t() == null) {
                u0.o_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(rowConstructor);
            } else {
                restartComposer.H();
            }
            s_2 rowComposer = e5_2.a(restartComposer);
            e5_2.b(rowComposer, rowMeasurePolicy, nodeFactory.c());
            e5_2.b(rowComposer, rowLocalMap, nodeFactory.e());
            p_2 rowSetKeyHash = nodeFactory.b();
            if (rowComposer.m() || !t_2.b(rowComposer.f(), rowKeyHash)) {
                rowComposer.J(rowKeyHash);
                rowComposer.w(rowKeyHash, rowSetKeyHash);
            }
            e5_2.b(rowComposer, rowMaterialized, nodeFactory.d());
            x1_2 rowScope = x1_2.a;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Both columns get an identical modifier built from rowScope with 1.0f and false, so
            // they are sized alike.
            Modifier leftColumnModifier = w1_2.e(rowScope, modifierCompanion, 1.0f, false, 2, null);
            // One value serves as the spacing of both columns.
            float columnSpacing = 12;
            k0_2 leftMeasurePolicy = androidx.compose.foundation.layout.p_2.a(arrangement.n(h_2.l(columnSpacing)), alignment.k(), restartComposer, 6);
            int leftKeyHash = u0.o_2.a(restartComposer, 0);
            u0.e0_2 leftLocalMap = restartComposer.E();
            Modifier leftMaterialized = androidx.compose.ui.c_2.e(restartComposer, leftColumnModifier);
            a_2 leftConstructor = nodeFactory.a();
            if (restartComposer.t() == null) {
                u0.o_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(leftConstructor);
            } else {
                restartComposer.H();
            }
            s_2 leftComposer = e5_2.a(restartComposer);
            e5_2.b(leftComposer, leftMeasurePolicy, nodeFactory.c());
            e5_2.b(leftComposer, leftLocalMap, nodeFactory.e());
            p_2 leftSetKeyHash = nodeFactory.b();
            if (leftComposer.m() || !t_2.b(leftComposer.f(), leftKeyHash)) {
                leftComposer.J(leftKeyHash);
                leftComposer.w(leftKeyHash, leftSetKeyHash);
            }
            e5_2.b(leftComposer, leftMaterialized, nodeFactory.d());
            androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
            // Shifting fluency's slot (mask 14) left by 3 places it in DimensionRow's value slot
            // (mask 112), so a fluency slot of 4 becomes 32. The 390 is 6 | 384, the same values a
            // defaulted parameter gets, so DimensionRow takes the label and colour as fixed
            // without asking the composer.
            DimensionRow("\u6d41\u5229\u5ea6", fluency, color02, restartComposer, ((dirty << 3) & 112) | 390);
            // Vocabulary's slot already uses mask 112, so it is forwarded without a shift.
            DimensionRow("\u8bcd\u6c47\u91cf", vocabulary, color04, restartComposer, (dirty & 112) | 390);
            // This closes the left column before the right one opens, so the right column becomes
            // its sibling inside the row rather than its child.
            restartComposer.P();
            Modifier rightColumnModifier = w1_2.e(rowScope, modifierCompanion, 1.0f, false, 2, null);
            k0_2 rightMeasurePolicy = androidx.compose.foundation.layout.p_2.a(arrangement.n(h_2.l(columnSpacing)), alignment.k(), restartComposer, 6);
            int rightKeyHash = u0.o_2.a(restartComposer, 0);
            u0.e0_2 rightLocalMap = restartComposer.E();
            Modifier rightMaterialized = androidx.compose.ui.c_2.e(restartComposer, rightColumnModifier);
            a_2 rightConstructor = nodeFactory.a();
            if (restartComposer.t() == null) {
                u0.o_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(rightConstructor);
            } else {
                restartComposer.H();
            }
            s_2 rightComposer = e5_2.a(restartComposer);
            e5_2.b(rightComposer, rightMeasurePolicy, nodeFactory.c());
            e5_2.b(rightComposer, rightLocalMap, nodeFactory.e());
            p_2 rightSetKeyHash = nodeFactory.b();
            if (rightComposer.m() || !t_2.b(rightComposer.f(), rightKeyHash)) {
                rightComposer.J(rightKeyHash);
                rightComposer.w(rightKeyHash, rightSetKeyHash);
            }
            e5_2.b(rightComposer, rightMaterialized, nodeFactory.d());
            // Pronunciation's slot (mask 896) shifted right by 3 and grammar's (mask 7168) shifted
            // right by 6 both land in mask 112. For example, a grammar slot of 2048 becomes 32.
            DimensionRow("\u53d1\u97f3", pronunciation, color03, restartComposer, ((dirty >> 3) & 112) | 390);
            DimensionRow("\u8bed\u6cd5", grammar, color05, restartComposer, ((dirty >> 6) & 112) | 390);
            // The two closings come in order: first the right column, then the row opened at the
            // top of the body.
            restartComposer.P();
            restartComposer.P();
            if (u0.v_2.H()) {
                u0.v_2.P();
            }
        } else {
            // On the skip path nothing is drawn, and currentModifier keeps the caller's value for
            // the callback.
            restartComposer.y();
        }
        // v() can return null, and then no callback is registered.
        v3_2 recomposeScope = restartComposer.v();
        if (recomposeScope != null) {
            final Modifier finalModifier = currentModifier;
            recomposeScope.a(new p_2() {
                @Override
                public final Object o(Object scopeComposer, Object scopeChanged) {
                    // The callback re-enters with the original changed and defaults rather than
                    // dirty, so the defaulted-modifier substitution happens again.
                    return DimensionProgressViewKt.DimensionProgressViewRecompose(fluency, vocabulary, pronunciation, grammar, finalModifier, changed, defaults, (s_2) scopeComposer, ((Integer) scopeChanged).intValue());
                }
            });
        }
    }

    /**
     * Matches the callback's argument order. It ORs 1 into changed, passes the result through
     * h3_2.a and returns c1_2.a.
     */
    public static final c1_2 DimensionProgressViewRecompose(double fluency, double vocabulary, double pronunciation, double grammar, Modifier modifier, int changed, int defaults, s_2 composer, int recomposeChanged) {
        DimensionProgressView(fluency, vocabulary, pronunciation, grammar, modifier, composer, h3_2.a(changed | 1), defaults);
        return c1_2.a;
    }

    /**
     * There is no defaults mask, so all three arguments are required. Slots are label 14, value
     * 112 and colour 896. When called with 390, only the value is checked against the composer.
     */
    public static final void DimensionRow(final String label, final double value, final long color, s_2 composer, final int changed) {
        int dirty;
        s_2 restartComposer = composer.p(1871729417);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.S(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.l(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.i(color) ? 256 : 128;
        }
        // 147 keeps bit 0 and each slot's low bit, and 146 means nothing changed. From
        // DimensionProgressView an unchanged value gives 6|16|384 = 406, which masks to 146 and
        // skips when s() is true. A changed value gives 6|32|384 = 422, which masks to 130, so the
        // row redraws.
        if ((dirty & 147) != 146 || !restartComposer.s()) {
            if (u0.v_2.H()) {
                u0.v_2.Q(1871729417, dirty, -1, "com.solvanix.android.core.designsystem.DimensionRow (DimensionProgressView.kt:70)");
            }
            e_2 arrangement = e_2.a;
            e_2.f_2 columnSpacing = arrangement.n(h_2.l(4));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            g1.c_2.a_2 alignment = g1.c_2.a;
            // The outer column places the header row above the track, with column spacing 4
            // between them.
            k0_2 columnMeasurePolicy = androidx.compose.foundation.layout.p_2.a(columnSpacing, alignment.k(), restartComposer, 6);
            int columnKeyHash = u0.o_2.a(restartComposer, 0);
            u0.e0_2 columnLocalMap = restartComposer.E();
            Modifier columnMaterialized = androidx.compose.ui.c_2.e(restartComposer, modifierCompanion);
            g_2.a_2 nodeFactory = g_2.d0;
            a_2 columnConstructor = nodeFactory.a();
            if (restartComposer.t() == null) {
                u0.o_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(columnConstructor);
            } else {
                restartComposer.H();
            }
            s_2 columnComposer = e5_2.a(restartComposer);
            e5_2.b(columnComposer, columnMeasurePolicy, nodeFactory.c());
            e5_2.b(columnComposer, columnLocalMap, nodeFactory.e());
            p_2 columnSetKeyHash = nodeFactory.b();
            if (columnComposer.m() || !t_2.b(columnComposer.f(), columnKeyHash)) {
                columnComposer.J(columnKeyHash);
                columnComposer.w(columnKeyHash, columnSetKeyHash);
            }
            e5_2.b(columnComposer, columnMaterialized, nodeFactory.d());
            androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
            Modifier headerModifier = a2_2.h(modifierCompanion, 0.0f, 1, null);
            g1.c_2.c_3 verticalAlignment = alignment.i();
            k0_2 headerMeasurePolicy = u1_2.b(arrangement.d(), verticalAlignment, restartComposer, 54);
            int headerKeyHash = u0.o_2.a(restartComposer, 0);
            u0.e0_2 headerLocalMap = restartComposer.E();
            Modifier headerMaterialized = androidx.compose.ui.c_2.e(restartComposer, headerModifier);
            a_2 headerConstructor = nodeFactory.a();
            if (restartComposer.t() == null) {
                u0.o_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(headerConstructor);
            } else {
                restartComposer.H();
            }
            s_2 headerComposer = e5_2.a(restartComposer);
            e5_2.b(headerComposer, headerMeasurePolicy, nodeFactory.c());
            e5_2.b(headerComposer, headerLocalMap, nodeFactory.e());
            p_2 headerSetKeyHash = nodeFactory.b();
            if (headerComposer.m() || !t_2.b(headerComposer.f(), headerKeyHash)) {
                headerComposer.J(headerKeyHash);
                headerComposer.w(headerKeyHash, headerSetKeyHash);
            }
            e5_2.b(headerComposer, headerMaterialized, nodeFactory.d());
            x1_2 rowScope = x1_2.a;
            p2.o_2 labelFontFamily = FontFallbacksKt.getFallbackFontFamilies();
            long labelFontSize = y_2.f(12);
            // The label is drawn at size 12 in a fixed colour. Its slot (mask 14) is forwarded to
            // the text call along with constant bits.
            o3_2.b(label, null, l0_2.d(4284111450L), labelFontSize, null, null, labelFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, (dirty & 14) | 3456, 0, 130994);
            Object[] formatArgs = {Double.valueOf(value)};
            // The value is formatted with the default locale to one decimal under half-up
            // rounding, so the separator follows the device locale. For example, 7.0 gives 7.0 and
            // 6.25 gives 6.3.
            String formattedValue = String.format("%.1f", Arrays.copyOf(formatArgs, formatArgs.length));
            t_2.e(formattedValue, "format(...)");
            p2.o_2 valueFontFamily = FontFallbacksKt.getFallbackFontFamilies();
            long valueFontSize = y_2.f(13);
            // The colour's slot (mask 896) is forwarded because this text is drawn in color, at
            // size 13.
            o3_2.b(formattedValue, null, color, valueFontSize, null, f0_2.b.a(), valueFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, (dirty & 896) | 199680, 0, 130962);
            // This closes the header row, so the track below becomes its sibling inside the outer
            // column.
            restartComposer.P();
            float cornerRadius = 3;
            // The track has height 6 and corner radius 3, and its background comes from color with
            // 0.15f.
            Modifier trackModifier = androidx.compose.foundation.a_2.d(k1.h_2.a(a2_2.i(a2_2.h(Modifier.Companion, 0.0f, 1, null), h_2.l(6)), c0.g_2.c(h_2.l(cornerRadius))), j0_2.k(color, 0.15f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null);
            k0_2 trackMeasurePolicy = i_2.h(alignment.o(), false);
            int trackKeyHash = u0.o_2.a(restartComposer, 0);
            u0.e0_2 trackLocalMap = restartComposer.E();
            Modifier trackMaterialized = androidx.compose.ui.c_2.e(restartComposer, trackModifier);
            a_2 trackConstructor = nodeFactory.a();
            if (restartComposer.t() == null) {
                u0.o_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(trackConstructor);
            } else {
                restartComposer.H();
            }
            s_2 trackComposer = e5_2.a(restartComposer);
            e5_2.b(trackComposer, trackMeasurePolicy, nodeFactory.c());
            e5_2.b(trackComposer, trackLocalMap, nodeFactory.e());
            p_2 trackSetKeyHash = nodeFactory.b();
            if (trackComposer.m() || !t_2.b(trackComposer.f(), trackKeyHash)) {
                trackComposer.J(trackKeyHash);
                trackComposer.w(trackKeyHash, trackSetKeyHash);
            }
            e5_2.b(trackComposer, trackMaterialized, nodeFactory.d());
            l_2 boxScope = l_2.a;
            // Bar fill is the value out of 9, clamped to [0, 1]; NaN or infinity gives an empty bar.
            float fraction = (float) (value / 9.0d);
            // The fraction != fraction test is true only for NaN. The fill uses the same colour
            // and corner radius as the track. For example, 4.5 gives 0.5, 13.5 gives 1.5 and is
            // clamped to a full bar, and -2 is clamped to an empty one.
            androidx.compose.foundation.layout.c2_2.a(androidx.compose.foundation.a_2.c(a2_2.d(a2_2.g(modifierCompanion, (fraction != fraction || Float.isInfinite(fraction)) ? 0.0f : df.i_2.m(fraction, 0.0f, 1.0f)), 0.0f, 1, null), color, c0.g_2.c(h_2.l(cornerRadius))), restartComposer, 0);
            // Two closings in order: first the track box, then the outer column.
            restartComposer.P();
            restartComposer.P();
            if (u0.v_2.H()) {
                u0.v_2.P();
            }
        } else {
            restartComposer.y();
        }
        // The callback re-runs DimensionRow with the original changed, not the computed dirty.
        v3_2 recomposeScope = restartComposer.v();
        if (recomposeScope != null) {
            recomposeScope.a(new p_2() {
                @Override
                public final Object o(Object scopeComposer, Object scopeChanged) {
                    return DimensionProgressViewKt.DimensionRowRecompose(label, value, color, changed, (s_2) scopeComposer, ((Integer) scopeChanged).intValue());
                }
            });
        }
    }

    /**
     * Matches the callback's argument order. It ORs 1 into changed, passes the result through
     * h3_2.a and returns c1_2.a.
     */
    public static final c1_2 DimensionRowRecompose(String label, double value, long color, int changed, s_2 composer, int recomposeChanged) {
        DimensionRow(label, value, color, composer, h3_2.a(changed | 1));
        return c1_2.a;
    }
}
