/*
 * Turns plain teaching text into a list of ContentBlock values and draws each block as Compose UI,
 * with native selectable TextViews for the body text. parseMarkdownBlocks reads the input one line
 * at a time and tests markdown prefixes, the § marker and the regex fields in a fixed order; some
 * heading lines instead hand a run of following lines to collectParagraphBlock.
 * renderTeachingBlock picks a layout for each block subtype and sends body text through
 * renderSelectableText. That method builds a TextView once and restyles it through
 * configureTextView and resolveTypeface, while the two span builders turn term entries into styled
 * Spanned text first. Both render methods take changed and defaults bit masks and register a
 * recompose helper that calls them again with the arguments they captured.
 */
package app.designsystem;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.w1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.material3.o3_2;
import androidx.compose.ui.d_2;
import androidx.compose.ui.platform.e1_2;

import c2.k0_2;

import e2.g_2;

import ee.c1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.n_2;

import n1.j0_2;
import n1.l0_2;

import paging.f0_2;

import u0.e5_2;
import u0.h3_2;
import u0.s_2;
import u0.v3_2;

import we.a_2;
import we.l_2;

import x2.h_2;
import x2.y_2;

import x3.i_2;

/**
 * Holds only static members: regex fields, render methods, their recompose helpers and the parsing
 * helpers.
 */
public abstract class TeachingContentRendering {
    public static final n_2 bracketHeadingPattern = new n_2("^\u3010(.+?)\u3011(.*)$");
    public static final n_2 bulletPattern = new n_2("^([\\s\\t]*)[-*\u2022\u00b7]\\s+(.+)");
    /**
     * The dot must be followed by whitespace, so 3.14 is not a list item while 3. Mix well is,
     * giving groups 3 and Mix well.
     */
    public static final n_2 numberedPattern = new n_2("^(\\d+)\\.\\s+(.+)");
    /**
     * The term holds 1 to 40 characters with no ASCII or full-width colon and is taken lazily, so
     * in a - b - c the term is a and the definition is b - c. The dash needs whitespace on both
     * sides, so a hyphenated word such as well-known does not split.
     */
    public static final n_2 termDashPattern = new n_2("^([^:\uff1a]{1,40}?)\\s+[-\u2013\u2014]\\s+(.+)$");
    /**
     * Three groups: a label of up to 60 non-colon characters, then a colon, then a lazily taken
     * middle part, then a spaced dash and the rest. For Idiom: break a leg - good luck the groups
     * are Idiom, break a leg and good luck.
     */
    public static final n_2 labeledTermPattern = new n_2("^([^:\uff1a]{1,60})[:\uff1a]\\s*(.+?)\\s+[-\u2013\u2014]\\s+(.+)$");
    public static final n_2 ideaChinesePattern = new n_2("^\u601d\u8def(\\d+)\\s+(.+?)\\s+\u4e2d\u6587[\uff1a:]\\s*(.+)$");
    /**
     * A looser form for the same prefix: a number, then any mix of whitespace and ASCII or
     * full-width colons, then the title. The parser tries it only after ideaChinesePattern has
     * failed.
     */
    public static final n_2 ideaPattern = new n_2("^\u601d\u8def(\\d+)[\\s\uff1a:]+(.+)$");
    public static final n_2 levelHeadingPattern = new n_2("^(\\d+\u5206|\u57fa\u7840|\u8fdb\u9636|\u9ad8\u9636)(\u8303\u6587|\u7ffb\u8bd1|\u8bd1\u6587)");
    public static final n_2 shortHeadingPattern = new n_2("^([\\u4e00-\\u9fa5A-Za-z0-9\u00b7]{1,12})[\uff1a:]$");

    // Hosts a selectable TextView so the user can pick single words out of the text.
    public static final void renderSelectableText(CharSequence text, float fontSizeSp, long color, d_2 modifier,
            f0_2 fontWeight, Float lineHeightSp, l_2 onWordClick, s_2 outerComposer, int changed, int defaults) {
        // dirty starts from the caller's changed mask. Each parameter owns a three-bit slot in
        // argument order: text at 6, fontSizeSp at 0x30, color at 0x180, modifier at 0xc00,
        // fontWeight at 0x6000, lineHeightSp at 0x30000 and onWordClick at 0x180000.
        int dirty = changed;
        s_2 composer = outerComposer.p(434567295);
        // A set bit in defaults marks a parameter as omitted. Its slot is then filled completely
        // (6, 0x30 and so on), and the argument is replaced by its default further down.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The argument is tested only when the caller left its slot empty. composer.k(text)
            // true writes 4 and false writes 2; each later slot uses the same pair of values
            // multiplied by eight per slot, up to 1048576 and 524288.
            dirty = (composer.k(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(fontSizeSp) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.i(color) ? 256 : 128;
        }
        // The three object parameters keep their raw value in every branch here; only the dirty
        // bits differ, and the substitution waits until the body actually runs.
        int modifierDefaulted = defaults & 8;
        d_2 actualModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.S(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int weightDefaulted = defaults & 0x10;
        f0_2 actualWeight;
        if (weightDefaulted != 0) {
            dirty |= 0x6000;
            actualWeight = fontWeight;
        } else if ((changed & 0x6000) == 0) {
            actualWeight = fontWeight;
            dirty |= composer.S(fontWeight) ? 16384 : 8192;
        } else {
            actualWeight = fontWeight;
        }
        int lineHeightDefaulted = defaults & 0x20;
        Float actualLineHeight;
        if (lineHeightDefaulted != 0) {
            dirty |= 0x30000;
            actualLineHeight = lineHeightSp;
        } else {
            actualLineHeight = lineHeightSp;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.S(lineHeightSp) ? 131072 : 65536;
            }
        }
        int clickDefaulted = defaults & 0x40;
        l_2 actualClick;
        if (clickDefaulted != 0) {
            dirty |= 0x180000;
            actualClick = onWordClick;
        } else {
            actualClick = onWordClick;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.k(onWordClick) ? 1048576 : 524288;
            }
        }
        // 0x92493 keeps bit 0 and the bits worth 2, 16, 128, 1024, 8192, 65536 and 524288, which
        // are the values written when a test comes out false. The masked value equals 599186
        // (0x92492) only when bit 0 is clear and all seven of those bits are set, and composer.s()
        // must also be true. A defaulted slot passes because its full fill includes that bit,
        // while text reporting 4 sends the call into the full body.
        if ((dirty & 0x92493) == 599186 && composer.s()) {
            composer.y();
        } else {
            // Defaults are substituted only on this path. Omitted parameters become d_2.a_5,
            // f0_2.b.e(), a null line height and a null click handler.
            actualModifier = modifierDefaulted != 0 ? d_2.a_5 : actualModifier;
            if (weightDefaulted != 0) {
                actualWeight = f0_2.b.e();
            }
            if (lineHeightDefaulted != 0) {
                actualLineHeight = null;
            }
            if (clickDefaulted != 0) {
                actualClick = null;
            }
            if (u0.v_2.H()) {
                u0.v_2.Q(434567295, dirty, -1,
                        "com.example.android.core.designsystem.SelectableNativeText (TeachingContentRendering.kt:268)");
            }
            // argbColor and densityScale are computed on every pass and both feed the rebuild test
            // below. densityScale later multiplies both the font size and the line height in
            // configureTextView.
            int argbColor = l0_2.j(color);
            float densityScale = ((x2.d_2) composer.A(e1_2.e())).T0();
            composer.T(1897318488);
            // If composer.f() returns the same object as s_2.a.a(), a new factory lambda is built
            // and passed to composer.J. Otherwise the object that composer.f() returned is used.
            // The factory reads no argument, so nothing here rebuilds it.
            Object factory = composer.f();
            s_2.a_2 composerCompanion = s_2.a;
            if (factory == composerCompanion.a()) {
                factory = (l_2) context -> createSelectableTextView((Context) context);
                composer.J(factory);
            }
            l_2 viewFactory = (l_2) factory;
            composer.I();
            composer.T(1897322389);
            // (dirty & 0x70) == 32 reads the font-size slot for the 32 written when its test came
            // out true. The | operators do not short-circuit, so composer.g and composer.h run on
            // every pass whatever the slot says.
            boolean sizeChanged = (dirty & 0x70) == 32 | composer.g(densityScale) | composer.h(argbColor);
            float scale = densityScale;
            // Besides sizeChanged, the update lambda is rebuilt when the weight slot reads 16384,
            // the line-height slot reads 131072, composer.k(text) is true, or the click slot reads
            // 1048576. A defaulted slot is filled to 0x6000, 0x30000 or 0x180000 and never equals
            // these values, so it does not trigger a rebuild by itself.
            boolean invalid = (0xe000 & dirty) == 16384 | sizeChanged | (0x70000 & dirty) == 131072 | composer.k(text)
                    | (0x380000 & dirty) == 1048576;
            Object update = composer.f();
            if (invalid || update == composerCompanion.a()) {
                f0_2 weightForView = actualWeight;
                Float lineHeightForView = actualLineHeight;
                l_2 clickForView = actualClick;
                // The resolved weight, line height and click are first copied into effectively
                // final locals so the lambda can capture them. Each run of the lambda restyles the
                // view it is given through configureTextView.
                update = (l_2) view -> configureTextView(fontSizeSp, scale, argbColor, weightForView, lineHeightForView,
                        text, clickForView, (TextView) view);
                composer.J(update);
            }
            l_2 viewUpdate = (l_2) update;
            composer.I();
            // dirty >> 6 & 0x70 moves the modifier slot (bits 10-12) into bits 4-6, the second
            // slot, which matches actualModifier as the second argument. The 6 fills the first
            // slot, for viewFactory.
            a3.e_2.a(viewFactory, actualModifier, viewUpdate, composer, dirty >> 6 & 0x70 | 6, 0);
            if (u0.v_2.H()) {
                u0.v_2.P();
            }
        }
        Float finalLineHeight = actualLineHeight;
        // When composer.v() returns null, no lambda is registered. Otherwise the lambda captures
        // the modifier, weight, line height and click as they stand after this pass, together with
        // the original changed and defaults, and hands them to recomposeSelectableText.
        v3_2 scope = composer.v();
        if (scope != null) {
            d_2 finalModifier = actualModifier;
            f0_2 finalWeight = actualWeight;
            l_2 finalClick = actualClick;
            scope.a((nextComposer, force) -> recomposeSelectableText(text, fontSizeSp, color, finalModifier, finalWeight,
                    finalLineHeight, finalClick, changed, defaults, (s_2) nextComposer, (int) force));
        }
    }

    /**
     * Only selectability is set here. Size, color, typeface, line height, text and listener all
     * come from configureTextView on each update, so the view starts with TextView defaults.
     */
    public static final TextView createSelectableTextView(Context context) {
        TextView textView = new TextView(context);
        textView.setTextIsSelectable(true);
        return textView;
    }

    /**
     * Reapplies every property on each call, so a view that is reused picks up new text and
     * styling. Size unit 1 is TypedValue.COMPLEX_UNIT_DIP and the value is fontSizeSp times scale:
     * 15 with a scale of 1.2 gives 18.
     */
    public static final c1_2 configureTextView(float fontSizeSp, float scale, int color, f0_2 fontWeight,
            Float lineHeightSp, CharSequence text, l_2 onWordClick, TextView tv) {
        tv.setTextSize(1, fontSizeSp * scale);
        tv.setTextColor(color);
        tv.setTypeface(resolveTypeface(tv, fontWeight));
        // The line height is scaled the same way and turned into pixels with unit 1 before it
        // reaches i_2.k. With a null lineHeightSp this step is skipped and the view keeps its
        // current line spacing.
        if (lineHeightSp != null) {
            i_2.k(tv, (int) TypedValue.applyDimension(1, lineHeightSp * scale, tv.getResources().getDisplayMetrics()));
        }
        tv.setText(text);
        // onWordClick may be null here, as it is for Translation blocks, which pass no handler.
        DictionaryUiKt.setOnWordClickListener(tv, onWordClick);
        return c1_2.a;
    }

    /**
     * Runs from the lambda registered at the end of renderSelectableText. It sets bit 0 of changed
     * before h3_2.a and passes every other argument through as captured.
     */
    public static final c1_2 recomposeSelectableText(CharSequence text, float fontSizeSp, long color, d_2 modifier,
            f0_2 fontWeight, Float lineHeightSp, l_2 onWordClick, int changed, int defaults, s_2 composer, int force) {
        renderSelectableText(text, fontSizeSp, color, modifier, fontWeight, lineHeightSp, onWordClick, composer,
                h3_2.a(changed | 1), defaults);
        return c1_2.a;
    }

    /**
     * Draws one ContentBlock by branching on its subtype. Slots: block at 6, accentColor at 0x30,
     * onWordClick at 0x180.
     */
    public static final void renderTeachingBlock(ContentBlock block, long accentColor, l_2 onWordClick,
            s_2 outerComposer, int changed, int defaults) {
        int dirty = changed;
        // The line height of 21 is shared by the numbered-list, quote and idiom branches; the
        // other text branches pass their own values.
        Float lineHeight = 21.0F;
        s_2 composer = outerComposer.p(372902022);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.S(block) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.i(accentColor) ? 32 : 16;
        }
        int clickDefaulted = defaults & 4;
        l_2 wordClick;
        if (clickDefaulted != 0) {
            dirty |= 0x180;
            wordClick = onWordClick;
        } else if ((changed & 0x180) == 0) {
            wordClick = onWordClick;
            dirty |= composer.k(onWordClick) ? 256 : 128;
        } else {
            wordClick = onWordClick;
        }
        // 0x93 keeps bit 0 and the bits worth 2, 16 and 128. The value 146 (0x92) means bit 0 is
        // clear and all three slots are either defaulted or tested false, and only then, with
        // composer.s() true, is the body skipped.
        if ((dirty & 0x93) == 146 && composer.s()) {
            composer.y();
        } else {
            if (clickDefaulted != 0) {
                wordClick = null;
            }
            if (u0.v_2.H()) {
                u0.v_2.Q(372902022, dirty, -1,
                        "com.example.android.core.designsystem.TeachingBlockRow (TeachingContentRendering.kt:322)");
            }
            androidx.compose.material3.z0_2 materialTheme = androidx.compose.material3.z0_2.a;
            int themeStable = androidx.compose.material3.z0_2.b;
            // Both theme colors are read once per pass and shared by the branches. The idiom
            // branch and the Spacer branch call AppTheme again for their own colors.
            long textPrimary = AppTheme.getAppColors(materialTheme, composer, themeStable).getTextPrimary();
            long textSecondary = AppTheme.getAppColors(materialTheme, composer, themeStable).getTextSecondary();
            // Each branch opens with composer.T and its own key and closes with composer.I, the
            // throwing branch included. Layout branches also start each node with composer.r and
            // end it with composer.P, one P per node, so any new nesting needs a matching P.
            if (block instanceof ContentBlock.SectionHeader) {
                composer.T(-1136719526);
                d_2.a_2 base = d_2.a_5;
                // SectionHeader: a column padded with 16 and 12 holds a row with an accent bar (4
                // by 20, corner value 2) and the size-17 title, followed by a 6 spacer and a
                // full-width rule of height 2 in the accent color with 0.3 passed to j0_2.k.
                d_2 padded = l1_2.m(base, 0.0F, h_2.l(16), 0.0F, h_2.l(12), 5, null);
                androidx.compose.foundation.layout.e_2 arrangement = androidx.compose.foundation.layout.e_2.a;
                androidx.compose.foundation.layout.e_2.m_2 vertical = arrangement.g();
                g1.c_2.a_2 alignment = g1.c_2.a;
                k0_2 columnPolicy = p_2.a(vertical, alignment.k(), composer, 0);
                // This sequence, from u0.o_2.a through the last e5_2.b, is repeated for every node
                // in this method. Layout policy, local map, key hash and modifier go through
                // uiNode's setters, and the key hash is written only when updater.m() is true or
                // the hash differs from updater.f().
                int keyHash = u0.o_2.a(composer, 0);
                u0.e0_2 localMap = composer.E();
                d_2 materialized = androidx.compose.ui.c_2.e(composer, padded);
                g_2.a_2 uiNode = g_2.d0;
                a_2 nodeFactory = uiNode.a();
                if (composer.t() == null) {
                    u0.o_2.c();
                }
                composer.r();
                if (composer.m()) {
                    composer.B(nodeFactory);
                } else {
                    composer.H();
                }
                s_2 updater = e5_2.a(composer);
                e5_2.b(updater, columnPolicy, uiNode.c());
                e5_2.b(updater, localMap, uiNode.e());
                we.p_2 setKeyHash = uiNode.b();
                if (updater.m() || !xe.t_2.b(updater.f(), keyHash)) {
                    updater.J(keyHash);
                    updater.w(keyHash, setKeyHash);
                }
                e5_2.b(updater, materialized, uiNode.d());
                androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
                g1.c_2.c_3 rowAlignment = alignment.i();
                k0_2 rowPolicy = u1_2.b(arrangement.n(h_2.l(8)), rowAlignment, composer, 54);
                int rowKeyHash = u0.o_2.a(composer, 0);
                u0.e0_2 rowLocalMap = composer.E();
                d_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, base);
                a_2 rowFactory = uiNode.a();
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
                e5_2.b(rowUpdater, rowPolicy, uiNode.c());
                e5_2.b(rowUpdater, rowLocalMap, uiNode.e());
                we.p_2 rowSetKeyHash = uiNode.b();
                if (rowUpdater.m() || !xe.t_2.b(rowUpdater.f(), rowKeyHash)) {
                    rowUpdater.J(rowKeyHash);
                    rowUpdater.w(rowKeyHash, rowSetKeyHash);
                }
                e5_2.b(rowUpdater, rowMaterialized, uiNode.d());
                x1_2 rowScope = x1_2.a;
                d_2 barModifier = androidx.compose.foundation.layout.a2_2.s(base, h_2.l(4), h_2.l(20));
                float thickness = 2;
                androidx.compose.foundation.layout.i_2.a(androidx.compose.foundation.a_2.c(barModifier, accentColor,
                        c0.g_2.c(h_2.l(thickness))), composer, 0);
                String title = ((ContentBlock.SectionHeader) block).getTitle();
                p2.o_2 fontFamily = FontFallbacksKt.getAppFontFamily();
                o3_2.b(title, null, textPrimary, y_2.f(17), null, f0_2.b.a(), fontFamily, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 199680, 0, 130962);
                // Closes the row. The spacer and rule that follow belong to the outer column,
                // which the second P closes.
                composer.P();
                androidx.compose.foundation.layout.c2_2.a(androidx.compose.foundation.layout.a2_2.i(base, h_2.l(6)),
                        composer, 6);
                androidx.compose.foundation.layout.i_2.a(androidx.compose.foundation.a_2.d(
                        androidx.compose.foundation.layout.a2_2.i(androidx.compose.foundation.layout.a2_2.h(base, 0.0F,
                                1, null), h_2.l(thickness)),
                        j0_2.k(accentColor, 0.3F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), composer, 0);
                composer.P();
                composer.I();
            } else {
                // unchanged is false and never reassigned. It only fills the else side of the
                // accent-slot tests in the two term branches.
                boolean unchanged = false;
                if (block instanceof ContentBlock.BracketHeader) {
                    composer.T(-1135666115);
                    // BracketHeader: a single row padded with 8. The opening bracket is in the
                    // accent color, the title is in textPrimary with weight f(), and the closing
                    // bracket is in the accent color, all at size 15.
                    d_2 padded = l1_2.k(d_2.a_5, 0.0F, h_2.l(8), 1, null);
                    g1.c_2.c_3 rowAlignment = g1.c_2.a.i();
                    k0_2 rowPolicy = u1_2.b(androidx.compose.foundation.layout.e_2.a.f(), rowAlignment, composer, 48);
                    int keyHash = u0.o_2.a(composer, 0);
                    u0.e0_2 localMap = composer.E();
                    d_2 materialized = androidx.compose.ui.c_2.e(composer, padded);
                    g_2.a_2 uiNode = g_2.d0;
                    a_2 nodeFactory = uiNode.a();
                    if (composer.t() == null) {
                        u0.o_2.c();
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.B(nodeFactory);
                    } else {
                        composer.H();
                    }
                    s_2 updater = e5_2.a(composer);
                    e5_2.b(updater, rowPolicy, uiNode.c());
                    e5_2.b(updater, localMap, uiNode.e());
                    we.p_2 setKeyHash = uiNode.b();
                    if (updater.m() || !xe.t_2.b(updater.f(), keyHash)) {
                        updater.J(keyHash);
                        updater.w(keyHash, setKeyHash);
                    }
                    e5_2.b(updater, materialized, uiNode.d());
                    x1_2 rowScope = x1_2.a;
                    p2.o_2 fontFamily = FontFallbacksKt.getAppFontFamily();
                    long bracketSize = y_2.f(15);
                    // dirty << 3 & 0x380 moves the accentColor slot (bits 4-6) to bits 7-9, the
                    // third slot, which matches color as the third argument of o3_2.b. 0xc06 fills
                    // the first and fourth slots, for the constant text and the size.
                    int bracketChanged = dirty << 3 & 0x380 | 0xc06;
                    s_2 bracketComposer;
                    // Both names refer to the same composer as composer. The three text calls and
                    // the closing P all act on that one object.
                    s_2 titleComposer = bracketComposer = composer;
                    o3_2.b("\u3010", null, accentColor, bracketSize, null, null, fontFamily, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, bracketComposer, bracketChanged, 0, 130994);
                    String title = ((ContentBlock.BracketHeader) block).getTitle();
                    p2.o_2 titleFont = FontFallbacksKt.getAppFontFamily();
                    o3_2.b(title, null, textPrimary, y_2.f(15), null, f0_2.b.f(), titleFont, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, titleComposer, 199680, 0, 130962);
                    p2.o_2 closeFont = FontFallbacksKt.getAppFontFamily();
                    o3_2.b("\u3011", null, accentColor, y_2.f(15), null, null, closeFont, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, bracketComposer, bracketChanged, 0, 130994);
                    composer = bracketComposer;
                    composer.P();
                    composer.I();
                } else if (block instanceof ContentBlock.Heading1) {
                    // The three heading levels differ only in padding (8, 6, 4), size (20, 17, 15)
                    // and weight (a(), a(), f()); none of them is selectable or reports word
                    // clicks.
                    composer.T(-1135030088);
                    String text = ((ContentBlock.Heading1) block).getText();
                    d_2 padded = l1_2.k(d_2.a_5, 0.0F, h_2.l(8), 1, null);
                    p2.o_2 fontFamily = FontFallbacksKt.getAppFontFamily();
                    o3_2.b(text, padded, textPrimary, y_2.f(20), null, f0_2.b.a(), fontFamily, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 199728, 0, 130960);
                    composer.I();
                } else if (block instanceof ContentBlock.Heading2) {
                    composer.T(-1134696776);
                    String text = ((ContentBlock.Heading2) block).getText();
                    d_2 padded = l1_2.k(d_2.a_5, 0.0F, h_2.l(6), 1, null);
                    p2.o_2 fontFamily = FontFallbacksKt.getAppFontFamily();
                    o3_2.b(text, padded, textPrimary, y_2.f(17), null, f0_2.b.a(), fontFamily, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 199728, 0, 130960);
                    composer.I();
                } else if (block instanceof ContentBlock.Heading3) {
                    composer.T(-1134363340);
                    String text = ((ContentBlock.Heading3) block).getText();
                    d_2 padded = l1_2.k(d_2.a_5, 0.0F, h_2.l(4), 1, null);
                    p2.o_2 fontFamily = FontFallbacksKt.getAppFontFamily();
                    o3_2.b(text, padded, textPrimary, y_2.f(15), null, f0_2.b.f(), fontFamily, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 199728, 0, 130960);
                    composer.I();
                } else if (block instanceof ContentBlock.Bullet) {
                    composer.T(-1134010467);
                    d_2.a_2 base = d_2.a_5;
                    d_2 fillWidth = androidx.compose.foundation.layout.a2_2.h(base, 0.0F, 1, null);
                    ContentBlock.Bullet bullet = (ContentBlock.Bullet) block;
                    // The start padding grows by 8 per indent level on top of a base of 8: indent
                    // 0 gives 8 and indent 2 gives 2*8+8 = 24.
                    float indent = h_2.l(bullet.getIndent() * 8 + 8);
                    float verticalPadding = 4;
                    d_2 padded = l1_2.m(fillWidth, indent, h_2.l(verticalPadding), 0.0F, h_2.l(verticalPadding), 4,
                            null);
                    g1.c_2.c_3 rowAlignment = g1.c_2.a.l();
                    k0_2 rowPolicy = u1_2.b(androidx.compose.foundation.layout.e_2.a.n(h_2.l(8)), rowAlignment,
                            composer, 54);
                    int keyHash = u0.o_2.a(composer, 0);
                    u0.e0_2 localMap = composer.E();
                    d_2 materialized = androidx.compose.ui.c_2.e(composer, padded);
                    g_2.a_2 uiNode = g_2.d0;
                    a_2 nodeFactory = uiNode.a();
                    if (composer.t() == null) {
                        u0.o_2.c();
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.B(nodeFactory);
                    } else {
                        composer.H();
                    }
                    s_2 updater = e5_2.a(composer);
                    e5_2.b(updater, rowPolicy, uiNode.c());
                    e5_2.b(updater, localMap, uiNode.e());
                    we.p_2 setKeyHash = uiNode.b();
                    if (updater.m() || !xe.t_2.b(updater.f(), keyHash)) {
                        updater.J(keyHash);
                        updater.w(keyHash, setKeyHash);
                    }
                    e5_2.b(updater, materialized, uiNode.d());
                    x1_2 rowScope = x1_2.a;
                    // The dot is 6 by 6 in the accent color, with the circle shape from
                    // c0.g_2.f(), and is pushed down by a top value of 6.
                    float dotSize = 6;
                    androidx.compose.foundation.layout.i_2.a(androidx.compose.foundation.a_2.c(
                            androidx.compose.foundation.layout.a2_2.q(l1_2.m(base, 0.0F, h_2.l(dotSize), 0.0F, 0.0F, 13,
                                    null), h_2.l(dotSize)),
                            accentColor, c0.g_2.f()), composer, 0);
                    // dirty << 12 & 0x380000 moves this method's onWordClick slot (bits 7-9) to
                    // bits 19-21, the click slot of renderSelectableText. 0x30030 fills the
                    // font-size and line-height slots, and defaults 16 leaves fontWeight to take
                    // its default.
                    renderSelectableText(bullet.getText(), 15.0F, textPrimary, w1_2.e(rowScope, base, 1.0F, false, 2, null),
                            null, 22.0F, wordClick, composer, dirty << 12 & 0x380000 | 0x30030, 16);
                    composer.P();
                    composer.I();
                } else if (block instanceof ContentBlock.NumberedList) {
                    composer.T(-1133106879);
                    d_2.a_2 base = d_2.a_5;
                    d_2 padded = l1_2.k(androidx.compose.foundation.layout.a2_2.h(base, 0.0F, 1, null), 0.0F, h_2.l(2),
                            1, null);
                    g1.c_2.c_3 rowAlignment = g1.c_2.a.l();
                    k0_2 rowPolicy = u1_2.b(androidx.compose.foundation.layout.e_2.a.n(h_2.l(6)), rowAlignment,
                            composer, 54);
                    int keyHash = u0.o_2.a(composer, 0);
                    u0.e0_2 localMap = composer.E();
                    d_2 materialized = androidx.compose.ui.c_2.e(composer, padded);
                    g_2.a_2 uiNode = g_2.d0;
                    a_2 nodeFactory = uiNode.a();
                    if (composer.t() == null) {
                        u0.o_2.c();
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.B(nodeFactory);
                    } else {
                        composer.H();
                    }
                    s_2 updater = e5_2.a(composer);
                    e5_2.b(updater, rowPolicy, uiNode.c());
                    e5_2.b(updater, localMap, uiNode.e());
                    we.p_2 setKeyHash = uiNode.b();
                    if (updater.m() || !xe.t_2.b(updater.f(), keyHash)) {
                        updater.J(keyHash);
                        updater.w(keyHash, setKeyHash);
                    }
                    e5_2.b(updater, materialized, uiNode.d());
                    x1_2 rowScope = x1_2.a;
                    ContentBlock.NumberedList numbered = (ContentBlock.NumberedList) block;
                    String label = numbered.getNumber() + ".";
                    p2.o_2 fontFamily = FontFallbacksKt.getAppFontFamily();
                    // Again the accent slot is moved into the third slot. 0x30c00 fills the fourth
                    // and sixth slots, size and weight, which are constants here.
                    o3_2.b(label, null, accentColor, y_2.f(14), null, f0_2.b.d(), fontFamily, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, dirty << 3 & 0x380 | 0x30c00, 0, 130962);
                    renderSelectableText(numbered.getText(), 14.0F, textPrimary, w1_2.e(rowScope, base, 1.0F, false, 2,
                            null), null, lineHeight, wordClick, composer, dirty << 12 & 0x380000 | 0x30030, 16);
                    composer.P();
                    composer.I();
                } else if (block instanceof ContentBlock.Blockquote) {
                    composer.T(-1132211599);
                    d_2.a_2 base = d_2.a_5;
                    d_2 padded = l1_2.k(androidx.compose.foundation.layout.a2_2.h(base, 0.0F, 1, null), 0.0F, h_2.l(4),
                            1, null);
                    k0_2 rowPolicy = u1_2.b(androidx.compose.foundation.layout.e_2.a.n(h_2.l(10)), g1.c_2.a.l(),
                            composer, 6);
                    int keyHash = u0.o_2.a(composer, 0);
                    u0.e0_2 localMap = composer.E();
                    d_2 materialized = androidx.compose.ui.c_2.e(composer, padded);
                    g_2.a_2 uiNode = g_2.d0;
                    a_2 nodeFactory = uiNode.a();
                    if (composer.t() == null) {
                        u0.o_2.c();
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.B(nodeFactory);
                    } else {
                        composer.H();
                    }
                    s_2 updater = e5_2.a(composer);
                    e5_2.b(updater, rowPolicy, uiNode.c());
                    e5_2.b(updater, localMap, uiNode.e());
                    we.p_2 setKeyHash = uiNode.b();
                    if (updater.m() || !xe.t_2.b(updater.f(), keyHash)) {
                        updater.J(keyHash);
                        updater.w(keyHash, setKeyHash);
                    }
                    e5_2.b(updater, materialized, uiNode.d());
                    x1_2 rowScope = x1_2.a;
                    // The quote bar uses sizes 3 and 22 and the accent color with 0.5 passed to
                    // j0_2.k. The quoted text beside it uses textSecondary rather than
                    // textPrimary.
                    androidx.compose.foundation.layout.i_2.a(androidx.compose.foundation.a_2.d(
                            androidx.compose.foundation.layout.a2_2.k(androidx.compose.foundation.layout.a2_2.v(base,
                                    h_2.l(3)), h_2.l(22), 0.0F, 2, null),
                            j0_2.k(accentColor, 0.5F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), composer, 0);
                    renderSelectableText(((ContentBlock.Blockquote) block).getText(), 14.0F, textSecondary,
                            w1_2.e(rowScope, base, 1.0F, false, 2, null), null, lineHeight, wordClick, composer,
                            dirty << 12 & 0x380000 | 0x30030, 16);
                    composer.P();
                    composer.I();
                } else if (block instanceof ContentBlock.Vocabulary) {
                    composer.T(-1131398748);
                    ContentBlock.Vocabulary term = (ContentBlock.Vocabulary) block;
                    composer.T(-175041510);
                    // The spannable is rebuilt when composer.S(term) is true, the accent slot
                    // reads 32, or composer.i is true for either theme color. Otherwise the
                    // Spanned that composer.f() returned is reused.
                    boolean invalid = composer.S(term) | ((dirty & 0x70) == 32 ? true : unchanged) | composer.i(textPrimary)
                            | composer.i(textSecondary);
                    Object cached = composer.f();
                    if (invalid || cached == s_2.a.a()) {
                        // Only the term takes the accent color; the dash between term and
                        // definition takes textSecondary.
                        cached = buildTermDefinitionSpannable(term, l0_2.j(accentColor), l0_2.j(textSecondary));
                        composer.J(cached);
                    }
                    Spanned spanned = (Spanned) cached;
                    composer.I();
                    // 0x30c30 fills the font-size, modifier and line-height slots. The click slot
                    // again comes from this method's own slot, shifted by 12.
                    renderSelectableText(spanned, 15.0F, textPrimary,
                            l1_2.k(androidx.compose.foundation.layout.a2_2.h(d_2.a_5, 0.0F, 1, null), 0.0F, h_2.l(5), 1,
                                    null),
                            null, 23.0F, wordClick, composer, dirty << 12 & 0x380000 | 0x30c30, 16);
                    composer.I();
                } else if (block instanceof ContentBlock.IdiomItem) {
                    composer.T(-1130758505);
                    ContentBlock.IdiomItem idiom = (ContentBlock.IdiomItem) block;
                    composer.T(-175020760);
                    // Unlike the Vocabulary test, this one leaves out textPrimary, because
                    // buildTermSpannable uses only the accent and secondary colors.
                    boolean invalid = composer.S(idiom) | ((dirty & 0x70) == 32 ? true : unchanged)
                            | composer.i(textSecondary);
                    Object cached = composer.f();
                    if (invalid || cached == s_2.a.a()) {
                        cached = buildTermSpannable(idiom, l0_2.j(accentColor), l0_2.j(textSecondary));
                        composer.J(cached);
                    }
                    Spanned spanned = (Spanned) cached;
                    composer.I();
                    renderSelectableText(spanned, 14.0F,
                            AppTheme.getAppColors(materialTheme, composer, themeStable).getTextPrimary(),
                            l1_2.k(androidx.compose.foundation.layout.a2_2.h(d_2.a_5, 0.0F, 1, null), 0.0F, h_2.l(6), 1,
                                    null),
                            null, lineHeight, wordClick, composer, dirty << 12 & 0x380000 | 0x30c30, 16);
                    composer.I();
                } else if (block instanceof ContentBlock.Translation) {
                    composer.T(-1130112620);
                    // Translation text is never clickable. onWordClick is passed as null and
                    // defaults 80 (0x50) marks both fontWeight and onWordClick as defaulted, while
                    // 199728 is 0x30c30, filling the size, modifier and line-height slots.
                    renderSelectableText(((ContentBlock.Translation) block).getText(), 13.0F, textSecondary,
                            l1_2.m(androidx.compose.foundation.layout.a2_2.h(d_2.a_5, 0.0F, 1, null), h_2.l(24), 0.0F,
                                    0.0F, h_2.l(8), 6, null),
                            null, 20.0F, null, composer, 199728, 80);
                    composer.I();
                } else if (block instanceof ContentBlock.SampleSection) {
                    composer.T(-1129688788);
                    ContentBlock.SampleSection section = (ContentBlock.SampleSection) block;
                    long sectionColor;
                    // The title checks run in order and the first hit wins. A title containing
                    // either of the first two strings gets the first fixed color, one containing
                    // either of the next two gets the second, and any other title keeps
                    // accentColor.
                    if (!kotlin.text.z_2.J(section.getTitle(), "6\u5206", false, 2, null)
                            && !kotlin.text.z_2.J(section.getTitle(), "\u57fa\u7840", false, 2, null)) {
                        if (!kotlin.text.z_2.J(section.getTitle(), "7\u5206", false, 2, null)
                                && !kotlin.text.z_2.J(section.getTitle(), "\u8fdb\u9636", false, 2, null)) {
                            sectionColor = accentColor;
                        } else {
                            sectionColor = l0_2.d(4286501665L);
                        }
                    } else {
                        sectionColor = l0_2.d(4294288931L);
                    }
                    d_2.a_2 base = d_2.a_5;
                    float topPadding = h_2.l(16);
                    float spacing = 8;
                    // The column uses 8 both as the bottom padding and as the spacing between its
                    // rows, while the top padding is 16.
                    d_2 padded = l1_2.m(base, 0.0F, topPadding, 0.0F, h_2.l(spacing), 5, null);
                    androidx.compose.foundation.layout.e_2 arrangement = androidx.compose.foundation.layout.e_2.a;
                    androidx.compose.foundation.layout.e_2.f_2 columnArrangement = arrangement.n(h_2.l(spacing));
                    g1.c_2.a_2 alignment = g1.c_2.a;
                    k0_2 columnPolicy = p_2.a(columnArrangement, alignment.k(), composer, 6);
                    int keyHash = u0.o_2.a(composer, 0);
                    u0.e0_2 localMap = composer.E();
                    d_2 materialized = androidx.compose.ui.c_2.e(composer, padded);
                    g_2.a_2 uiNode = g_2.d0;
                    a_2 nodeFactory = uiNode.a();
                    if (composer.t() == null) {
                        u0.o_2.c();
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.B(nodeFactory);
                    } else {
                        composer.H();
                    }
                    s_2 updater = e5_2.a(composer);
                    e5_2.b(updater, columnPolicy, uiNode.c());
                    e5_2.b(updater, localMap, uiNode.e());
                    we.p_2 setKeyHash = uiNode.b();
                    if (updater.m() || !xe.t_2.b(updater.f(), keyHash)) {
                        updater.J(keyHash);
                        updater.w(keyHash, setKeyHash);
                    }
                    e5_2.b(updater, materialized, uiNode.d());
                    androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
                    g1.c_2.c_3 rowAlignment = alignment.i();
                    k0_2 rowPolicy = u1_2.b(arrangement.n(h_2.l(spacing)), rowAlignment, composer, 54);
                    int rowKeyHash = u0.o_2.a(composer, 0);
                    u0.e0_2 rowLocalMap = composer.E();
                    d_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, base);
                    a_2 rowFactory = uiNode.a();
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
                    e5_2.b(rowUpdater, rowPolicy, uiNode.c());
                    e5_2.b(rowUpdater, rowLocalMap, uiNode.e());
                    we.p_2 rowSetKeyHash = uiNode.b();
                    if (rowUpdater.m() || !xe.t_2.b(rowUpdater.f(), rowKeyHash)) {
                        rowUpdater.J(rowKeyHash);
                        rowUpdater.w(rowKeyHash, rowSetKeyHash);
                    }
                    e5_2.b(rowUpdater, rowMaterialized, uiNode.d());
                    x1_2 rowScope = x1_2.a;
                    d_2 barModifier = androidx.compose.foundation.layout.a2_2.s(base, h_2.l(4), h_2.l(20));
                    float thickness = 2;
                    androidx.compose.foundation.layout.i_2.a(androidx.compose.foundation.a_2.c(barModifier, sectionColor,
                            c0.g_2.c(h_2.l(thickness))), composer, 0);
                    String title = section.getTitle();
                    p2.o_2 fontFamily = FontFallbacksKt.getAppFontFamily();
                    o3_2.b(title, null, textPrimary, y_2.f(17), null, f0_2.b.a(), fontFamily, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 199680, 0, 130962);
                    composer.P();
                    androidx.compose.foundation.layout.i_2.a(androidx.compose.foundation.a_2.d(
                            androidx.compose.foundation.layout.a2_2.i(androidx.compose.foundation.layout.a2_2.h(base,
                                    0.0F, 1, null), h_2.l(thickness)),
                            j0_2.k(sectionColor, 0.3F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), composer, 0);
                    composer.T(1056529169);
                    // The body is drawn only when z_2.X(section.getBody()) is false.
                    // collectParagraphBlock returns a section with no gathered lines when the
                    // heading is followed straight away by a stop line.
                    if (!kotlin.text.z_2.X(section.getBody())) {
                        renderSelectableText(section.getBody(), 15.0F, textPrimary,
                                androidx.compose.foundation.layout.a2_2.h(base, 0.0F, 1, null), null, 24.0F, wordClick,
                                composer, dirty << 12 & 0x380000 | 0x30c30, 16);
                    }
                    composer.I();
                    composer.P();
                    composer.I();
                } else if (block instanceof ContentBlock.Spacer) {
                    composer.T(-1127770043);
                    // Spacer is drawn with the theme divider color, 0.6 passed to j0_2.k, height 1
                    // and padding 8. It comes from --- or *** lines, while blank lines become
                    // Divider instead.
                    androidx.compose.foundation.layout.i_2.a(androidx.compose.foundation.a_2.d(
                            androidx.compose.foundation.layout.a2_2.i(l1_2.k(androidx.compose.foundation.layout.a2_2.h(
                                    d_2.a_5, 0.0F, 1, null), 0.0F, h_2.l(8), 1, null), h_2.l(1)),
                            j0_2.k(AppTheme.getAppColors(materialTheme, composer, themeStable).getDivider(), 0.6F, 0.0F,
                                    0.0F, 0.0F, 14, null),
                            null, 2, null), composer, 0);
                    composer.I();
                } else if (block instanceof ContentBlock.IdeaHeader) {
                    composer.T(-1127392742);
                    d_2.a_2 base = d_2.a_5;
                    // IdeaHeader: a column holding a row with a 22-size circular badge for the
                    // number and a nested column for title and translation, then a 6 spacer and a
                    // rule that starts 32 in, with 0.2 passed to j0_2.k.
                    d_2 padded = l1_2.m(base, 0.0F, h_2.l(16), 0.0F, h_2.l(8), 5, null);
                    androidx.compose.foundation.layout.e_2 arrangement = androidx.compose.foundation.layout.e_2.a;
                    androidx.compose.foundation.layout.e_2.m_2 vertical = arrangement.g();
                    g1.c_2.a_2 alignment = g1.c_2.a;
                    k0_2 columnPolicy = p_2.a(vertical, alignment.k(), composer, 0);
                    int keyHash = u0.o_2.a(composer, 0);
                    u0.e0_2 localMap = composer.E();
                    d_2 materialized = androidx.compose.ui.c_2.e(composer, padded);
                    g_2.a_2 uiNode = g_2.d0;
                    a_2 nodeFactory = uiNode.a();
                    if (composer.t() == null) {
                        u0.o_2.c();
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.B(nodeFactory);
                    } else {
                        composer.H();
                    }
                    s_2 updater = e5_2.a(composer);
                    e5_2.b(updater, columnPolicy, uiNode.c());
                    e5_2.b(updater, localMap, uiNode.e());
                    we.p_2 setKeyHash = uiNode.b();
                    if (updater.m() || !xe.t_2.b(updater.f(), keyHash)) {
                        updater.J(keyHash);
                        updater.w(keyHash, setKeyHash);
                    }
                    e5_2.b(updater, materialized, uiNode.d());
                    androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
                    g1.c_2.c_3 rowAlignment = alignment.l();
                    k0_2 rowPolicy = u1_2.b(arrangement.n(h_2.l(10)), rowAlignment, composer, 54);
                    int rowKeyHash = u0.o_2.a(composer, 0);
                    u0.e0_2 rowLocalMap = composer.E();
                    d_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, base);
                    a_2 rowFactory = uiNode.a();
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
                    e5_2.b(rowUpdater, rowPolicy, uiNode.c());
                    e5_2.b(rowUpdater, rowLocalMap, uiNode.e());
                    we.p_2 rowSetKeyHash = uiNode.b();
                    if (rowUpdater.m() || !xe.t_2.b(rowUpdater.f(), rowKeyHash)) {
                        rowUpdater.J(rowKeyHash);
                        rowUpdater.w(rowKeyHash, rowSetKeyHash);
                    }
                    e5_2.b(rowUpdater, rowMaterialized, uiNode.d());
                    x1_2 rowScope = x1_2.a;
                    d_2 badgeModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.a2_2.q(base,
                            h_2.l(22)), accentColor, c0.g_2.f());
                    k0_2 boxPolicy = androidx.compose.foundation.layout.i_2.h(alignment.e(), false);
                    int boxKeyHash = u0.o_2.a(composer, 0);
                    u0.e0_2 boxLocalMap = composer.E();
                    d_2 boxMaterialized = androidx.compose.ui.c_2.e(composer, badgeModifier);
                    a_2 boxFactory = uiNode.a();
                    if (composer.t() == null) {
                        u0.o_2.c();
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.B(boxFactory);
                    } else {
                        composer.H();
                    }
                    s_2 boxUpdater = e5_2.a(composer);
                    e5_2.b(boxUpdater, boxPolicy, uiNode.c());
                    e5_2.b(boxUpdater, boxLocalMap, uiNode.e());
                    we.p_2 boxSetKeyHash = uiNode.b();
                    if (boxUpdater.m() || !xe.t_2.b(boxUpdater.f(), boxKeyHash)) {
                        boxUpdater.J(boxKeyHash);
                        boxUpdater.w(boxKeyHash, boxSetKeyHash);
                    }
                    e5_2.b(boxUpdater, boxMaterialized, uiNode.d());
                    androidx.compose.foundation.layout.l_2 boxScope = androidx.compose.foundation.layout.l_2.a;
                    ContentBlock.IdeaHeader idea = (ContentBlock.IdeaHeader) block;
                    String number = String.valueOf(idea.getNumber());
                    p2.o_2 fontFamily = FontFallbacksKt.getAppFontFamily();
                    long numberSize = y_2.f(12);
                    f0_2.a_2 weights = f0_2.b;
                    f0_2 numberWeight = weights.a();
                    // The number inside the badge takes its color from j0_2.b.f() rather than from
                    // the theme, so it keeps the same color in every theme.
                    o3_2.b(number, null, j0_2.b.f(), numberSize, null, numberWeight, fontFamily, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 200064, 0, 130962);
                    composer.P();
                    k0_2 textPolicy = p_2.a(arrangement.n(h_2.l(2)), alignment.k(), composer, 6);
                    int textKeyHash = u0.o_2.a(composer, 0);
                    u0.e0_2 textLocalMap = composer.E();
                    d_2 textMaterialized = androidx.compose.ui.c_2.e(composer, base);
                    a_2 textFactory = uiNode.a();
                    if (composer.t() == null) {
                        u0.o_2.c();
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.B(textFactory);
                    } else {
                        composer.H();
                    }
                    s_2 textUpdater = e5_2.a(composer);
                    e5_2.b(textUpdater, textPolicy, uiNode.c());
                    e5_2.b(textUpdater, textLocalMap, uiNode.e());
                    we.p_2 textSetKeyHash = uiNode.b();
                    if (textUpdater.m() || !xe.t_2.b(textUpdater.f(), textKeyHash)) {
                        textUpdater.J(textKeyHash);
                        textUpdater.w(textKeyHash, textSetKeyHash);
                    }
                    e5_2.b(textUpdater, textMaterialized, uiNode.d());
                    String title = idea.getTitle();
                    p2.o_2 titleFont = FontFallbacksKt.getAppFontFamily();
                    o3_2.b(title, null, textPrimary, y_2.f(15), null, weights.f(), titleFont, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 199680, 0, 130962);
                    composer.T(156996784);
                    // The translation line is drawn only when z_2.X(translation) is false. Its
                    // call is wrapped in its own T/I pair, so the slot layout stays the same
                    // whether or not it is drawn.
                    if (!kotlin.text.z_2.X(idea.getTranslation())) {
                        String translation = idea.getTranslation();
                        p2.o_2 translationFont = FontFallbacksKt.getAppFontFamily();
                        o3_2.b(translation, null, textSecondary, y_2.f(13), null, null, translationFont, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
                    }
                    composer.I();
                    // The first P closes the title column and the second closes the badge row. The
                    // spacer and rule after them belong to the outer column.
                    composer.P();
                    composer.P();
                    androidx.compose.foundation.layout.c2_2.a(androidx.compose.foundation.layout.a2_2.i(base, h_2.l(6)),
                            composer, 6);
                    androidx.compose.foundation.layout.i_2.a(androidx.compose.foundation.a_2.d(
                            androidx.compose.foundation.layout.a2_2.i(l1_2.m(androidx.compose.foundation.layout.a2_2.h(
                                    base, 0.0F, 1, null), h_2.l(32), 0.0F, 0.0F, 0.0F, 14, null), h_2.l(1)),
                            j0_2.k(accentColor, 0.2F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), composer, 0);
                    composer.P();
                    composer.I();
                } else if (block instanceof ContentBlock.Paragraph) {
                    composer.T(-1125367016);
                    renderSelectableText(((ContentBlock.Paragraph) block).getText(), 15.0F, textPrimary,
                            l1_2.k(androidx.compose.foundation.layout.a2_2.h(d_2.a_5, 0.0F, 1, null), 0.0F, h_2.l(4), 1,
                                    null),
                            null, 22.0F, wordClick, composer, dirty << 12 & 0x380000 | 0x30c30, 16);
                    composer.I();
                } else {
                    if (!(block instanceof ContentBlock.Divider)) {
                        composer.T(-175206566);
                        composer.I();
                        throw new ee.z_2();
                    }
                    // Divider draws nothing of its own; it only emits c2_2.a with a size of 12.
                    composer.T(-1124978431);
                    androidx.compose.foundation.layout.c2_2.a(androidx.compose.foundation.layout.a2_2.i(d_2.a_5,
                            h_2.l(12)), composer, 6);
                    composer.I();
                }
            }
            if (u0.v_2.H()) {
                u0.v_2.P();
            }
        }
        v3_2 scope = composer.v();
        if (scope != null) {
            // As in renderSelectableText, the lambda captures the click handler as it stands after
            // this pass, along with the original changed and defaults.
            l_2 finalClick = wordClick;
            scope.a((nextComposer, force) -> recomposeTeachingBlock(block, accentColor, finalClick, changed, defaults,
                    (s_2) nextComposer, (int) force));
        }
    }

    /**
     * Runs from the lambda registered at the end of renderTeachingBlock. It sets bit 0 of changed
     * before h3_2.a and passes block, color and click handler through unchanged.
     */
    public static final c1_2 recomposeTeachingBlock(ContentBlock block, long accentColor, l_2 onWordClick, int changed,
            int defaults, s_2 composer, int force) {
        renderTeachingBlock(block, accentColor, onWordClick, composer, h3_2.a(changed | 1), defaults);
        return c1_2.a;
    }

    /**
     * Builds term, optional gloss and optional detail into one Spanned. Flag 33 is
     * SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(1) is bold. For term break a leg, gloss good luck and
     * detail Said before a show, the result is break a leg (good luck) on one line and Said before
     * a show on the next; the term spans 0-11 and the gloss span covers 11-23, including the
     * leading space and both parentheses.
     */
    public static final Spanned buildTermSpannable(ContentBlock.IdiomItem idiomItem, int termColor, int noteColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int termStart = builder.length();
        builder.append(idiomItem.getTerm());
        builder.setSpan(new ForegroundColorSpan(termColor), termStart, builder.length(), 33);
        builder.setSpan(new StyleSpan(1), termStart, builder.length(), 33);
        if (!kotlin.text.z_2.X(idiomItem.getGloss())) {
            int noteStart = builder.length();
            builder.append(" (").append(idiomItem.getGloss()).append(")");
            builder.setSpan(new ForegroundColorSpan(noteColor), noteStart, builder.length(), 33);
        }
        if (!kotlin.text.z_2.X(idiomItem.getDetail())) {
            // The detail is appended after a newline with no span, so it takes the TextView's own
            // color and weight.
            builder.append("\n").append(idiomItem.getDetail());
        }
        return builder;
    }

    /**
     * Builds the term, an en dash with a space on each side, and the definition. For take off and
     * to leave the ground, the bold colored term spans 0-8 and the dash span covers 8-11; the
     * definition after it has no span.
     */
    public static final Spanned buildTermDefinitionSpannable(ContentBlock.Vocabulary termDefinition, int termColor,
            int dashColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int termStart = builder.length();
        builder.append(termDefinition.getTerm());
        builder.setSpan(new ForegroundColorSpan(termColor), termStart, builder.length(), 33);
        builder.setSpan(new StyleSpan(1), termStart, builder.length(), 33);
        int dashStart = builder.length();
        builder.append(" \u2013 ");
        builder.setSpan(new ForegroundColorSpan(dashColor), dashStart, builder.length(), 33);
        builder.append(termDefinition.getDefinition());
        return builder;
    }

    // Gathers the lines following a level heading into one section, up to the next marker, blank line or heading.
    public static final int collectParagraphBlock(List lines, int index, String title, List blocks) {
        // On entry, index points at the first line after the heading. On return it is the index of
        // the line that stopped the loop, or lines.size() at the end, and the caller must process
        // that line next. For lines heading, a, b, blank: the loop starts at 1, stops at 3, and
        // the section body is a and b joined by a newline.
        StringBuilder body = new StringBuilder();
        for (; index < lines.size(); index++) {
            String line = kotlin.text.z_2.P0((String) lines.get(index)).toString();
            // A line starting with §, a line for which z_2.X is true, and another level heading
            // each end the run. None of them is consumed, so the parser turns each into its own
            // block.
            if (kotlin.text.y_2.E(line, "\u00a7", false, 2, null) || kotlin.text.z_2.X(line)
                    || matchesLevelHeading(line)) {
                break;
            }
            if (body.length() > 0) {
                body.append("\n");
            }
            body.append(line);
        }
        String text = body.toString();
        String trimmed = kotlin.text.z_2.P0(text).toString();
        // A section is added even when no line was gathered, so every level heading yields exactly
        // one SampleSection.
        blocks.add(new ContentBlock.SampleSection(title, trimmed));
        return index;
    }

    // True when more than 40% of the characters are CJK ideographs.
    public static final boolean isMostlyCjk(String text) {
        // Worked example: a string of 5 characters with 3 in the range gives 0.6 and returns true,
        // while 10 characters with exactly 4 give 0.4 and return false, because the test is
        // strictly greater.
        if (kotlin.text.z_2.X(text)) {
            return false;
        }
        int cjkCount = 0;
        for (int index = 0; index < text.length(); index++) {
            char charAt = text.charAt(index);
            if ('\u4e00' <= charAt && charAt < '\ua000') {
                cjkCount++;
            }
        }
        return (double) cjkCount / text.length() > 0.4;
    }

    /**
     * Shared by the § branch, the plain-line branch and the stop test in collectParagraphBlock, so
     * all three agree on which lines are level headings.
     */
    public static final boolean matchesLevelHeading(String text) {
        return levelHeadingPattern.a(text);
    }

    /**
     * Any one of the four substrings is enough, anywhere in content. The idea prefix counts only
     * when followed by 1 or 2, so a text whose only idea line is numbered 3 returns false.
     */
    public static final boolean containsSpecialMarker(String content) {
        return kotlin.text.z_2.J(content, "\u00a7", false, 2, null)
                || kotlin.text.z_2.J(content, "\u3010", false, 2, null)
                || kotlin.text.z_2.J(content, "\u601d\u8def1", false, 2, null)
                || kotlin.text.z_2.J(content, "\u601d\u8def2", false, 2, null);
    }

    // Callers elsewhere parse and render teaching content under these names.
    public static final List parseContentBlocks(String content) {
        return parseMarkdownBlocks(content);
    }

    public static final List parseTeachingContent(String content) {
        return parseMarkdownBlocks(content);
    }

    /**
     * Passes changed and defaults through untouched, so callers must follow renderTeachingBlock's
     * slot layout: block at 6, accentColor at 0x30, onWordClick at 0x180, and defaults bit 4 for
     * an omitted click handler.
     */
    public static final void ContentBlockView(ContentBlock block, long accentColor, l_2 onWordClick, s_2 composer, int changed,
            int defaults) {
        renderTeachingBlock(block, accentColor, onWordClick, composer, changed, defaults);
    }

    public static final void TeachingContentBlock(ContentBlock block, long accentColor, l_2 onWordClick, s_2 composer, int changed,
            int defaults) {
        renderTeachingBlock(block, accentColor, onWordClick, composer, changed, defaults);
    }

    // Splits teaching content line by line into typed blocks; trailing blank lines are dropped.
    public static final List parseMarkdownBlocks(String content) {
        // Returns r_2.n() right away when z_2.X(content) is true, before any splitting.
        if (kotlin.text.z_2.X(content)) {
            return kotlin.collections.r_2.n();
        }
        List lines = kotlin.text.z_2.e0(content);
        List blocks = new ArrayList<>();
        int index = 0;
        while (index < lines.size()) {
            // rawLine is checked against bulletPattern further down so that group 1 can see the
            // leading whitespace it counts as indentation. All other tests use line.
            String rawLine = kotlin.text.z_2.R0((String) lines.get(index)).toString();
            String line = kotlin.text.z_2.P0(rawLine).toString();
            handled: {
                // A blank line becomes Divider. --- and *** become Spacer in the else branch at
                // the very end of this chain.
                if (kotlin.text.z_2.X(line)) {
                    blocks.add(ContentBlock.Divider.instance);
                } else if (!xe.t_2.b(line, "---") && !xe.t_2.b(line, "***")) {
                    kotlin.text.l_2 termMatch = null;
                    // The heading prefixes need the trailing space, so #hashtag is not a heading;
                    // it falls through to the later tests.
                    if (kotlin.text.y_2.E(line, "### ", false, 2, null)) {
                        blocks.add(new ContentBlock.Heading3(kotlin.text.z_2.P0(kotlin.text.z_2.m0(line, "### ")).toString()));
                    } else if (kotlin.text.y_2.E(line, "## ", false, 2, null)) {
                        blocks.add(new ContentBlock.Heading2(kotlin.text.z_2.P0(kotlin.text.z_2.m0(line, "## ")).toString()));
                    } else if (kotlin.text.y_2.E(line, "# ", false, 2, null)) {
                        blocks.add(new ContentBlock.Heading1(kotlin.text.z_2.P0(kotlin.text.z_2.m0(line, "# ")).toString()));
                    } else if (kotlin.text.y_2.E(line, ">", false, 2, null)) {
                        blocks.add(new ContentBlock.Blockquote(kotlin.text.z_2.P0(kotlin.text.z_2.m0(line, ">")).toString()));
                    } else if (kotlin.text.y_2.E(line, "\u00a7", false, 2, null)) {
                        String title = kotlin.text.z_2.P0(kotlin.text.z_2.m0(line, "\u00a7")).toString();
                        if (matchesLevelHeading(title)) {
                            // index is moved past the heading line before collecting. The continue
                            // skips the index++ at the bottom, so the line that stopped the
                            // collection is parsed next rather than dropped.
                            index++;
                            index = collectParagraphBlock(lines, index, title, blocks);
                            continue;
                        }
                        blocks.add(new ContentBlock.SectionHeader(title));
                    } else {
                        n_2 bracket = bracketHeadingPattern;
                        kotlin.text.l_2 bracketMatch = bracket.f(line);
                        // Fallback number for a numbered line whose digit group makes x_2.k return
                        // null. The same assignment then writes the parsed value back into number.
                        int number = 1;
                        if (bracketMatch != null) {
                            kotlin.text.l_2 match = bracket.f(line);
                            blocks.add(new ContentBlock.BracketHeader(kotlin.text.z_2.P0((String) match.a().get(1)).toString()));
                            String rest = kotlin.text.z_2.P0((String) match.a().get(2)).toString();
                            if (rest.length() > 0) {
                                blocks.add(new ContentBlock.Paragraph(rest));
                            }
                        } else {
                            if (kotlin.text.y_2.E(line, "\u601d\u8def", false, 2, null)) {
                                n_2 ideaChinese = ideaChinesePattern;
                                // ideaChinesePattern is tried before ideaPattern. If neither
                                // matches, a line starting with the prefix falls through to the
                                // numbered, bullet and term tests like any other line.
                                if (ideaChinese.f(line) != null || ideaPattern.f(line) != null) {
                                    kotlin.text.l_2 match = ideaChinese.f(line);
                                    if (match != null) {
                                        Integer integer;
                                        blocks.add(new ContentBlock.IdeaHeader((integer = kotlin.text.x_2.k((String) match.a().get(1)))
                                                != null ? integer.intValue() : 0,
                                                kotlin.text.z_2.P0((String) match.a().get(2)).toString(),
                                                kotlin.text.z_2.P0((String) match.a().get(3)).toString()));
                                        // break handled leaves the whole chain and goes straight
                                        // to the shared index++ below.
                                        break handled;
                                    }
                                    kotlin.text.l_2 plainMatch = ideaPattern.f(line);
                                    Integer integer;
                                    // The plain form always gets an empty translation, so only the
                                    // ideaChinesePattern form can fill that field.
                                    blocks.add(new ContentBlock.IdeaHeader((integer = kotlin.text.x_2.k((String) plainMatch.a().get(1)))
                                            != null ? integer.intValue() : 0,
                                            kotlin.text.z_2.P0((String) plainMatch.a().get(2)).toString(), ""));
                                    break handled;
                                }
                            }
                            n_2 numbered = numberedPattern;
                            if (numbered.f(line) != null) {
                                kotlin.text.l_2 match = numbered.f(line);
                                Integer integer;
                                blocks.add(new ContentBlock.NumberedList(number = (integer = kotlin.text.x_2.k((String) match.a().get(1)))
                                        != null ? integer.intValue() : number,
                                        kotlin.text.z_2.P0((String) match.a().get(2)).toString()));
                            } else {
                                n_2 bullet = bulletPattern;
                                // The bullet test comes after the numbered test. A line such as 1.
                                // - item therefore becomes a numbered item whose text starts with
                                // the dash.
                                if (bullet.f(rawLine) != null) {
                                    kotlin.text.l_2 match = bullet.f(rawLine);
                                    // The whitespace length is halved by integer division before
                                    // df.i_2.n with 0 and 4. Four spaces give 2, three spaces give
                                    // 1, and a tab counts as one character, so two tabs give 1.
                                    int indent = df.i_2.n(((String) match.a().get(1)).length() / 2, 0, 4);
                                    blocks.add(new ContentBlock.Bullet(kotlin.text.z_2.P0((String) match.a().get(2)).toString(), indent));
                                } else {
                                    // This is the same section gathering as in the § branch, for
                                    // level headings written without §. It too moves index past
                                    // the heading and skips the shared index++.
                                    if (matchesLevelHeading(line)) {
                                        String title = kotlin.text.z_2.S0(line, '\uff1a', ':');
                                        index++;
                                        index = collectParagraphBlock(lines, index, title, blocks);
                                        continue;
                                    }
                                    // A short label ending in a colon, such as Notes:, becomes a
                                    // Heading3 rather than a Paragraph.
                                    if (shortHeadingPattern.f(line) != null) {
                                        blocks.add(new ContentBlock.Heading3(kotlin.text.z_2.S0(line, '\uff1a', ':')));
                                    } else {
                                        n_2 labeledTerm = labeledTermPattern;
                                        // The labeled form is tried before termDashPattern. Its
                                        // label may contain spaces and its middle part may hold
                                        // another dash, so Idiom: a - b - c keeps a as the middle
                                        // part and b - c as the rest.
                                        if (labeledTerm.f(line) != null) {
                                            kotlin.text.l_2 match = labeledTerm.f(line);
                                            blocks.add(new ContentBlock.IdiomItem(kotlin.text.z_2.P0((String) match.a().get(1))
                                                    .toString(), kotlin.text.z_2.P0((String) match.a().get(2)).toString(),
                                                    kotlin.text.z_2.P0((String) match.a().get(3)).toString()));
                                        } else {
                                            n_2 termDash = termDashPattern;
                                            // Worked example: take off - to leave the ground has a
                                            // non-CJK definition and a two-word term, so it
                                            // becomes Vocabulary. A sentence of eight words before
                                            // a spaced dash fails the five-word limit and falls
                                            // through to the next tests.
                                            kotlin.text.l_2 candidate = termDash.f(line);
                                            if (candidate != null) {
                                                if (!isMostlyCjk(kotlin.text.z_2.P0((String) candidate.a().get(2)).toString())) {
                                                    String term = kotlin.text.z_2.P0((String) candidate.a().get(1)).toString();
                                                    // A non-CJK definition only counts when the term is at most five words.
                                                    if (new n_2("\\s+").j(term, 0).size() <= 5) {
                                                        termMatch = candidate;
                                                    }
                                                } else {
                                                    termMatch = candidate;
                                                }
                                            }
                                            if (termMatch != null) {
                                                kotlin.text.l_2 match = termDash.f(line);
                                                blocks.add(new ContentBlock.Vocabulary(kotlin.text.z_2.P0((String) match.a().get(1))
                                                        .toString(),
                                                        kotlin.text.z_2.P0((String) match.a().get(2)).toString()));
                                            } else if (isMostlyCjk(line) && kotlin.collections.z_2.h0(blocks) instanceof ContentBlock.Bullet) {
                                                blocks.add(new ContentBlock.Translation(line));
                                            } else {
                                                blocks.add(new ContentBlock.Paragraph(line));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    blocks.add(ContentBlock.Spacer.instance);
                }
            }
            // Every single-line block ends up here, which advances exactly one line. Only the two
            // section-gathering branches skip this step, because collectParagraphBlock has already
            // set index.
            index++;
        }
        // Only dividers at the end are removed. Dividers at the start or between blocks stay in
        // the list.
        while (kotlin.collections.z_2.h0(blocks) instanceof ContentBlock.Divider) {
            blocks.remove(kotlin.collections.r_2.p(blocks));
        }
        return blocks;
    }

    /**
     * Tiers are tested from the heaviest down. A weight that does not compare below weights.a()
     * gets primaryBold, then weights.f() gives primarySemiBold, then weights.d() gives
     * primaryMedium, and anything lighter gets primaryRegular.
     */
    public static final Typeface resolveTypeface(TextView view, f0_2 fontWeight) {
        f0_2.a_2 weights = f0_2.b;
        int fontRes = fontWeight.p(weights.a()) >= 0 ? FontResources.primaryBold
                : fontWeight.p(weights.f()) >= 0 ? FontResources.primarySemiBold
                        : fontWeight.p(weights.d()) >= 0 ? FontResources.primaryMedium : FontResources.primaryRegular;
        Object result;
        // A Throwable from loading the font resource is caught here, so font problems do not
        // escape configureTextView.
        try {
            ee.j0_2.a_2 resultCompanion = ee.j0_2.b;
            result = ee.j0_2.b(n3.h_2.g(view.getContext(), fontRes));
        } catch (Throwable error) {
            ee.j0_2.a_2 resultCompanion = ee.j0_2.b;
            result = ee.j0_2.b(ee.k0_2.a(error));
        }
        Typeface typeface = (Typeface) (ee.j0_2.g(result) ? null : result);
        // When no Typeface comes out of the lookup, Typeface.SANS_SERIF is used, so setTypeface
        // always receives a value.
        if (typeface == null) {
            typeface = Typeface.SANS_SERIF;
        }
        return typeface;
    }
}
