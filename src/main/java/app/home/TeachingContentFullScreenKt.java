/*
 * Builds a sheet that shows the teaching content of a TeachingContentResponse, split across
 * TeachingTab2 tabs, with a header row, a row of tab chips and a body for the selected tab.
 * TeachingContentSheet turns the response into a tab-to-text map through buildTabContents, derives
 * the tabs that have text, and keeps the selected tab in a state object that getSelectedTab reads
 * and setSelectedTab writes. TeachingTabRow draws one TeachingTabChip for each enum entry and
 * enables a chip when its tab is in the available list, routing clicks through onTabClick.
 * TeachingContentBody parses the selected text with TeachingContentRendering.parseContentBlocks
 * and falls back to TeachingEmptyState with emptyMessageFor when it gets no blocks. Each
 * composable packs per-parameter flags into an int, can skip its body, and registers a lambda that
 * re-enters it through its restart method.
 */
package app.home;

import androidx.compose.foundation.h_2;
import androidx.compose.foundation.layout.a2_2;
import androidx.compose.foundation.layout.c2_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.w1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.material3.e3_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.w0_2;
import androidx.compose.material3.x0_2;
import androidx.compose.material3.z0_2;

import app.designsystem.AppTheme;
import app.designsystem.ContentBlock;
import app.designsystem.FontFallbacksKt;
import app.designsystem.TeachingContentRendering;

import c2.k0_2;

import com.solvanix.android.core.model.TeachingContentResponse;
import com.solvanix.android.core.model.TeachingTab;
import com.solvanix.android.core.model.TeachingTabData;

import e2.g_2;

import ee.c1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.q_2;
import kotlin.text.z_2;

import n.c0_2;

import n0.w_2;

import n1.j0_2;
import n1.l0_2;

import paging.f0_2;

import u0.e0_2;
import u0.e5_2;
import u0.h3_2;
import u0.i2_2;
import u0.m4_2;
import u0.o_2;
import u0.s_2;
import u0.v3_2;
import u0.v_2;

import v2.j_2;

import we.l_2;

import x2.y_2;

import xe.t_2;

/**
 * Holds only static members; each composable takes an s_2 parameter plus a changed int (and, for
 * two of them, a defaultsMask) after its own parameters, and its restart counterpart rebuilds the
 * same call from captured values.
 */
public abstract class TeachingContentFullScreenKt {
    /**
     * Returns a LinkedHashMap from TeachingTab2 to text, filled first from getTabsByType and then
     * from getTabs, so iteration order follows first insertion. Keys for which
     * TeachingTab2.Companion.fromKey returns null are dropped in both passes. Example: tabsByType
     * {k1: null} with one tab of type k1 and text T first stores "" for k1's tab, and the second
     * pass then overwrites that "" only if z_2.X reports true for it.
     */
    public static final Map buildTabContents(TeachingContentResponse teachingContentResponse) {
        Map linkedHashMap = new LinkedHashMap();
        Iterator it = teachingContentResponse.getTabsByType().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            TeachingTabData teachingTabData = (TeachingTabData) entry.getValue();
            // Two different keys that fromKey maps to the same tab both reach the put below, and
            // the one iterated later overwrites the earlier.
            TeachingTab2 teachingTab2 = TeachingTab2.Companion.fromKey(str);
            if (teachingTab2 != null) {
                String content = teachingTabData.getContent();
                // A null text is stored as "" instead of being skipped, so the tab still has an
                // entry when the second loop checks it.
                if (content == null) {
                    content = "";
                }
                linkedHashMap.put(teachingTab2, content);
            }
        }
        // The tab list only fills in tabs that have no content yet
        for (TeachingTab teachingTab : (List<TeachingTab>) teachingContentResponse.getTabs()) {
            // Runs after the first loop, so text from getTabsByType takes precedence. Within this
            // list, once a tab holds text for which z_2.X is false, later list entries of the same
            // type leave it untouched.
            TeachingTab2 tabType = TeachingTab2.Companion.fromKey(teachingTab.getTabType());
            if (tabType != null) {
                CharSequence charSequence = (CharSequence) linkedHashMap.get(tabType);
                // A null here means neither loop has stored anything for this tab yet.
                if (charSequence == null || z_2.X(charSequence)) {
                    String content2 = teachingTab.getContent();
                    if (content2 == null) {
                        content2 = "";
                    }
                    linkedHashMap.put(tabType, content2);
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * Returns a fixed message string for each of the four handled tabs; TeachingContentBody calls
     * this only when parsing produced no blocks.
     */
    public static final String emptyMessageFor(TeachingTab2 tab) {
        switch (tab) {
            case Analysis:
                return "暂无题目解析";
            case Ideas:
                return "暂无答题思路";
            case Vocabulary:
                return "暂无参考词汇";
            case Sample:
                return "暂无范例答案";
            // Any other constant lands here and throws a new ee.z_2 instead of returning a
            // message.
            default:
                throw new ee.z_2();
        }
    }

    /**
     * Renders one tab's text as a column of parsed blocks. Bits 1, 2, 4 and 8 of defaultsMask mark
     * tab, content, modifier and onSelectContent as defaulted; only the last two get replacement
     * values (d_2.a_5 and null), while a defaulted tab or content only sets its flag pair to 6 or
     * 48.
     */
    public static final void TeachingContentBody(TeachingTab2 tab, String content, androidx.compose.ui.d_2 modifier, l_2 onSelectContent, s_2 composer, int changed, int defaultsMask) {
        // dirty packs two flag bits per parameter: 2/4 under mask 6 for tab, 16/32 under mask 48
        // for content, 128/256 under mask 384 for modifier and 1024/2048 under mask 3072 for
        // onSelectContent; a pair is computed here only when changed left it at zero.
        int dirty = changed;
        s_2 current = composer.p(-634410227);
        if ((defaultsMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (current.S(tab) ? 4 : 2) | changed;
        }
        if ((defaultsMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= current.S(content) ? 32 : 16;
        }
        int modifierDefault = defaultsMask & 4;
        androidx.compose.ui.d_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= current.S(modifier) ? 256 : 128;
        }
        int listenerDefault = defaultsMask & 8;
        l_2 onSelectContent2 = onSelectContent;
        if (listenerDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= current.k(onSelectContent) ? 2048 : 1024;
        }
        // 1171 is 1024+128+16+2+1 and 1170 drops the 1, so the test holds when the lower bit of
        // every pair (2, 16, 128, 1024) is set and bit 0 is clear, with the upper bits unexamined;
        // only then, and if current.s() is true, is the body replaced by current.y().
        if ((dirty & 1171) == 1170 && current.s()) {
            current.y();
        } else {
            // Defaults are applied after the skip test, so a skipped call leaves modifier2 and
            // onSelectContent2 as passed in, and those are the values the restart lambda captures.
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.d_2.a_5;
            }
            if (listenerDefault != 0) {
                onSelectContent2 = null;
            }
            if (v_2.H()) {
                v_2.Q(-634410227, dirty, -1, "com.example.android.feature.home.TeachingContentBody (TeachingContentFullScreen.kt:248)");
            }
            current.T(614088441);
            // Re-parse only when the tab or the content changes
            boolean invalid = (dirty & 14) == 4 | (dirty & 112) == 32;
            Object cached = current.f();
            // The value read back by current.f() is kept unless invalid is true or it equals
            // s_2.a.a(); in either of those cases parseContentBlocks runs on content and its
            // result is written back with current.J.
            if (invalid || cached == s_2.a.a()) {
                cached = TeachingContentRendering.parseContentBlocks(content);
                current.J(cached);
            }
            List blocks = (List) cached;
            current.I();
            androidx.compose.ui.d_2 columnModifier = l1_2.j(h_2.f(a2_2.h(modifier2, 0.0f, 1, null), h_2.c(0, current, 0, 1), false, null, false, 14, null), x2.h_2.l(20), x2.h_2.l(16));
            k0_2 measurePolicy = p_2.a(androidx.compose.foundation.layout.e_2.a.g(), g1.c_2.a.k(), current, 0);
            int compositeKey = o_2.a(current, 0);
            e0_2 localMap = current.E();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.e(current, columnModifier);
            g_2.a_2 nodeFactory = g_2.d0;
            we.a_2 constructor = nodeFactory.a();
            if (current.t() == null) {
                o_2.c();
            }
            current.r();
            if (current.m()) {
                current.B(constructor);
            } else {
                current.H();
            }
            s_2 updater = e5_2.a(current);
            e5_2.b(updater, measurePolicy, nodeFactory.c());
            e5_2.b(updater, localMap, nodeFactory.e());
            we.p_2 setCompositeKey = nodeFactory.b();
            // The composite key is written only when updater.m() is true or the stored value
            // differs from compositeKey under t_2.b, which avoids repeating the write on every
            // pass.
            if (updater.m() || !t_2.b(updater.f(), compositeKey)) {
                updater.J(compositeKey);
                updater.w(compositeKey, setCompositeKey);
            }
            e5_2.b(updater, materialized, nodeFactory.d());
            androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
            // With no blocks the column holds just the TeachingEmptyState for this tab, which is
            // the only place emptyMessageFor is called.
            if (blocks.isEmpty()) {
                current.T(1327125838);
                TeachingEmptyState(emptyMessageFor(tab), current, 0);
                current.I();
            } else {
                current.T(1327211553);
                Iterator iterator = blocks.iterator();
                while (iterator.hasNext()) {
                    // dirty >> 3 & 896 moves onSelectContent's pair from 1024/2048/3072 down to
                    // 128/256/384, the slot of ContentBlockView's third argument; for example 2048
                    // >> 3 = 256. Every block gets the same tab color and the same listener, which
                    // is null when defaulted.
                    TeachingContentRendering.ContentBlockView((ContentBlock) iterator.next(), tab.getColor(), onSelectContent2, current, dirty >> 3 & 896 | ContentBlock.$stable, 0);
                }
                current.I();
            }
            current.P();
            if (v_2.H()) {
                v_2.P();
            }
        }
        // The restart lambda keeps the original changed and defaultsMask, so on the next run the
        // default replacements are applied again rather than being read from the captured values
        // alone.
        v3_2 recomposeScope = current.v();
        if (recomposeScope != null) {
            androidx.compose.ui.d_2 finalModifier = modifier2;
            l_2 finalListener = onSelectContent2;
            recomposeScope.a((nextComposer, force) -> restartTeachingContentBody(tab, content, finalModifier, finalListener, changed, defaultsMask, (s_2) nextComposer, (int) force));
        }
    }

    /**
     * Re-enters TeachingContentBody with changed | 1 passed through h3_2.a and the same
     * defaultsMask, then returns c1_2.a to match the lambda shape registered above.
     */
    public static final c1_2 restartTeachingContentBody(TeachingTab2 tab, String content, androidx.compose.ui.d_2 modifier, l_2 onSelectContent, int changed, int defaultsMask, s_2 composer, int force) {
        TeachingContentBody(tab, content, modifier, onSelectContent, composer, h3_2.a(changed | 1), defaultsMask);
        return c1_2.a;
    }

    /**
     * Hosts the whole view: derives the tab map, the available tabs and the selected text from
     * content, then passes onDismiss, modifier2, a state from j1_2.l, the theme surface color and
     * a body lambda to j1_2.a. Flag pairs sit under masks 6, 48, 384 and 3072 for content,
     * onDismiss, modifier and onSelectContent.
     */
    public static final void TeachingContentSheet(TeachingContentResponse content, we.a_2 onDismiss, androidx.compose.ui.d_2 modifier, l_2 onSelectContent, s_2 composer, int changed, int defaultsMask) {
        int dirty = changed;
        t_2.f(content, "content");
        t_2.f(onDismiss, "onDismiss");
        s_2 current = composer.p(-1517335524);
        if ((defaultsMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (current.k(content) ? 4 : 2) | changed;
        }
        if ((defaultsMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= current.k(onDismiss) ? 32 : 16;
        }
        int modifierDefault = defaultsMask & 4;
        androidx.compose.ui.d_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= current.S(modifier) ? 256 : 128;
        }
        int listenerDefault = defaultsMask & 8;
        l_2 onSelectContent2 = onSelectContent;
        if (listenerDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= current.k(onSelectContent) ? 2048 : 1024;
        }
        // Same skip test as TeachingContentBody: the lower bit of each pair (2, 16, 128, 1024) is
        // set and bit 0 is clear.
        if ((dirty & 1171) == 1170 && current.s()) {
            current.y();
        } else {
            modifier2 = modifierDefault != 0 ? androidx.compose.ui.d_2.a_5 : modifier2;
            if (listenerDefault != 0) {
                onSelectContent2 = null;
            }
            if (v_2.H()) {
                v_2.Q(-1517335524, dirty, -1, "com.example.android.feature.home.TeachingContentSheet (TeachingContentFullScreen.kt:90)");
            }
            current.T(-444692699);
            // Three cached steps follow, each keyed with current.S on the previous step's result:
            // content to map, map to available tab list, list to selection state, so a
            // recomputation at one step can trigger the next in that order.
            boolean invalidContent = current.S(content);
            Object cachedMap = current.f();
            if (invalidContent || cachedMap == s_2.a.a()) {
                cachedMap = buildTabContents(content);
                current.J(cachedMap);
            }
            Map map = (Map) cachedMap;
            current.I();
            current.T(-444690279);
            boolean invalidMap = current.S(map);
            Object cachedTabs = current.f();
            if (invalidMap || cachedTabs == s_2.a.a()) {
                // Keeps getEntries order and admits a tab when its map value is non-null and z_2.X
                // is false for it. Example: a map holding only Sample with text for which z_2.X is
                // false yields [Sample]; an empty map yields an empty list and reaches the
                // fallback below.
                Iterable entries = TeachingTab2.getEntries();
                ArrayList availableTabs = new ArrayList<>();
                cachedTabs = availableTabs;
                for (Object entry : entries) {
                    CharSequence charSequence = (CharSequence) map.get((TeachingTab2) entry);
                    if (charSequence != null && !z_2.X(charSequence)) {
                        availableTabs.add(entry);
                    }
                }
                // Without any content the analysis tab is still shown
                if (availableTabs.isEmpty()) {
                    // The empty ArrayList is replaced by q_2.e(TeachingTab2.Analysis), and it is
                    // this value, not the filtered list, that current.J stores.
                    cachedTabs = q_2.e(TeachingTab2.Analysis);
                }
                current.J(cachedTabs);
            }
            List list = (List) cachedTabs;
            current.I();
            current.T(-444684393);
            boolean invalidList = current.S(list);
            Object cachedState = current.f();
            if (invalidList || cachedState == s_2.a.a()) {
                // The selection state is seeded with kotlin.collections.z_2.V of the available
                // list, and is rebuilt when current.S(list) is true or nothing is stored yet.
                cachedState = m4_2.j(kotlin.collections.z_2.V(list), null, 2, null);
                current.J(cachedState);
            }
            i2_2 selectedTabState = (i2_2) cachedState;
            current.I();
            // The selected tab's text is looked up in the map, and a tab with no entry yields "".
            // The result is computed here, outside the body lambda, and captured as
            // selectedContent.
            String str = (String) map.get(getSelectedTab(selectedTabState));
            String string = str == null ? "" : str;
            androidx.compose.material3.o2_2 sheetState = androidx.compose.material3.j1_2.l(true, null, current, 6, 2);
            long containerColor = AppTheme.getAppColors(z0_2.a, current, z0_2.b).getSurface();
            String selectedContent = string;
            l_2 onSelectContent3 = onSelectContent2;
            // c1.c_2.e wraps the anonymous class under key -1026642913. Its h entry point forwards
            // to sheetBody, which reads list, selectedTabState, selectedContent, onSelectContent3
            // and onDismiss from the enclosing call.
            c1.a_2 sheetContent = c1.c_2.e(-1026642913, true, new we.q_2() {
                // Writes the clicked tab into the selection state through access$setSelectedTab;
                // the cached onSelectTab lambda in sheetBody calls this.
                public static final c1_2 selectTab(i2_2 state, TeachingTab2 it) {
                    t_2.f(it, "it");
                    TeachingContentFullScreenKt.access$setSelectedTab(state, it);
                    return c1_2.a;
                }

                // Lays out a column containing the header row, the tab row, an i_2.a element given
                // the theme's getDivider() color, and the body with r_2.c weight 1.0f.
                public final void sheetBody(r_2 $this$ModalBottomSheet, s_2 composer2, int changed2) {
                    t_2.f($this$ModalBottomSheet, "$this$ModalBottomSheet");
                    // 17 is 16+1, so the body is skipped only when bit 16 is set, bit 0 is clear
                    // and composer2.s() is true.
                    if ((changed2 & 17) == 16 && composer2.s()) {
                        composer2.y();
                        return;
                    }
                    if (v_2.H()) {
                        v_2.Q(-1026642913, changed2, -1, "com.example.android.feature.home.TeachingContentSheet.<anonymous> (TeachingContentFullScreen.kt:109)");
                    }
                    androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_5;
                    androidx.compose.ui.d_2 columnModifier = a2_2.c(a2_2.h(companion, 0.0f, 1, null), 0.92f);
                    List list2 = list;
                    i2_2 state = selectedTabState;
                    String string2 = selectedContent;
                    l_2 listener = onSelectContent3;
                    we.a_2 onDismiss2 = onDismiss;
                    androidx.compose.foundation.layout.e_2 arrangement = androidx.compose.foundation.layout.e_2.a;
                    androidx.compose.foundation.layout.e_2.m_2 top = arrangement.g();
                    g1.c_2.a_2 alignment = g1.c_2.a;
                    k0_2 columnPolicy = p_2.a(top, alignment.k(), composer2, 0);
                    int columnKey = o_2.a(composer2, 0);
                    e0_2 columnLocals = composer2.E();
                    androidx.compose.ui.d_2 columnMaterialized = androidx.compose.ui.c_2.e(composer2, columnModifier);
                    g_2.a_2 nodeFactory = g_2.d0;
                    we.a_2 columnConstructor = nodeFactory.a();
                    if (composer2.t() == null) {
                        o_2.c();
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.B(columnConstructor);
                    } else {
                        composer2.H();
                    }
                    s_2 columnUpdater = e5_2.a(composer2);
                    e5_2.b(columnUpdater, columnPolicy, nodeFactory.c());
                    e5_2.b(columnUpdater, columnLocals, nodeFactory.e());
                    we.p_2 setColumnKey = nodeFactory.b();
                    if (columnUpdater.m() || !t_2.b(columnUpdater.f(), columnKey)) {
                        columnUpdater.J(columnKey);
                        columnUpdater.w(columnKey, setColumnKey);
                    }
                    e5_2.b(columnUpdater, columnMaterialized, nodeFactory.d());
                    androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
                    androidx.compose.ui.d_2 rowModifier = l1_2.l(a2_2.h(companion, 0.0f, 1, null), x2.h_2.l(16), x2.h_2.l(8), x2.h_2.l(4), x2.h_2.l(4));
                    g1.c_2.c_3 centerVertically = alignment.i();
                    k0_2 rowPolicy = u1_2.b(arrangement.f(), centerVertically, composer2, 48);
                    int rowKey = o_2.a(composer2, 0);
                    e0_2 rowLocals = composer2.E();
                    androidx.compose.ui.d_2 rowMaterialized = androidx.compose.ui.c_2.e(composer2, rowModifier);
                    we.a_2 rowConstructor = nodeFactory.a();
                    if (composer2.t() == null) {
                        o_2.c();
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.B(rowConstructor);
                    } else {
                        composer2.H();
                    }
                    s_2 rowUpdater = e5_2.a(composer2);
                    e5_2.b(rowUpdater, rowPolicy, nodeFactory.c());
                    e5_2.b(rowUpdater, rowLocals, nodeFactory.e());
                    we.p_2 setRowKey = nodeFactory.b();
                    if (rowUpdater.m() || !t_2.b(rowUpdater.f(), rowKey)) {
                        rowUpdater.J(rowKey);
                        rowUpdater.w(rowKey, setRowKey);
                    }
                    e5_2.b(rowUpdater, rowMaterialized, nodeFactory.d());
                    x1_2 rowScope = x1_2.a;
                    // The same iconSize value feeds the leading c2_2.a element and the trailing
                    // button, so both ends of the row get matching 40-unit modifiers around the
                    // title, whose modifier comes from w1_2.e with 1.0f.
                    float iconSize = 40;
                    c2_2.a(a2_2.q(companion, x2.h_2.l(iconSize)), composer2, 6);
                    androidx.compose.ui.d_2 titleModifier = w1_2.e(rowScope, companion, 1.0f, false, 2, null);
                    p2.o_2 fontFamily = FontFallbacksKt.getAppFontFamily();
                    long fontSize = y_2.f(17);
                    f0_2 fontWeight = f0_2.b.f();
                    z0_2 theme = z0_2.a;
                    int themeFlags = z0_2.b;
                    long titleColor = AppTheme.getAppColors(theme, composer2, themeFlags).getTextPrimary();
                    j_2 textAlign = j_2.b.a();
                    int overflow = v2.t_2.a.b();
                    o3_2.b("教我回答", titleModifier, titleColor, fontSize, null, fontWeight, fontFamily, 0L, null, j_2.h(textAlign), 0L, overflow, false, 1, 0, null, null, composer2, 199686, 3120, 120208);
                    // The trailing w0_2.a call receives onDismiss2 as its first argument and a
                    // lambda from TeachingContentComposables as its content.
                    w0_2.a(onDismiss2, a2_2.q(companion, x2.h_2.l(iconSize)), false, null, null, TeachingContentComposables.INSTANCE.getTeachingContentLambda(), composer2, 196656, 28);
                    composer2.P();
                    // Every enum entry is passed as visibleTabs, while list2 sets the enabled flag
                    // of each chip, so tabs with no text are still drawn.
                    me.a_2 entries = TeachingTab2.getEntries();
                    TeachingTab2 selectedTab = TeachingContentFullScreenKt.access$getSelectedTab(state);
                    // The tab-select lambda is rebuilt when current.S(stateRef) is true or nothing
                    // is stored yet; otherwise TeachingTabRow receives the stored lambda again.
                    composer2.T(1660539688);
                    i2_2 stateRef = state;
                    boolean invalid = composer2.S(stateRef);
                    Object cached = composer2.f();
                    if (invalid || cached == s_2.a.a()) {
                        cached = (l_2) tab -> selectTab(stateRef, (TeachingTab2) tab);
                        composer2.J(cached);
                    }
                    l_2 onSelectTab = (l_2) cached;
                    composer2.I();
                    TeachingContentFullScreenKt.access$TeachingTabRow(entries, list2, selectedTab, onSelectTab, composer2, 0);
                    i_2.a(androidx.compose.foundation.a_2.d(a2_2.i(a2_2.h(companion, 0.0f, 1, null), x2.h_2.l(1)), AppTheme.getAppColors(theme, composer2, themeFlags).getDivider(), null, 2, null), composer2, 0);
                    // The body gets the tab read freshly from stateRef and the text captured as
                    // string2, with changed and defaultsMask both 0, so modifier and listener are
                    // taken as given and the listener may be null.
                    TeachingContentFullScreenKt.access$TeachingContentBody(TeachingContentFullScreenKt.access$getSelectedTab(stateRef), string2, r_2.c(columnScope, companion, 1.0f, false, 2, null), listener, composer2, 0, 0);
                    composer2.P();
                    if (v_2.H()) {
                        v_2.P();
                    }
                }

                @Override
                public Object h(Object obj, Object obj2, Object obj3) {
                    sheetBody((r_2) obj, (s_2) obj2, ((Number) obj3).intValue());
                    return c1_2.a;
                }
            }, current, 54);
            // shifted & 14 moves onDismiss's pair (16/32/48) down to 2/4/6, and shifted & 112
            // moves modifier's pair (128/256/384) down to 16/32/48, the first two flag slots of
            // j1_2.a; for example, a dirty value containing 32 and 256 gives 4 | 32.
            int shifted = dirty >> 3;
            androidx.compose.material3.j1_2.a(onDismiss, modifier2, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, null, null, null, sheetContent, current, (shifted & 14) | 805306368 | (shifted & 112), 384, 3544);
            if (v_2.H()) {
                v_2.P();
            }
        }
        v3_2 recomposeScope = current.v();
        if (recomposeScope != null) {
            androidx.compose.ui.d_2 finalModifier = modifier2;
            l_2 finalListener = onSelectContent2;
            recomposeScope.a((nextComposer, force) -> restartTeachingContentSheet(content, onDismiss, finalModifier, finalListener, changed, defaultsMask, (s_2) nextComposer, (int) force));
        }
    }

    /**
     * Reads the state's current value and casts it to TeachingTab2; setSelectedTab, reached
     * through selectTab, is the only writer of this state here.
     */
    public static final TeachingTab2 getSelectedTab(i2_2 state) {
        return (TeachingTab2) state.getValue();
    }

    public static final void setSelectedTab(i2_2 state, TeachingTab2 teachingTab2) {
        state.setValue(teachingTab2);
    }

    /**
     * Re-enters TeachingContentSheet with changed | 1 passed through h3_2.a and the same
     * defaultsMask, returning c1_2.a for the restart lambda.
     */
    public static final c1_2 restartTeachingContentSheet(TeachingContentResponse teachingContentResponse, we.a_2 onDismiss, androidx.compose.ui.d_2 modifier, l_2 onSelectContent, int changed, int defaultsMask, s_2 composer, int force) {
        TeachingContentSheet(teachingContentResponse, onDismiss, modifier, onSelectContent, composer, h3_2.a(changed | 1), defaultsMask);
        return c1_2.a;
    }

    /**
     * Shows an x0_2.b element and the message text in a column, both tinted with the theme's
     * getTextSecondary color. message is the only parameter, so its pair sits under mask 6, and
     * the skip test (dirty & 3) == 2 needs bit 2 set and bit 0 clear.
     */
    public static final void TeachingEmptyState(String message, s_2 composer, int changed) {
        int dirty;
        s_2 current = composer.p(-1183841312);
        if ((changed & 6) == 0) {
            dirty = (current.S(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && current.s()) {
            current.y();
        } else {
            if (v_2.H()) {
                v_2.Q(-1183841312, dirty, -1, "com.example.android.feature.home.TeachingEmptyState (TeachingContentFullScreen.kt:278)");
            }
            long textColor = AppTheme.getAppColors(z0_2.a, current, z0_2.b).getTextSecondary();
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_5;
            androidx.compose.ui.d_2 columnModifier = a2_2.k(a2_2.h(companion, 0.0f, 1, null), x2.h_2.l(220), 0.0f, 2, null);
            g1.c_2.b_2 centerHorizontally = g1.c_2.a.g();
            k0_2 measurePolicy = p_2.a(androidx.compose.foundation.layout.e_2.a.b(), centerHorizontally, current, 54);
            int compositeKey = o_2.a(current, 0);
            e0_2 localMap = current.E();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.e(current, columnModifier);
            g_2.a_2 nodeFactory = g_2.d0;
            we.a_2 constructor = nodeFactory.a();
            if (current.t() == null) {
                o_2.c();
            }
            current.r();
            if (current.m()) {
                current.B(constructor);
            } else {
                current.H();
            }
            s_2 updater = e5_2.a(current);
            e5_2.b(updater, measurePolicy, nodeFactory.c());
            e5_2.b(updater, localMap, nodeFactory.e());
            we.p_2 setCompositeKey = nodeFactory.b();
            if (updater.m() || !t_2.b(updater.f(), compositeKey)) {
                updater.J(compositeKey);
                updater.w(compositeKey, setCompositeKey);
            }
            e5_2.b(updater, materialized, nodeFactory.d());
            androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
            x0_2.b(w_2.a(k0.c_2.a_2.a), null, a2_2.q(companion, x2.h_2.l(40)), textColor, current, 432, 0);
            c2_2.a(a2_2.i(companion, x2.h_2.l(8)), current, 6);
            p2.o_2 fontFamily = FontFallbacksKt.getAppFontFamily();
            // (dirty & 14) carries message's flag pair into the first slot of o3_2.b's flags, with
            // 3072 or-ed in as a constant.
            o3_2.b(message, null, textColor, y_2.f(14), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, (dirty & 14) | 3072, 0, 130994);
            current.P();
            if (v_2.H()) {
                v_2.P();
            }
        }
        v3_2 recomposeScope = current.v();
        if (recomposeScope != null) {
            recomposeScope.a((nextComposer, force) -> restartTeachingEmptyState(message, changed, (s_2) nextComposer, (int) force));
        }
    }

    public static final c1_2 restartTeachingEmptyState(String message, int changed, s_2 composer, int force) {
        // Re-enters TeachingEmptyState with changed | 1 passed through h3_2.a.
        TeachingEmptyState(message, composer, h3_2.a(changed | 1));
        return c1_2.a;
    }

    /**
     * Draws one tab chip whose colors depend on enabled and selected. Five flag pairs sit under
     * masks 6, 48, 384, 3072 and 24576 for label, color, selected, enabled and onClick.
     */
    public static final void TeachingTabChip(String label, long color, boolean selected, boolean enabled, we.a_2 onClick, s_2 composer, int changed) {
        int dirty = changed;
        s_2 current = composer.p(-1340041844);
        if ((changed & 6) == 0) {
            dirty = (current.S(label) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= current.i(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= current.c(selected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= current.c(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= current.k(onClick) ? 16384 : 8192;
        }
        // 9363 is 8192+1024+128+16+2+1 and 9362 drops the 1, so skipping needs the lower bit of
        // all five pairs set and bit 0 clear.
        if ((dirty & 9363) == 9362 && current.s()) {
            current.y();
        } else {
            if (v_2.H()) {
                v_2.Q(-1340041844, dirty, -1, "com.example.android.feature.home.TeachingTabChip (TeachingContentFullScreen.kt:201)");
            }
            // Background starts as a fixed color, and disabled wins over selected: a disabled
            // selected chip gets that fixed color run through j0_2.k with 0.5f, not the tab color.
            // Example: enabled and selected gives color; enabled and unselected keeps the fixed
            // value.
            long background = l0_2.d(4293321952L);
            z0_2 theme = z0_2.a;
            int themeFlags = z0_2.b;
            long textPrimary = AppTheme.getAppColors(theme, current, themeFlags).getTextPrimary();
            long textSecondary = AppTheme.getAppColors(theme, current, themeFlags).getTextSecondary();
            if (!enabled) {
                background = j0_2.k(background, 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
            } else if (selected) {
                background = color;
            }
            // Background and foreground targets both go through c0_2.a with the same o.j_2.l(0.8f,
            // 600.0f) argument and distinct labels, and the chip reads them back through
            // chipBackground and chipForeground.
            u0.z4_2 backgroundState = c0_2.a(background, o.j_2.l(0.8f, 600.0f, null, 4, null), "teachingTabChipBg", null, current, 432, 8);
            // Foreground picks textSecondary when disabled, j0_2.b.f() when enabled and selected,
            // and textPrimary otherwise.
            u0.z4_2 foregroundState = c0_2.a(!enabled ? textSecondary : selected ? j0_2.b.f() : textPrimary, o.j_2.l(0.8f, 600.0f, null, 4, null), "teachingTabChipFg", null, current, 432, 8);
            // e3_2.b gets onClick, enabled and the chip content lambda. Its flags come from dirty
            // >> 12 & 14, which moves onClick's pair 8192/16384/24576 down to 2/4/6, and from
            // dirty >> 3 & 896, which moves enabled's pair 1024/2048/3072 down to 128/256/384.
            e3_2.b(onClick, null, enabled, c0.g_2.f(), chipBackground(backgroundState), 0L, 0.0f, 0.0f, null, null, c1.c_2.e(-1599971369, true, new we.p_2() {
                public final void chipContent(s_2 composer2, int changed2) {
                    if ((changed2 & 3) == 2 && composer2.s()) {
                        composer2.y();
                        return;
                    }
                    if (v_2.H()) {
                        v_2.Q(-1599971369, changed2, -1, "com.example.android.feature.home.TeachingTabChip.<anonymous> (TeachingContentFullScreen.kt:231)");
                    }
                    androidx.compose.ui.d_2 textModifier = l1_2.j(androidx.compose.ui.d_2.a_5, x2.h_2.l(16), x2.h_2.l(8));
                    p2.o_2 fontFamily = FontFallbacksKt.getAppFontFamily();
                    long fontSize = y_2.f(14);
                    // Font weight follows selected alone, while the color comes from the
                    // foreground state, so a disabled selected chip still gets the selected
                    // weight.
                    f0_2 fontWeight = selected ? f0_2.b.f() : f0_2.b.d();
                    long textColor = TeachingContentFullScreenKt.access$chipForeground(foregroundState);
                    o3_2.b(label, textModifier, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3120, 0, 130960);
                    if (v_2.H()) {
                        v_2.P();
                    }
                }

                @Override
                public Object o(Object obj, Object obj2) {
                    chipContent((s_2) obj, ((Number) obj2).intValue());
                    return c1_2.a;
                }
            }, current, 54), current, (dirty >> 12 & 14) | (dirty >> 3 & 896), 6, 994);
            if (v_2.H()) {
                v_2.P();
            }
        }
        v3_2 recomposeScope = current.v();
        if (recomposeScope != null) {
            recomposeScope.a((nextComposer, force) -> restartTeachingTabChip(label, color, selected, enabled, onClick, changed, (s_2) nextComposer, (int) force));
        }
    }

    /**
     * Unwraps the state's value as j0_2 and returns its u() long; chipForeground below has the
     * same body and is reached from the chip content through access$chipForeground.
     */
    public static final long chipBackground(u0.z4_2 state) {
        return ((j0_2) state.getValue()).u();
    }

    public static final long chipForeground(u0.z4_2 state) {
        return ((j0_2) state.getValue()).u();
    }

    public static final c1_2 restartTeachingTabChip(String label, long color, boolean selected, boolean enabled, we.a_2 onClick, int changed, s_2 composer, int force) {
        // Re-enters TeachingTabChip with changed | 1 passed through h3_2.a.
        TeachingTabChip(label, color, selected, enabled, onClick, composer, h3_2.a(changed | 1));
        return c1_2.a;
    }

    /**
     * Lays out one TeachingTabChip per entry of visibleTabs in list order. A chip is enabled when
     * availableTabs contains its tab and selected when its tab is the same instance as
     * selectedTab. Flag pairs sit under masks 6, 48, 384 and 3072 for visibleTabs, availableTabs,
     * selectedTab and onSelectTab.
     */
    public static final void TeachingTabRow(List visibleTabs, List availableTabs, TeachingTab2 selectedTab, l_2 onSelectTab, s_2 composer, int changed) {
        int dirty = changed;
        s_2 current = composer.p(341074771);
        if ((changed & 6) == 0) {
            dirty = (current.k(visibleTabs) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= current.k(availableTabs) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= current.S(selectedTab) ? 256 : 128;
        }
        int dirty2 = (changed & 3072) == 0 ? dirty | (current.k(onSelectTab) ? 2048 : 1024) : dirty;
        if ((dirty2 & 1171) == 1170 && current.s()) {
            current.y();
        } else {
            if (v_2.H()) {
                v_2.Q(341074771, dirty2, -1, "com.example.android.feature.home.TeachingTabRow (TeachingContentFullScreen.kt:170)");
            }
            androidx.compose.foundation.i_2 scrollState = h_2.c(0, current, 0, 1);
            androidx.compose.ui.d_2 rowModifier = l1_2.j(h_2.b(androidx.compose.foundation.a_2.d(a2_2.h(androidx.compose.ui.d_2.a_5, 0.0f, 1, null), AppTheme.getAppColors(z0_2.a, current, z0_2.b).getSurface(), null, 2, null), scrollState, false, null, false, 14, null), x2.h_2.l(16), x2.h_2.l(12));
            k0_2 measurePolicy = u1_2.b(androidx.compose.foundation.layout.e_2.a.n(x2.h_2.l(8)), g1.c_2.a.i(), current, 54);
            int compositeKey = o_2.a(current, 0);
            e0_2 localMap = current.E();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.e(current, rowModifier);
            g_2.a_2 nodeFactory = g_2.d0;
            we.a_2 constructor = nodeFactory.a();
            if (current.t() == null) {
                o_2.c();
            }
            current.r();
            if (current.m()) {
                current.B(constructor);
            } else {
                current.H();
            }
            s_2 updater = e5_2.a(current);
            e5_2.b(updater, measurePolicy, nodeFactory.c());
            e5_2.b(updater, localMap, nodeFactory.e());
            we.p_2 setCompositeKey = nodeFactory.b();
            if (updater.m() || !t_2.b(updater.f(), compositeKey)) {
                updater.J(compositeKey);
                updater.w(compositeKey, setCompositeKey);
            }
            e5_2.b(updater, materialized, nodeFactory.d());
            x1_2 rowScope = x1_2.a;
            current.T(-675973781);
            for (TeachingTab2 teachingTab2 : (List<TeachingTab2>) visibleTabs) {
                boolean contains = availableTabs.contains(teachingTab2);
                String label = teachingTab2.getLabel();
                long color = teachingTab2.getColor();
                boolean selected = selectedTab == teachingTab2;
                current.T(-1973728299);
                // The click lambda is rebuilt when current.c(contains) is true, when onSelectTab's
                // pair equals 2048 under mask 7168 (1024+2048+4096), or when current.S reports
                // true for the tab; otherwise the stored lambda is reused.
                boolean invalid = current.c(contains) | (dirty2 & 7168) == 2048 | current.S(teachingTab2);
                Object cached = current.f();
                if (invalid || cached == s_2.a.a()) {
                    cached = (we.a_2) () -> onTabClick(contains, onSelectTab, teachingTab2);
                    current.J(cached);
                }
                we.a_2 onClick = (we.a_2) cached;
                current.I();
                // Clicks are gated twice: the chip gets contains as its enabled flag, and
                // onTabClick checks the same value before forwarding.
                TeachingTabChip(label, color, selected, contains, onClick, current, 0);
            }
            current.I();
            current.P();
            if (v_2.H()) {
                v_2.P();
            }
        }
        v3_2 recomposeScope = current.v();
        if (recomposeScope != null) {
            recomposeScope.a((nextComposer, force) -> restartTeachingTabRow(visibleTabs, availableTabs, selectedTab, onSelectTab, changed, (s_2) nextComposer, (int) force));
        }
    }

    // Tabs without content are shown but ignore clicks
    public static final c1_2 onTabClick(boolean enabled, l_2 onSelectTab, TeachingTab2 teachingTab2) {
        // Calls onSelectTab.a with the tab only when enabled is true, and returns c1_2.a either
        // way so it fits the we.a_2 lambda built in TeachingTabRow.
        if (enabled) {
            onSelectTab.a(teachingTab2);
        }
        return c1_2.a;
    }

    public static final c1_2 restartTeachingTabRow(List visibleTabs, List availableTabs, TeachingTab2 selectedTab, l_2 onSelectTab, int changed, s_2 composer, int force) {
        // Re-enters TeachingTabRow with changed | 1 passed through h3_2.a.
        TeachingTabRow(visibleTabs, availableTabs, selectedTab, onSelectTab, composer, h3_2.a(changed | 1));
        return c1_2.a;
    }

    /**
     * Forwards unchanged to TeachingContentBody; sheetBody inside the anonymous class calls it.
     */
    public static final void access$TeachingContentBody(TeachingTab2 tab, String content, androidx.compose.ui.d_2 modifier, l_2 onSelectContent, s_2 composer, int changed, int defaultsMask) {
        TeachingContentBody(tab, content, modifier, onSelectContent, composer, changed, defaultsMask);
    }

    /**
     * Forwards to getSelectedTab; sheetBody uses it both for the tab row and for the body.
     */
    public static final TeachingTab2 access$getSelectedTab(i2_2 state) {
        return getSelectedTab(state);
    }

    /**
     * Forwards to setSelectedTab; selectTab in the anonymous class is its caller.
     */
    public static final void access$setSelectedTab(i2_2 state, TeachingTab2 teachingTab2) {
        setSelectedTab(state, teachingTab2);
    }

    /**
     * Forwards to chipForeground for the chip content lambda.
     */
    public static final long access$chipForeground(u0.z4_2 state) {
        return chipForeground(state);
    }

    /**
     * Forwards unchanged to TeachingTabRow for sheetBody.
     */
    public static final void access$TeachingTabRow(List visibleTabs, List availableTabs, TeachingTab2 selectedTab, l_2 onSelectTab, s_2 composer, int changed) {
        TeachingTabRow(visibleTabs, availableTabs, selectedTab, onSelectTab, composer, changed);
    }
}
