/*
 * Builds a feedback panel from a StructuredFeedback using Compose layout nodes.
 * structuredFeedbackView reads the encouragement, the per-dimension comments and the better
 * answer, cleans each one with normalizeText, and shows only the pieces that survive.
 * dimensionItems turns the dimension scores into label/comment pairs in a fixed order.
 * feedbackSectionTitle draws the section headings, and dimensionCommentRow draws each pair. Each
 * composable records which parameters changed in an int bitmask of three bits per parameter, may
 * skip its body, and registers a lambda that calls it again with the same arguments. accentColor
 * is passed down to every heading and row, and an optional custom slot is placed only under the
 * pronunciation row.
 */
package app.designsystem;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.w1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.material3.o3_2;
import androidx.compose.ui.d_2;
import androidx.compose.ui.text.w0_2;

import c2.k0_2;

import com.solvanix.android.core.model.StructuredFeedback;

import e2.g_2;

import ee.c1_2;
import ee.r0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.n_2;

import paging.f0_2;

import u0.e5_2;
import u0.h3_2;
import u0.s_2;
import u0.v3_2;

import we.a_2;
import we.l_2;

import x2.h_2;
import x2.y_2;

/**
 * The class is abstract and has only static members, so it is never instantiated; it only groups
 * the functions below.
 */
public abstract class StructuredFeedbackViewKt {
    /**
     * Lays out a column with two children: a row holding a dot tinted with accentColor and the
     * label, and below that the comment. The caller supplies changed in three-bit slots: label
     * uses bits 0x6, comment uses 0x30 and accentColor uses 0x180. A slot that is zero is filled
     * in here.
     */
    public static final void dimensionCommentRow(String label, String comment, long accentColor, s_2 composer, int changed) {
        int dirty = changed;
        s_2 restartComposer = composer.p(-1604617887);
        // An empty slot is filled from the composer's check on that argument: 4 when S or i
        // returns true, otherwise 2. For example, with changed 0 and only comment reported, dirty
        // ends as 2 | 32 | 128 = 162.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.S(label) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.S(comment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.i(accentColor) ? 256 : 128;
        }
        // The mask 0x93 takes bit 0 and the low bit of each slot, and 146 is 2 + 16 + 128, so
        // skipping needs every slot to hold the value 2 with bit 0 clear. The example value 162
        // gives 162 & 0x93 = 130, so the body runs. Even a match skips only when s() also returns
        // true.
        if ((dirty & 0x93) == 146 && restartComposer.s()) {
            restartComposer.y();
        } else {
            if (u0.v_2.H()) {
                u0.v_2.Q(-1604617887, dirty, -1,
                        "com.solvanix.android.core.designsystem.DimensionCommentRow (StructuredFeedbackView.kt:202)");
            }
            // A single colour from AppTheme's p() is used for both the label and the comment text,
            // so changing it recolours both.
            long textColor = AppTheme.getAppColors(androidx.compose.material3.z0_2.a, restartComposer,
                    androidx.compose.material3.z0_2.b).p();
            androidx.compose.foundation.layout.e_2 arrangement = androidx.compose.foundation.layout.e_2.a;
            // This single value of 6 sets the column gap, the row gap and the argument to a2_2.q
            // for the dot, so editing it changes all three together.
            float spacing = 6;
            androidx.compose.foundation.layout.e_2.f_2 columnArrangement = arrangement.n(h_2.l(spacing));
            d_2.a_2 modifierCompanion = d_2.a_5;
            g1.c_2.a_2 alignment = g1.c_2.a;
            // Every node in this file is built the same way: a measure policy, then a hash and
            // locals read from the composer, then a start with r, and finally B with the factory
            // or H depending on m(). After that, policy, locals and modifier are written through
            // e5_2.b, and the whole node is closed later by P.
            k0_2 columnPolicy = p_2.a(columnArrangement, alignment.k(), restartComposer, 6);
            int columnHash = u0.o_2.a(restartComposer, 0);
            u0.e0_2 columnLocals = restartComposer.E();
            d_2 columnModifier = androidx.compose.ui.c_2.e(restartComposer, modifierCompanion);
            g_2.a_2 nodeCompanion = g_2.d0;
            a_2 columnFactory = nodeCompanion.a();
            if (restartComposer.t() == null) {
                u0.o_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(columnFactory);
            } else {
                restartComposer.H();
            }
            s_2 columnUpdater = e5_2.a(restartComposer);
            e5_2.b(columnUpdater, columnPolicy, nodeCompanion.c());
            e5_2.b(columnUpdater, columnLocals, nodeCompanion.e());
            we.p_2 columnHashSetter = nodeCompanion.b();
            // The hash is written only when m() is true or the stored value differs from
            // columnHash, so unchanged nodes skip the write.
            if (columnUpdater.m() || !xe.t_2.b(columnUpdater.f(), columnHash)) {
                columnUpdater.J(columnHash);
                columnUpdater.w(columnHash, columnHashSetter);
            }
            e5_2.b(columnUpdater, columnModifier, nodeCompanion.d());
            androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
            g1.c_2.c_3 centerVertically = alignment.i();
            k0_2 rowPolicy = u1_2.b(arrangement.n(h_2.l(spacing)), centerVertically, restartComposer, 54);
            int rowHash = u0.o_2.a(restartComposer, 0);
            u0.e0_2 rowLocals = restartComposer.E();
            d_2 rowModifier = androidx.compose.ui.c_2.e(restartComposer, modifierCompanion);
            a_2 rowFactory = nodeCompanion.a();
            if (restartComposer.t() == null) {
                u0.o_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(rowFactory);
            } else {
                restartComposer.H();
            }
            s_2 rowUpdater = e5_2.a(restartComposer);
            e5_2.b(rowUpdater, rowPolicy, nodeCompanion.c());
            e5_2.b(rowUpdater, rowLocals, nodeCompanion.e());
            we.p_2 rowHashSetter = nodeCompanion.b();
            if (rowUpdater.m() || !xe.t_2.b(rowUpdater.f(), rowHash)) {
                rowUpdater.J(rowHash);
                rowUpdater.w(rowHash, rowHashSetter);
            }
            e5_2.b(rowUpdater, rowModifier, nodeCompanion.d());
            x1_2 rowScope = x1_2.a;
            // Colored dot in front of the dimension label
            i_2.a(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.a2_2.q(modifierCompanion,
                    h_2.l(spacing)), accentColor, c0.g_2.f()), restartComposer, 0);
            p2.o_2 labelFontFamily = FontFallbacksKt.getFallbackFontFamilies();
            // dirty & 0xe passes label's own slot through as slot 0 of the o3_2.b call. The
            // constant 0x30c00 fills the bits for the other arguments, which are fixed here.
            o3_2.b(label, null, textColor, y_2.f(13), null, f0_2.b.f(), labelFontFamily, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, restartComposer, dirty & 0xe | 0x30c00, 0, 130962);
            // This P closes the row that was opened above, so the comment call that follows
            // becomes a child of the column and appears beneath the dot and label rather than
            // beside them.
            restartComposer.P();
            p2.o_2 commentFontFamily = FontFallbacksKt.getFallbackFontFamilies();
            long commentSize = y_2.f(14);
            long commentLineHeight = y_2.f(22);
            // dirty >> 3 & 0xe moves comment's slot into slot 0. For example, a comment slot of
            // 0x20 becomes 4.
            o3_2.b(comment, l1_2.m(modifierCompanion, h_2.l(12), 0.0F, 0.0F, 0.0F, 14, null), textColor, commentSize,
                    null, null, commentFontFamily, 0L, null, null, commentLineHeight, 0, false, 0, 0, null, null,
                    restartComposer, dirty >> 3 & 0xe | 0xc30, 6, 129968);
            restartComposer.P();
            if (u0.v_2.H()) {
                u0.v_2.P();
            }
        }
        // v() can return null, in which case nothing is registered. Otherwise the lambda captures
        // the original changed value, not dirty, so a restart recomputes every slot.
        v3_2 scope = restartComposer.v();
        if (scope != null) {
            scope.a((nextComposer, force) -> DimensionCommentRow$lambda$15(label, comment, accentColor, changed,
                    nextComposer, (int) force));
        }
    }

    /**
     * Calls dimensionCommentRow again with bit 0 of changed set, passed through h3_2.a. It returns
     * the c1_2.a instance that the scope callback expects.
     */
    public static final c1_2 DimensionCommentRow$lambda$15(String label, String comment, long accentColor, int changed,
            s_2 composer, int force) {
        dimensionCommentRow(label, comment, accentColor, composer, h3_2.a(changed | 1));
        return c1_2.a;
    }

    /**
     * Draws a full-width heading row with the icon, the title in accentColor and, optionally,
     * trailing text pushed to the far end. In defaults, bits 1, 2, 4 and 8 mark icon, title,
     * accentColor and trailing as omitted, but only trailing is actually given a default value,
     * which is null.
     */
    public static final void feedbackSectionTitle(String icon, String title, long accentColor, String trailing,
            s_2 composer, int changed, int defaults) {
        int dirty = changed;
        s_2 restartComposer = composer.p(-1094523853);
        // An omitted parameter fills its whole slot, here with 6. Because 6 & 0x3 = 2, it still
        // counts as unchanged in the skip test below.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.S(icon) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.S(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.i(accentColor) ? 256 : 128;
        }
        // trailingText is assigned in all three branches so that the restart lambda can capture
        // one final variable.
        int trailingDefault = defaults & 8;
        String trailingText;
        if (trailingDefault != 0) {
            dirty |= 0xc00;
            trailingText = trailing;
        } else if ((changed & 0xc00) == 0) {
            trailingText = trailing;
            dirty |= restartComposer.S(trailing) ? 2048 : 1024;
        } else {
            trailingText = trailing;
        }
        // 0x493 covers bit 0 and the low bit of four slots, and 1170 is 2 + 16 + 128 + 1024, so
        // all four slots must read as unchanged for the body to be skipped.
        if ((dirty & 0x493) == 1170 && restartComposer.s()) {
            restartComposer.y();
        } else {
            // The default is applied only when the body runs, after the skip test. A skipped call
            // therefore leaves the value that was passed in unchanged.
            if (trailingDefault != 0) {
                trailingText = null;
            }
            if (u0.v_2.H()) {
                u0.v_2.Q(-1094523853, dirty, -1,
                        "com.solvanix.android.core.designsystem.FeedbackSectionTitle (StructuredFeedbackView.kt:167)");
            }
            d_2.a_2 modifierCompanion = d_2.a_5;
            d_2 fillModifier = androidx.compose.foundation.layout.a2_2.h(modifierCompanion, 0.0F, 1, null);
            g1.c_2.c_3 centerVertically = g1.c_2.a.i();
            k0_2 rowPolicy = u1_2.b(androidx.compose.foundation.layout.e_2.a.n(h_2.l(6)), centerVertically,
                    restartComposer, 54);
            int rowHash = u0.o_2.a(restartComposer, 0);
            u0.e0_2 rowLocals = restartComposer.E();
            d_2 rowModifier = androidx.compose.ui.c_2.e(restartComposer, fillModifier);
            g_2.a_2 nodeCompanion = g_2.d0;
            a_2 rowFactory = nodeCompanion.a();
            if (restartComposer.t() == null) {
                u0.o_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(rowFactory);
            } else {
                restartComposer.H();
            }
            s_2 rowUpdater = e5_2.a(restartComposer);
            e5_2.b(rowUpdater, rowPolicy, nodeCompanion.c());
            e5_2.b(rowUpdater, rowLocals, nodeCompanion.e());
            we.p_2 rowHashSetter = nodeCompanion.b();
            if (rowUpdater.m() || !xe.t_2.b(rowUpdater.f(), rowHash)) {
                rowUpdater.J(rowHash);
                rowUpdater.w(rowHash, rowHashSetter);
            }
            e5_2.b(rowUpdater, rowModifier, nodeCompanion.d());
            x1_2 rowScope = x1_2.a;
            // The icon uses its own slot (dirty & 0xe) and no colour argument (0L), unlike the
            // title, which is tinted with accentColor.
            o3_2.b(icon, null, 0L, y_2.f(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    restartComposer, dirty & 0xe | 0xc00, 0, 131062);
            p2.o_2 titleFontFamily = FontFallbacksKt.getFallbackFontFamilies();
            // The title's slot moves down into slot 0, while dirty & 0x380 keeps accentColor's
            // bits where the colour argument of o3_2.b expects them.
            o3_2.b(title, null, accentColor, y_2.f(14), null, f0_2.b.f(), titleFontFamily, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, restartComposer, dirty >> 3 & 0xe | 0x30c00 | dirty & 0x380, 0, 130962);
            restartComposer.T(763983739);
            // When trailing is null, neither the spacer nor the trailing text is added, and the
            // row holds only the icon and the title.
            if (trailingText != null) {
                // Pushes the trailing text to the end of the row
                androidx.compose.foundation.layout.c2_2.a(w1_2.e(rowScope, modifierCompanion, 1.0F, false, 2, null),
                        restartComposer, 0);
                p2.o_2 trailingFontFamily = FontFallbacksKt.getFallbackFontFamilies();
                long trailingSize = y_2.f(12);
                // The trailing text takes AppTheme's r() colour rather than the accent. Its slot
                // 0xc00 is shifted right by 9 into slot 0; for example, 0x800 becomes 4.
                o3_2.b(trailingText, null, AppTheme.getAppColors(androidx.compose.material3.z0_2.a, restartComposer,
                        androidx.compose.material3.z0_2.b).r(), trailingSize, null, null, trailingFontFamily, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, restartComposer, dirty >> 9 & 0xe | 0xc00, 0, 130994);
            }
            restartComposer.I();
            restartComposer.P();
            if (u0.v_2.H()) {
                u0.v_2.P();
            }
        }
        v3_2 scope = restartComposer.v();
        if (scope != null) {
            // The captured value is the one after the default was applied, and defaults is passed
            // again as well, so a restart resolves the same default once more.
            String capturedTrailing = trailingText;
            scope.a((nextComposer, force) -> FeedbackSectionTitle$lambda$13(icon, title, accentColor,
                    capturedTrailing, changed, defaults, nextComposer, (int) force));
        }
    }

    public static final c1_2 FeedbackSectionTitle$lambda$13(String icon, String title, long accentColor,
            String trailing, int changed, int defaults, s_2 composer, int force) {
        feedbackSectionTitle(icon, title, accentColor, trailing, composer, h3_2.a(changed | 1), defaults);
        return c1_2.a;
    }

    /**
     * Stacks three optional parts in one column: the encouragement, the dimension comments under
     * one heading, and the better answer under a second heading with an optional word count.
     * modifier, partSelectListener and custom can be omitted through defaults bits 4, 8 and 16.
     * Slots: feedback 0x6, accentColor 0x30, modifier 0x180, listener 0xc00, custom 0x6000.
     */
    public static final void structuredFeedbackView(StructuredFeedback feedback, long accentColor, d_2 modifier,
            l_2 partSelectListener, we.p_2 custom, s_2 composer, int changed, int defaults) {
        int dirty = changed;
        xe.t_2.f(feedback, "feedback");
        s_2 restartComposer = composer.p(-1716822740);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.k(feedback) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.i(accentColor) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        d_2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= restartComposer.S(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int listenerDefault = defaults & 8;
        l_2 partSelectListener2;
        if (listenerDefault != 0) {
            dirty |= 0xc00;
            partSelectListener2 = partSelectListener;
        } else if ((changed & 0xc00) == 0) {
            partSelectListener2 = partSelectListener;
            dirty |= restartComposer.k(partSelectListener) ? 2048 : 1024;
        } else {
            partSelectListener2 = partSelectListener;
        }
        int customDefault = defaults & 0x10;
        we.p_2 custom2;
        if (customDefault != 0) {
            dirty |= 0x6000;
            custom2 = custom;
        } else if ((changed & 0x6000) == 0) {
            custom2 = custom;
            dirty |= restartComposer.k(custom) ? 16384 : 8192;
        } else {
            custom2 = custom;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the value 2 in each of the five slots. The body is
        // skipped only when all five read as unchanged and s() returns true.
        if ((dirty & 0x2493) == 9362 && restartComposer.s()) {
            restartComposer.y();
        } else {
            // Omitted arguments become d_2.a_5 for the modifier and null for both the listener and
            // the custom slot. A null listener selects the plain-text answer below, and a null
            // custom slot removes the extra content from the pronunciation row.
            if (modifierDefault != 0) {
                modifier2 = d_2.a_5;
            }
            if (listenerDefault != 0) {
                partSelectListener2 = null;
            }
            if (customDefault != 0) {
                custom2 = null;
            }
            if (u0.v_2.H()) {
                u0.v_2.Q(-1716822740, dirty, -1,
                        "com.solvanix.android.core.designsystem.StructuredFeedbackView (StructuredFeedbackView.kt:71)");
            }
            androidx.compose.material3.z0_2 materialTheme = androidx.compose.material3.z0_2.a;
            int themeKey = androidx.compose.material3.z0_2.b;
            // Two colours are read here: p() is used for the body text and j() for the divider.
            long textColor = AppTheme.getAppColors(materialTheme, restartComposer, themeKey).p();
            long dividerColor = AppTheme.getAppColors(materialTheme, restartComposer, themeKey).j();
            d_2 fillModifier = androidx.compose.foundation.layout.a2_2.h(modifier2, 0.0F, 1, null);
            androidx.compose.foundation.layout.e_2 arrangement = androidx.compose.foundation.layout.e_2.a;
            androidx.compose.foundation.layout.e_2.m_2 topArrangement = arrangement.g();
            g1.c_2.a_2 alignment = g1.c_2.a;
            k0_2 columnPolicy = p_2.a(topArrangement, alignment.k(), restartComposer, 0);
            int columnHash = u0.o_2.a(restartComposer, 0);
            u0.e0_2 columnLocals = restartComposer.E();
            d_2 columnModifier = androidx.compose.ui.c_2.e(restartComposer, fillModifier);
            g_2.a_2 nodeCompanion = g_2.d0;
            a_2 columnFactory = nodeCompanion.a();
            if (restartComposer.t() == null) {
                u0.o_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(columnFactory);
            } else {
                restartComposer.H();
            }
            s_2 columnUpdater = e5_2.a(restartComposer);
            e5_2.b(columnUpdater, columnPolicy, nodeCompanion.c());
            e5_2.b(columnUpdater, columnLocals, nodeCompanion.e());
            we.p_2 columnHashSetter = nodeCompanion.b();
            if (columnUpdater.m() || !xe.t_2.b(columnUpdater.f(), columnHash)) {
                columnUpdater.J(columnHash);
                columnUpdater.w(columnHash, columnHashSetter);
            }
            e5_2.b(columnUpdater, columnModifier, nodeCompanion.d());
            androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
            // The encouragement is shown only when it is present, normalizes to a non-null value
            // and fails the z_2.X check. Otherwise strNormalizeText is set to null and the group
            // stays empty.
            String encouragement = feedback.getEncouragement();
            String strNormalizeText;
            if (encouragement == null || (strNormalizeText = normalizeText(encouragement)) == null
                    || kotlin.text.z_2.X(strNormalizeText)) {
                strNormalizeText = null;
            }
            restartComposer.T(-810577019);
            if (strNormalizeText != null) {
                p2.o_2 encouragementFontFamily = FontFallbacksKt.getFallbackFontFamilies();
                long encouragementSize = y_2.f(15);
                long encouragementLineHeight = y_2.f(22);
                o3_2.b(strNormalizeText, l1_2.m(d_2.a_5, 0.0F, 0.0F, 0.0F, h_2.l(16), 7, null), textColor,
                        encouragementSize, null, null, encouragementFontFamily, 0L, null, null,
                        encouragementLineHeight, 0, false, 0, 0, null, null, restartComposer, 3120, 6, 129968);
                c1_2 encouragementUnit = c1_2.a;
            }
            restartComposer.I();
            // The list is built once and used twice: to decide whether the comments section exists
            // and, further down, whether the divider above the answer is needed.
            List listDimensionItems = dimensionItems(feedback.getDimensions());
            restartComposer.T(-810563083);
            if (!listDimensionItems.isEmpty()) {
                // Shifting dirty left by 3 moves accentColor from this function's slot 0x30 into
                // slot 0x180, which is where both callees keep accentColor. For example, 0x10
                // becomes 0x80. Label and comment slots are left at 0 so that the callee computes
                // them.
                int colorChanged = dirty << 3 & 0x380;
                // 0x36 fills the icon and title slots, whose arguments are literals here. Defaults
                // bit 8 makes trailing null, so this heading has no trailing text.
                feedbackSectionTitle("\uD83D\uDCA1", "点评与建议", accentColor, null, restartComposer,
                        colorChanged | 0x36, 8);
                d_2 listWidth = androidx.compose.foundation.layout.a2_2.h(d_2.a_5, 0.0F, 1, null);
                float indent = 12;
                d_2 listPadding = l1_2.m(listWidth, 0.0F, h_2.l(indent), 0.0F, 0.0F, 13, null);
                k0_2 listPolicy = p_2.a(arrangement.n(h_2.l(16)), alignment.k(), restartComposer, 6);
                int listHash = u0.o_2.a(restartComposer, 0);
                u0.e0_2 listLocals = restartComposer.E();
                d_2 listModifier = androidx.compose.ui.c_2.e(restartComposer, listPadding);
                a_2 listFactory = nodeCompanion.a();
                if (restartComposer.t() == null) {
                    u0.o_2.c();
                }
                restartComposer.r();
                if (restartComposer.m()) {
                    restartComposer.B(listFactory);
                } else {
                    restartComposer.H();
                }
                s_2 listUpdater = e5_2.a(restartComposer);
                e5_2.b(listUpdater, listPolicy, nodeCompanion.c());
                e5_2.b(listUpdater, listLocals, nodeCompanion.e());
                we.p_2 listHashSetter = nodeCompanion.b();
                if (listUpdater.m() || !xe.t_2.b(listUpdater.f(), listHash)) {
                    listUpdater.J(listHash);
                    listUpdater.w(listHash, listHashSetter);
                }
                e5_2.b(listUpdater, listModifier, nodeCompanion.d());
                restartComposer.T(2069641138);
                // Rows appear in the order dimensionItems builds them: fluency, vocabulary,
                // grammar, pronunciation. Dimensions without usable comments are already left out.
                for (ee.e0_2 item : (List<ee.e0_2>) listDimensionItems) {
                    String strA = (String) item.a();
                    String strB = (String) item.b();
                    // The pronunciation dimension gets the extra custom content below its comment
                    if (xe.t_2.b(strA, "发音") && custom2 != null) {
                        restartComposer.T(-400711562);
                        androidx.compose.foundation.layout.e_2.f_2 itemArrangement =
                                androidx.compose.foundation.layout.e_2.a.n(h_2.l(10));
                        d_2.a_2 modifierCompanion = d_2.a_5;
                        g1.c_2.a_2 itemAlignment = g1.c_2.a;
                        k0_2 itemPolicy = p_2.a(itemArrangement, itemAlignment.k(), restartComposer, 6);
                        int itemHash = u0.o_2.a(restartComposer, 0);
                        u0.e0_2 itemLocals = restartComposer.E();
                        d_2 itemModifier = androidx.compose.ui.c_2.e(restartComposer, modifierCompanion);
                        g_2.a_2 itemNodeCompanion = g_2.d0;
                        a_2 itemFactory = itemNodeCompanion.a();
                        if (restartComposer.t() == null) {
                            u0.o_2.c();
                        }
                        restartComposer.r();
                        if (restartComposer.m()) {
                            restartComposer.B(itemFactory);
                        } else {
                            restartComposer.H();
                        }
                        s_2 itemUpdater = e5_2.a(restartComposer);
                        e5_2.b(itemUpdater, itemPolicy, itemNodeCompanion.c());
                        e5_2.b(itemUpdater, itemLocals, itemNodeCompanion.e());
                        we.p_2 itemHashSetter = itemNodeCompanion.b();
                        if (itemUpdater.m() || !xe.t_2.b(itemUpdater.f(), itemHash)) {
                            itemUpdater.J(itemHash);
                            itemUpdater.w(itemHash, itemHashSetter);
                        }
                        e5_2.b(itemUpdater, itemModifier, itemNodeCompanion.d());
                        androidx.compose.foundation.layout.s_2 itemScope = androidx.compose.foundation.layout.s_2.a;
                        // Inside the extra column, the regular row comes first and a box holding
                        // the custom content follows it.
                        dimensionCommentRow(strA, strB, accentColor, restartComposer, colorChanged);
                        d_2 boxPadding = l1_2.m(modifierCompanion, h_2.l(indent), 0.0F, 0.0F, 0.0F, 14, null);
                        k0_2 boxPolicy = i_2.h(itemAlignment.o(), false);
                        int boxHash = u0.o_2.a(restartComposer, 0);
                        u0.e0_2 boxLocals = restartComposer.E();
                        d_2 boxModifier = androidx.compose.ui.c_2.e(restartComposer, boxPadding);
                        a_2 boxFactory = itemNodeCompanion.a();
                        if (restartComposer.t() == null) {
                            u0.o_2.c();
                        }
                        restartComposer.r();
                        if (restartComposer.m()) {
                            restartComposer.B(boxFactory);
                        } else {
                            restartComposer.H();
                        }
                        s_2 boxUpdater = e5_2.a(restartComposer);
                        e5_2.b(boxUpdater, boxPolicy, itemNodeCompanion.c());
                        e5_2.b(boxUpdater, boxLocals, itemNodeCompanion.e());
                        we.p_2 boxHashSetter = itemNodeCompanion.b();
                        if (boxUpdater.m() || !xe.t_2.b(boxUpdater.f(), boxHash)) {
                            boxUpdater.J(boxHash);
                            boxUpdater.w(boxHash, boxHashSetter);
                        }
                        e5_2.b(boxUpdater, boxModifier, itemNodeCompanion.d());
                        androidx.compose.foundation.layout.l_2 boxScope = androidx.compose.foundation.layout.l_2.a;
                        // custom's slot 0x6000 is shifted right by 12 into slot 0 of the call. For
                        // example, 0x4000 becomes 4.
                        custom2.o(restartComposer, dirty >> 12 & 0xe);
                        restartComposer.P();
                        restartComposer.P();
                        restartComposer.I();
                    } else {
                        restartComposer.T(-400380978);
                        dimensionCommentRow(strA, strB, accentColor, restartComposer, colorChanged);
                        restartComposer.I();
                    }
                }
                restartComposer.I();
                restartComposer.P();
            }
            restartComposer.I();
            // The better answer is gated the same way as the encouragement; if it does not survive
            // normalization, neither the heading nor the answer appears.
            String betterAnswer = feedback.getBetterAnswer();
            String strNormalizeText2;
            if (betterAnswer == null || (strNormalizeText2 = normalizeText(betterAnswer)) == null
                    || kotlin.text.z_2.X(strNormalizeText2)) {
                strNormalizeText2 = null;
            }
            restartComposer.T(-810527388);
            if (strNormalizeText2 != null) {
                restartComposer.T(-810527603);
                // Divider only when something is shown above the answer
                divider: {
                    // The divider is skipped only when there are no dimension rows and the raw
                    // encouragement is null or passes the z_2.X check. This test reads
                    // feedback.getEncouragement() directly, not the normalized value used above.
                    if (listDimensionItems.isEmpty()) {
                        String encouragement2 = feedback.getEncouragement();
                        if (encouragement2 == null || kotlin.text.z_2.X(encouragement2)) {
                            break divider;
                        }
                    }
                    i_2.a(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a2_2.i(l1_2.m(
                            androidx.compose.foundation.layout.a2_2.h(d_2.a_5, 0.0F, 1, null), 0.0F, h_2.l(16), 0.0F,
                            h_2.l(12), 5, null), h_2.l((float) 0.5)), dividerColor, null, 2, null), restartComposer, 0);
                }
                restartComposer.I();
                // A count of 0 gives a null trailing value, so the heading then has no spacer and
                // no count. A count of 3 gives the string "3 words".
                int iCountWords = countWords(strNormalizeText2);
                String str = iCountWords > 0 ? iCountWords + " words" : null;
                // The same left shift by 3 serves two calls: & 0x380 moves accentColor into the
                // heading's colour slot, and & 0xe000 moves the listener's slot 0xc00 into 0x6000,
                // slot four of TappableWordText, which receives the listener as its fifth
                // argument.
                int shiftedDirty = dirty << 3;
                feedbackSectionTitle("✨", "润色后的回答", accentColor, str, restartComposer,
                        shiftedDirty & 0x380 | 0x36, 0);
                // A listener selects TappableWordText, which receives that listener. Without one,
                // the same string goes to o3_2.b with matching size and line height.
                if (partSelectListener2 != null) {
                    restartComposer.T(-264102016);
                    p2.o_2 answerFontFamily = FontFallbacksKt.getFallbackFontFamilies();
                    long answerSize = y_2.f(14);
                    long answerLineHeight = y_2.f(22);
                    DictionaryUiKt.TappableWordText(strNormalizeText2,
                            new w0_2(0L, answerSize, null, null, null, answerFontFamily, null, 0L, null, null, null, 0L,
                                    null, null, null, 0, 0, answerLineHeight, null, null, null, 0, 0, null, 16646109,
                                    null), textColor,
                            l1_2.m(d_2.a_5, 0.0F, h_2.l(12), 0.0F, 0.0F, 13, null), partSelectListener2,
                            restartComposer, shiftedDirty & 0xe000 | 0xc00, 0);
                    restartComposer.I();
                } else {
                    restartComposer.T(-263591167);
                    p2.o_2 answerFontFamily = FontFallbacksKt.getFallbackFontFamilies();
                    long answerSize = y_2.f(14);
                    long answerLineHeight = y_2.f(22);
                    o3_2.b(strNormalizeText2, l1_2.m(d_2.a_5, 0.0F, h_2.l(12), 0.0F, 0.0F, 13, null), textColor,
                            answerSize, null, null, answerFontFamily, 0L, null, null, answerLineHeight, 0, false, 0, 0,
                            null, null, restartComposer, 3120, 6, 129968);
                    restartComposer.I();
                }
                c1_2 answerUnit = c1_2.a;
            }
            restartComposer.I();
            restartComposer.P();
            if (u0.v_2.H()) {
                u0.v_2.P();
            }
        }
        // The lambda captures the values after defaults were applied, together with the original
        // changed and defaults values.
        v3_2 scope = restartComposer.v();
        if (scope != null) {
            d_2 capturedModifier = modifier2;
            l_2 capturedListener = partSelectListener2;
            we.p_2 capturedCustom = custom2;
            scope.a((nextComposer, force) -> structuredFeedbackView$lambda$10(feedback, accentColor, capturedModifier,
                    capturedListener, capturedCustom, changed, defaults, nextComposer, (int) force));
        }
    }

    /**
     * Calls structuredFeedbackView again with bit 0 of changed set through h3_2.a, and returns
     * c1_2.a.
     */
    public static final c1_2 structuredFeedbackView$lambda$10(StructuredFeedback feedback, long accentColor,
            d_2 modifier, l_2 partSelectListener, we.p_2 custom, int changed, int defaults, s_2 composer, int force) {
        structuredFeedbackView(feedback, accentColor, modifier, partSelectListener, custom, composer,
                h3_2.a(changed | 1), defaults);
        return c1_2.a;
    }

    // Replaces newline tokens with spaces, collapses whitespace runs and trims
    public static final String normalizeText(String str) {
        // The token replacement must run before the whitespace step so that spaces produced from
        // tokens merge with any neighbouring whitespace into a single space.
        String singleLine = kotlin.text.y_2.A(str, "__NEWLINE__", " ", false, 4, null);
        return kotlin.text.z_2.P0(new n_2("\\s+").h(singleLine, " ")).toString();
    }

    // Counts Latin words, allowing inner apostrophes and hyphens
    public static final int countWords(String str) {
        // The pattern wants letters, optionally joined to further letters by a straight
        // apostrophe, a curly apostrophe or a hyphen. In "don't stop-gap 42", "don't" and
        // "stop-gap" each match once and "42" does not, giving 2.
        return ef.n_2.i(n_2.e(new n_2("[A-Za-z]+(?:['’-][A-Za-z]+)*"), str, 0, 2, null));
    }

    /**
     * Turns the four optional dimensions into label/comment pairs. A dimension is left out when it
     * is null, its comment is null, or its normalized comment passes the z_2.X check.
     */
    public static final List dimensionItems(StructuredFeedback.DimensionScores dimensionScores) {
        // Null scores give the r_2.n() result, so structuredFeedbackView shows neither the
        // comments heading nor any rows.
        if (dimensionScores == null) {
            return kotlin.collections.r_2.n();
        }
        ArrayList arrayList = new ArrayList<>();
        // The four blocks are identical apart from the getter and the label. Their order here
        // fixes the order of the rows on screen.
        StructuredFeedback.DimensionDetail fluency = dimensionScores.getFluency();
        if (fluency != null) {
            String comment = fluency.getComment();
            String strNormalizeText = comment != null ? normalizeText(comment) : null;
            if (strNormalizeText != null && !kotlin.text.z_2.X(strNormalizeText)) {
                // The labels read as "fluency and coherence", "vocabulary diversity", "grammar
                // accuracy" and "pronunciation". The last one is also compared by value in
                // structuredFeedbackView, so the two strings must change together.
                arrayList.add(r0_2.a("流利度与连贯性", strNormalizeText));
            }
        }
        StructuredFeedback.DimensionDetail vocabulary = dimensionScores.getVocabulary();
        if (vocabulary != null) {
            String comment2 = vocabulary.getComment();
            String strNormalizeText2 = comment2 != null ? normalizeText(comment2) : null;
            if (strNormalizeText2 != null && !kotlin.text.z_2.X(strNormalizeText2)) {
                arrayList.add(r0_2.a("词汇多样性", strNormalizeText2));
            }
        }
        StructuredFeedback.DimensionDetail grammar = dimensionScores.getGrammar();
        if (grammar != null) {
            String comment3 = grammar.getComment();
            String strNormalizeText3 = comment3 != null ? normalizeText(comment3) : null;
            if (strNormalizeText3 != null && !kotlin.text.z_2.X(strNormalizeText3)) {
                arrayList.add(r0_2.a("语法准确性", strNormalizeText3));
            }
        }
        StructuredFeedback.DimensionDetail pronunciation = dimensionScores.getPronunciation();
        if (pronunciation != null) {
            String comment4 = pronunciation.getComment();
            String strNormalizeText4 = comment4 != null ? normalizeText(comment4) : null;
            if (strNormalizeText4 != null && !kotlin.text.z_2.X(strNormalizeText4)) {
                arrayList.add(r0_2.a("发音", strNormalizeText4));
            }
        }
        // The result holds at most four pairs and is returned as a raw List of pairs, which the
        // caller reads with a() for the label and b() for the comment.
        return arrayList;
    }
}
