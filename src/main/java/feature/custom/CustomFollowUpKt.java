/*
 * Builds a follow-up area from three composable functions, each driven by a composer and a changed
 * bitmask. FollowUpChipsRow puts a title and a lazy row of chips, one per entry of
 * followUpPrompts, on a bordered surface. A chip hands its entry's prompt text to onSelect through
 * FollowUpChipItem and FollowUpChipClick. FollowUpHint shows one line holding a remaining count.
 * FollowUpLimitRow shows a badge in the theme's fluency-green color, a finished message and a
 * bordered button given onNewChat, with theme colors read through the small helpers at the end.
 */
package feature.custom;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.e3_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.x0_2;
import androidx.compose.ui.Modifier;

import c2.k0_2;

import e2.g_2;

import ee.c1_2;

import java.util.List;

import kotlin.collections.r_2;

import n1.j0_2;

import p.m_2;

import theme.AppTheme;
import app.designsystem.FontFallbacksKt;

import u0.e5_2;
import u0.h3_2;
import u0.o_2;
import u0.s_2;
import u0.v3_2;
import u0.v_2;

import app.lazylist.y_2;

import we.l_2;
import we.p_2;

import x2.h_2;

import xe.t_2;

public abstract class CustomFollowUpKt {
    /**
     * Five shared options, each built from three strings; chips show getEmoji and getLabel, and a
     * click passes getPrompt to onSelect, so editing an entry changes both the chip and the text
     * sent.
     */
    public static final List<FollowUpOption> followUpPrompts = r_2.q(new FollowUpOption[]{
            new FollowUpOption("\ud83c\udfaf", "更简洁一些", "请帮我把这个回答精简一些，保持核心观点，减少冗余表达"),
            new FollowUpOption("\ud83d\udcda", "用词更高级", "请帮我替换一些更高级、更地道的词汇和表达方式"),
            new FollowUpOption("\ud83d\udcac", "更口语化", "请帮我调整得更自然口语化，像日常聊天一样"),
            new FollowUpOption("\ud83c\udfa8", "换一种表达", "请用另一种方式重新表达相同的意思"),
            new FollowUpOption("➕", "增加细节", "请帮我添加更多具体细节和例子")});

    /**
     * Draws the chips panel; onSelect must be non-null, which t_2.f checks before anything else.
     * Bits of defaults mark omitted parameters (2 onSelect, 4 borderColor, 8 backgroundColor, 16
     * modifier), and an omitted modifier is replaced by Modifier.Companion before drawing.
     */
    public static final void FollowUpChipsRow(long contentColor, l_2 onSelect, long borderColor, long backgroundColor,
            Modifier modifier, s_2 composer, int changed, int defaults) {
        // dirty holds two-bit slots per parameter: 0x30 onSelect, 0x180 borderColor, 0xc00
        // backgroundColor, 0x6000 modifier; a slot already non-zero in changed is taken from the
        // caller as it stands.
        int dirty = changed;
        t_2.f(onSelect, "onSelect");
        s_2 restartComposer = composer.p(-1065994611);
        if ((defaults & 2) != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            // Example: changed 0 and k(onSelect) false gives dirty 16 (0x10), true gives 32; an
            // omitted parameter fills both bits of its slot instead.
            dirty = (restartComposer.k(onSelect) ? 32 : 16) | changed;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.i(borderColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.i(backgroundColor) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            resolvedModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.S(modifier) ? 16384 : 8192;
        } else {
            resolvedModifier = modifier;
        }
        // 0x2491 is 9361, so the test needs bit 0 clear and the low bit of all four slots set
        // (16+128+1024+8192 = 9360); a slot holding only its high bit, such as onSelect at 32,
        // fails it. When it matches and s() is true, y() is called in place of the body.
        if ((dirty & 0x2491) == 9360 && restartComposer.s()) {
            restartComposer.y();
        } else {
            // Default modifier when the caller left it out
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (v_2.H()) {
                v_2.Q(-1065994611, dirty, -1,
                        "com.example.android.feature.custom.CustomFollowUpChipsRow (CustomFollowUp.kt:106)");
            }
            // The surface gets the modifier widened by a2_2.h, backgroundColor, a border from
            // m_2.a(h_2.l(1), borderColor) and the column lambda; its flag word takes dirty bits
            // 0x1c00 shifted down by 3, so the backgroundColor slot lands in the third argument's
            // slot (2048 becomes 256), plus 0xc00000.
            e3_2.a(a2_2.h(resolvedModifier, 0.0F, 1, null), null, backgroundColor, 0L, 0.0F, 0.0F,
                    m_2.a(h_2.l(1), borderColor),
                    c1.c_2.e(-281704280, true, new p_2() {
                // Fills the lazy row with list.size() items from followUpPrompts, a null key
                // argument, content types from ContentTypeAtIndex over NoContentType (null for
                // every item), and FollowUpChipItem drawing each index with onChipSelect.
                public static final c1_2 chipItems(l_2 onChipSelect, y_2 lazyRow) {
                    t_2.f(lazyRow, "$this$LazyRow");
                    List list = CustomFollowUpKt.getFollowUpPrompts();
                    NoContentType contentType = NoContentType.INSTANCE;
                    lazyRow.b(list.size(), null, new ContentTypeAtIndex(contentType, list),
                            c1.c_2.c(-632812321, true, new FollowUpChipItem(list, onChipSelect)));
                    return c1_2.a;
                }

                // Column content of the surface; it returns at once when bits 0-1 of innerChanged
                // equal 2 and s() is true, otherwise it emits one full-width column holding the
                // title and the chip row.
                public final void content(s_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.s()) {
                        innerComposer.y();
                        return;
                    }
                    if (v_2.H()) {
                        v_2.Q(-281704280, innerChanged, -1,
                                "com.example.android.feature.custom.CustomFollowUpChipsRow.<anonymous> (CustomFollowUp.kt:112)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillWidth = a2_2.h(companion, 0.0F, 1, null);
                    // spacing 8 is reused for the column padding and the gap between chips, while
                    // the column's own children are 6 apart.
                    float spacing = 8;
                    Modifier columnModifier = l1_2.m(fillWidth, 0.0F, h_2.l(spacing), 0.0F, h_2.l(10), 5, null);
                    e_2 arrangement = e_2.a;
                    e_2.f_2 columnArrangement = arrangement.n(h_2.l(6));
                    l_2 select = onSelect;
                    k0_2 measurePolicy = androidx.compose.foundation.layout.p_2.a(columnArrangement, g1.c_2.a.k(),
                            innerComposer, 6);
                    // Node block: key hash and local map are read first, then the node is opened
                    // with r() and B(constructor) when m() is true or H() otherwise. The updater
                    // writes measure policy, locals, the key hash (only when m() is true or f()
                    // differs) and the materialized modifier, and the node stays open until the
                    // matching P.
                    int keyHash = o_2.a(innerComposer, 0);
                    u0.e0_2 localMap = innerComposer.E();
                    Modifier materialized = androidx.compose.ui.c_2.e(innerComposer, columnModifier);
                    g_2.a_2 nodeFactory = g_2.d0;
                    we.a_2 constructor = nodeFactory.a();
                    if (innerComposer.t() == null) {
                        o_2.c();
                    }
                    innerComposer.r();
                    if (innerComposer.m()) {
                        innerComposer.B(constructor);
                    } else {
                        innerComposer.H();
                    }
                    s_2 updater = e5_2.a(innerComposer);
                    e5_2.b(updater, measurePolicy, nodeFactory.c());
                    e5_2.b(updater, localMap, nodeFactory.e());
                    p_2 setKeyHash = nodeFactory.b();
                    if (updater.m() || !t_2.b(updater.f(), keyHash)) {
                        updater.J(keyHash);
                        updater.w(keyHash, setKeyHash);
                    }
                    e5_2.b(updater, materialized, nodeFactory.d());
                    androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
                    float horizontalPadding = 12;
                    // The title alone is indented by 12 through l1_2.m; the chip row gets the same
                    // 12 through l1_2.k.
                    Modifier titleModifier = l1_2.m(companion, h_2.l(horizontalPadding), 0.0F, 0.0F, 0.0F, 14, null);
                    p2.o_2 fontFamily = FontFallbacksKt.getFallbackFontFamilies();
                    long fontSize = x2.y_2.f(11);
                    // Title in size-11 text with the fallback font families and the tertiary text
                    // color reached through accessThemeTextColor.
                    o3_2.b("继续优化答案", titleModifier,
                            CustomFollowUpKt.accessThemeTextColor(MaterialTheme.INSTANCE, innerComposer, MaterialTheme.$stable),
                            fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            innerComposer, 3126, 0, 130992);
                    Modifier rowModifier = l1_2.k(a2_2.h(companion, 0.0F, 1, null), h_2.l(horizontalPadding), 0.0F, 2,
                            null);
                    e_2.f_2 rowArrangement = arrangement.n(h_2.l(spacing));
                    // The row's content lambda is cached between T and I: it is rebuilt and stored
                    // with J only when S reports onSelect changed or f() holds the s_2.a.a()
                    // sentinel, so an unchanged onSelect keeps the same lambda.
                    innerComposer.T(-1445704296);
                    l_2 selectRef = select;
                    boolean selectChanged = innerComposer.S(selectRef);
                    Object cached = innerComposer.f();
                    if (selectChanged || cached == s_2.a.a()) {
                        cached = (l_2) lazyRow -> chipItems(selectRef, (y_2) lazyRow);
                        innerComposer.J(cached);
                    }
                    l_2 rowContent = (l_2) cached;
                    innerComposer.I();
                    // Lazy row with the indented full-width modifier, gaps of 8 between chips and
                    // the cached content lambda.
                    v.b_2.b(rowModifier, null, null, false, rowArrangement, null, null, false, rowContent, innerComposer,
                            24582, 238);
                    // Pairs with the r() that opened the column; the title and the row must be
                    // emitted before it.
                    innerComposer.P();
                    if (v_2.H()) {
                        v_2.P();
                    }
                }

                @Override
                public Object o(Object o, Object o1) {
                    content((s_2) o, ((Number) o1).intValue());
                    return c1_2.a;
                }
            }, restartComposer, 54), restartComposer, dirty >> 3 & 0x380 | 0xc00000, 58);
            if (v_2.H()) {
                v_2.P();
            }
        }
        // If v() returns a scope, it gets a lambda that re-runs this function with the same
        // arguments and the caller's original changed and defaults rather than this pass's dirty;
        // on null nothing is registered.
        v3_2 scope = restartComposer.v();
        if (scope != null) {
            // Captures the resolved modifier; since defaults is passed again, a re-run with the
            // modifier bit set swaps in Modifier.Companion again.
            Modifier finalModifier = resolvedModifier;
            scope.a((nextComposer, force) -> recomposeFollowUpChipsRow(contentColor, onSelect, borderColor,
                    backgroundColor, finalModifier, changed, defaults, nextComposer, (int) force));
        }
    }

    /**
     * Restart entry: calls FollowUpChipsRow with the captured arguments, ORing bit 0 into the
     * original changed before h3_2.a, and returns c1_2.a.
     */
    public static final c1_2 recomposeFollowUpChipsRow(long contentColor, l_2 onSelect, long borderColor,
            long backgroundColor, Modifier modifier, int changed, int defaults, s_2 composer, int force) {
        FollowUpChipsRow(contentColor, onSelect, borderColor, backgroundColor, modifier, composer,
                h3_2.a(changed | 1), defaults);
        return c1_2.a;
    }

    /**
     * Draws one full-width row with the remaining count as size-11 tertiary text; remaining uses
     * slot bits 6, filled from h(remaining) as 4 when true and 2 when false if the caller left it
     * zero.
     */
    public static final void FollowUpHint(int remaining, s_2 composer, int changed) {
        int dirty = changed;
        s_2 restartComposer = composer.p(-238616393);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.h(remaining) ? 4 : 2) | changed;
        }
        // Example: changed 0 with h false gives dirty 2, so the body is skipped when s() is true;
        // any 4 or a set bit 0 forces drawing.
        if ((dirty & 3) == 2 && restartComposer.s()) {
            restartComposer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(-238616393, dirty, -1,
                        "com.example.android.feature.custom.CustomFollowUpHint (CustomFollowUp.kt:76)");
            }
            // Full-width modifier passed through l1_2.k with 6 as its second value; the row is
            // laid out by e_2.a.b() and g1.c_2.a.i().
            Modifier rowModifier = l1_2.k(a2_2.h(Modifier.Companion, 0.0F, 1, null), 0.0F, h_2.l(6), 1, null);
            k0_2 measurePolicy = u1_2.b(e_2.a.b(), g1.c_2.a.i(), restartComposer, 54);
            int keyHash = o_2.a(restartComposer, 0);
            u0.e0_2 localMap = restartComposer.E();
            Modifier materialized = androidx.compose.ui.c_2.e(restartComposer, rowModifier);
            g_2.a_2 nodeFactory = g_2.d0;
            we.a_2 constructor = nodeFactory.a();
            if (restartComposer.t() == null) {
                o_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(constructor);
            } else {
                restartComposer.H();
            }
            s_2 updater = e5_2.a(restartComposer);
            e5_2.b(updater, measurePolicy, nodeFactory.c());
            e5_2.b(updater, localMap, nodeFactory.e());
            p_2 setKeyHash = nodeFactory.b();
            if (updater.m() || !t_2.b(updater.f(), keyHash)) {
                updater.J(keyHash);
                updater.w(keyHash, setKeyHash);
            }
            e5_2.b(updater, materialized, nodeFactory.d());
            x1_2 rowScope = x1_2.a;
            // The int is concatenated as it stands, e.g. remaining 3 gives "还可继续优化 3 次"; a
            // negative value shows its sign.
            String hint = "还可继续优化 " + remaining + " 次";
            p2.o_2 fontFamily = FontFallbacksKt.getFallbackFontFamilies();
            long fontSize = x2.y_2.f(11);
            o3_2.b(hint, null, themeTextColor(MaterialTheme.INSTANCE, restartComposer, MaterialTheme.$stable), fontSize,
                    null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3072, 0,
                    130994);
            // Closes the row node opened by r() above, after its single text.
            restartComposer.P();
            if (v_2.H()) {
                v_2.P();
            }
        }
        v3_2 scope = restartComposer.v();
        if (scope != null) {
            // Registers a re-run with the original changed, not dirty, so the slot check is done
            // again.
            scope.a((nextComposer, force) -> recomposeFollowUpHint(remaining, changed, nextComposer, (int) force));
        }
    }

    /**
     * Restart entry for FollowUpHint, ORing bit 0 into changed before h3_2.a.
     */
    public static final c1_2 recomposeFollowUpHint(int remaining, int changed, s_2 composer, int force) {
        FollowUpHint(remaining, composer, h3_2.a(changed | 1));
        return c1_2.a;
    }

    /**
     * Draws the limit panel on the same kind of surface as the chips row: a column holding a
     * badge-and-message row and a bordered button given onNewChat. Here accentColor is checked too
     * (slot 6, defaults bit 1), since the button's border and label use it; onNewChat must be
     * non-null.
     */
    public static final void FollowUpLimitRow(long accentColor, we.a_2 onNewChat, long borderColor, long backgroundColor,
            Modifier modifier, s_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2.f(onNewChat, "onNewChat");
        s_2 restartComposer = composer.p(1152974018);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.i(accentColor) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.k(onNewChat) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.i(borderColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.i(backgroundColor) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            resolvedModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.S(modifier) ? 16384 : 8192;
        } else {
            resolvedModifier = modifier;
        }
        // 0x2493 adds bits 1 and 0 to the chips-row mask, so accentColor must also report 2
        // (unchanged), giving 9362.
        if ((dirty & 0x2493) == 9362 && restartComposer.s()) {
            restartComposer.y();
        } else {
            // Default modifier when the caller left it out
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (v_2.H()) {
                v_2.Q(1152974018, dirty, -1,
                        "com.example.android.feature.custom.CustomFollowUpLimitRow (CustomFollowUp.kt:176)");
            }
            // Read in the outer composer before the surface and captured as badgeColor, so the
            // inner lambda does not call the theme helper itself.
            long fluencyGreen = themeFluencyGreen(MaterialTheme.INSTANCE, restartComposer, MaterialTheme.$stable);
            e3_2.a(a2_2.h(resolvedModifier, 0.0F, 1, null), null, backgroundColor, 0L, 0.0F, 0.0F,
                    m_2.a(h_2.l(1), borderColor),
                    c1.c_2.e(1937264349, true, new p_2() {
                public final void content(s_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.s()) {
                        innerComposer.y();
                        return;
                    }
                    if (v_2.H()) {
                        v_2.Q(1937264349, innerChanged, -1,
                                "com.example.android.feature.custom.CustomFollowUpLimitRow.<anonymous> (CustomFollowUp.kt:183)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // Column padded with 16 and 12 through l1_2.j, children aligned by
                    // alignments.g() and spaced 8 apart.
                    Modifier columnModifier = l1_2.j(a2_2.h(companion, 0.0F, 1, null), h_2.l(16), h_2.l(12));
                    g1.c_2.a_2 alignments = g1.c_2.a;
                    g1.c_2.b_2 horizontalAlignment = alignments.g();
                    e_2 arrangement = e_2.a;
                    e_2.f_2 columnArrangement = arrangement.n(h_2.l(8));
                    we.a_2 newChat = onNewChat;
                    long buttonColor = accentColor;
                    long badgeColor = fluencyGreen;
                    k0_2 columnPolicy = androidx.compose.foundation.layout.p_2.a(columnArrangement, horizontalAlignment,
                            innerComposer, 54);
                    int columnKeyHash = o_2.a(innerComposer, 0);
                    u0.e0_2 columnLocals = innerComposer.E();
                    Modifier columnMaterialized = androidx.compose.ui.c_2.e(innerComposer, columnModifier);
                    g_2.a_2 nodeFactory = g_2.d0;
                    we.a_2 columnConstructor = nodeFactory.a();
                    if (innerComposer.t() == null) {
                        o_2.c();
                    }
                    innerComposer.r();
                    if (innerComposer.m()) {
                        innerComposer.B(columnConstructor);
                    } else {
                        innerComposer.H();
                    }
                    s_2 columnUpdater = e5_2.a(innerComposer);
                    e5_2.b(columnUpdater, columnPolicy, nodeFactory.c());
                    e5_2.b(columnUpdater, columnLocals, nodeFactory.e());
                    p_2 setColumnKeyHash = nodeFactory.b();
                    if (columnUpdater.m() || !t_2.b(columnUpdater.f(), columnKeyHash)) {
                        columnUpdater.J(columnKeyHash);
                        columnUpdater.w(columnKeyHash, setColumnKeyHash);
                    }
                    e5_2.b(columnUpdater, columnMaterialized, nodeFactory.d());
                    androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
                    g1.c_2.c_3 verticalAlignment = alignments.i();
                    // Row holding the badge and the message, 6 apart and aligned by
                    // alignments.i(), with no modifier beyond companion.
                    k0_2 rowPolicy = u1_2.b(arrangement.n(h_2.l(6)), verticalAlignment, innerComposer, 54);
                    int rowKeyHash = o_2.a(innerComposer, 0);
                    u0.e0_2 rowLocals = innerComposer.E();
                    Modifier rowMaterialized = androidx.compose.ui.c_2.e(innerComposer, companion);
                    we.a_2 rowConstructor = nodeFactory.a();
                    if (innerComposer.t() == null) {
                        o_2.c();
                    }
                    innerComposer.r();
                    if (innerComposer.m()) {
                        innerComposer.B(rowConstructor);
                    } else {
                        innerComposer.H();
                    }
                    s_2 rowUpdater = e5_2.a(innerComposer);
                    e5_2.b(rowUpdater, rowPolicy, nodeFactory.c());
                    e5_2.b(rowUpdater, rowLocals, nodeFactory.e());
                    p_2 setRowKeyHash = nodeFactory.b();
                    if (rowUpdater.m() || !t_2.b(rowUpdater.f(), rowKeyHash)) {
                        rowUpdater.J(rowKeyHash);
                        rowUpdater.w(rowKeyHash, setRowKeyHash);
                    }
                    e5_2.b(rowUpdater, rowMaterialized, nodeFactory.d());
                    x1_2 rowScope = x1_2.a;
                    // Badge modifier: a2_2.q with 18, then androidx.compose.foundation.a_2.c with
                    // badgeColor and shape c0.g_2.f(); the box inside it uses alignments.e().
                    Modifier badgeModifier = androidx.compose.foundation.a_2.c(a2_2.q(companion, h_2.l(18)), badgeColor,
                            c0.g_2.f());
                    k0_2 boxPolicy = androidx.compose.foundation.layout.i_2.h(alignments.e(), false);
                    int boxKeyHash = o_2.a(innerComposer, 0);
                    u0.e0_2 boxLocals = innerComposer.E();
                    Modifier boxMaterialized = androidx.compose.ui.c_2.e(innerComposer, badgeModifier);
                    we.a_2 boxConstructor = nodeFactory.a();
                    if (innerComposer.t() == null) {
                        o_2.c();
                    }
                    innerComposer.r();
                    if (innerComposer.m()) {
                        innerComposer.B(boxConstructor);
                    } else {
                        innerComposer.H();
                    }
                    s_2 boxUpdater = e5_2.a(innerComposer);
                    e5_2.b(boxUpdater, boxPolicy, nodeFactory.c());
                    e5_2.b(boxUpdater, boxLocals, nodeFactory.e());
                    p_2 setBoxKeyHash = nodeFactory.b();
                    if (boxUpdater.m() || !t_2.b(boxUpdater.f(), boxKeyHash)) {
                        boxUpdater.J(boxKeyHash);
                        boxUpdater.w(boxKeyHash, setBoxKeyHash);
                    }
                    e5_2.b(boxUpdater, boxMaterialized, nodeFactory.d());
                    androidx.compose.foundation.layout.l_2 boxScope = androidx.compose.foundation.layout.l_2.a;
                    // Icon from n0.p_2.a sized 14 inside the 18 badge and tinted with
                    // colorCompanion.f().
                    s1.d_2 badgeIcon = n0.p_2.a(k0.c_2.a_2.a);
                    j0_2.a_2 colorCompanion = j0_2.b;
                    long iconTint = colorCompanion.f();
                    x0_2.b(badgeIcon, null, a2_2.q(companion, h_2.l(14)), iconTint, innerComposer, 3504, 0);
                    // Closes the box only; the message text that follows still belongs to the row.
                    innerComposer.P();
                    p2.o_2 fontFamily = FontFallbacksKt.getFallbackFontFamilies();
                    long fontSize = x2.y_2.f(14);
                    p2.f0_2 fontWeight = p2.f0_2.b.d();
                    // Message in size-14 text, weight f0_2.b.d(), primary text color through
                    // accessThemeTextPrimary.
                    o3_2.b("答案已优化完成", null,
                            CustomFollowUpKt.accessThemeTextPrimary(MaterialTheme.INSTANCE, innerComposer, MaterialTheme.$stable),
                            fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            innerComposer, 199686, 0, 130962);
                    // Closes the row, making the button the column's second child.
                    innerComposer.P();
                    // Button with onNewChat, shape c0.g_2.c(20), color colorCompanion.d(), a
                    // border of accentColor and a NewChatLabel drawn in that same accentColor.
                    e3_2.b(newChat, null, false, c0.g_2.c(h_2.l(20)), colorCompanion.d(), 0L, 0.0F, 0.0F,
                            m_2.a(h_2.l(1), buttonColor), null,
                            c1.c_2.e(-1898809284, true, new NewChatLabel(buttonColor), innerComposer, 54),
                            innerComposer, 24576, 6, 742);
                    // Closes the column; the three P calls must stay in box, row, column order to
                    // match the three openings.
                    innerComposer.P();
                    if (v_2.H()) {
                        v_2.P();
                    }
                }

                @Override
                public Object o(Object o, Object o1) {
                    content((s_2) o, ((Number) o1).intValue());
                    return c1_2.a;
                }
            }, restartComposer, 54), restartComposer, dirty >> 3 & 0x380 | 0xc00000, 58);
            if (v_2.H()) {
                v_2.P();
            }
        }
        v3_2 scope = restartComposer.v();
        if (scope != null) {
            Modifier finalModifier = resolvedModifier;
            // Same restart scheme as the chips row: original changed and defaults plus the
            // resolved modifier.
            scope.a((nextComposer, force) -> recomposeFollowUpLimitRow(accentColor, onNewChat, borderColor,
                    backgroundColor, finalModifier, changed, defaults, nextComposer, (int) force));
        }
    }

    /**
     * Restart entry for FollowUpLimitRow, ORing bit 0 into changed before h3_2.a.
     */
    public static final c1_2 recomposeFollowUpLimitRow(long accentColor, we.a_2 onNewChat, long borderColor,
            long backgroundColor, Modifier modifier, int changed, int defaults, s_2 composer, int force) {
        FollowUpLimitRow(accentColor, onNewChat, borderColor, backgroundColor, modifier, composer,
                h3_2.a(changed | 1), defaults);
        return c1_2.a;
    }

    /**
     * Both access helpers forward to the theme helpers and are what the inner lambdas call.
     */
    public static final long accessThemeTextPrimary(MaterialTheme materialTheme, s_2 composer, int changed) {
        return themeTextPrimary(materialTheme, composer, changed);
    }

    public static final long accessThemeTextColor(MaterialTheme materialTheme, s_2 composer, int changed) {
        return themeTextColor(materialTheme, composer, changed);
    }

    /**
     * Returns the shared list itself, so chipItems and FollowUpChipItem index the same five
     * entries.
     */
    public static final List getFollowUpPrompts() {
        return followUpPrompts;
    }

    /**
     * Each theme helper opens a group with its own key, reads AppColors with bits 0xe of changed
     * plus MaterialTheme.$stable, and closes the group with I() before returning; e.g. changed 6
     * passes 6 | $stable.
     */
    public static final long themeFluencyGreen(MaterialTheme materialTheme, s_2 composer, int changed) {
        composer.T(1873881684);
        if (v_2.H()) {
            v_2.Q(1873881684, changed, -1,
                    "com.example.android.feature.custom.exampleColorsFluencyGreen (CustomFollowUp.kt:245)");
        }
        long color = AppTheme.getAppColors(materialTheme, composer, changed & 0xe | MaterialTheme.$stable)
                .getFluencyGreen();
        if (v_2.H()) {
            v_2.P();
        }
        composer.I();
        return color;
    }

    public static final long themeTextPrimary(MaterialTheme materialTheme, s_2 composer, int changed) {
        composer.T(1908764008);
        if (v_2.H()) {
            v_2.Q(1908764008, changed, -1,
                    "com.example.android.feature.custom.exampleColorsTextPrimary (CustomFollowUp.kt:239)");
        }
        long color = AppTheme.getAppColors(materialTheme, composer, changed & 0xe | MaterialTheme.$stable)
                .getTextPrimary();
        if (v_2.H()) {
            v_2.P();
        }
        composer.I();
        return color;
    }

    /**
     * Returns the tertiary text color from getTextTertiary; the chips title and the count hint use
     * it.
     */
    public static final long themeTextColor(MaterialTheme materialTheme, s_2 composer, int changed) {
        composer.T(-845587938);
        if (v_2.H()) {
            v_2.Q(-845587938, changed, -1,
                    "com.example.android.feature.custom.exampleColorsTextTertiary (CustomFollowUp.kt:242)");
        }
        long color = AppTheme.getAppColors(materialTheme, composer, changed & 0xe | MaterialTheme.$stable)
                .getTextTertiary();
        if (v_2.H()) {
            v_2.P();
        }
        composer.I();
        return color;
    }
}
