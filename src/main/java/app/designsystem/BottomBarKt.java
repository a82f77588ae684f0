/*
 * Draws a bottom navigation bar in Compose from a list of BottomBarItem entries. BottomBar nests
 * three layers: an outer full-width box painted by drawBarBackground, an inset inner box, and a
 * bordered rounded surface that carries a drawBarShadow shadow. Inside the surface, a row gives
 * each item an icon, a one-line label, a highlight pill and a click handler that passes the item's
 * index to onSelect. Colors come from AppTheme.getAppColors. recomposeBottomBar re-enters
 * BottomBar with the same arguments when the composer restarts it. The dp constants set the insets
 * and are shared by the layout and both draw functions.
 */
package app.designsystem;

import androidx.compose.foundation.layout.i2_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.l2_2;
import androidx.compose.foundation.layout.o2_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.w1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.material3.e3_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.x0_2;
import androidx.compose.ui.d_2;
import androidx.compose.ui.draw.a_2;

import c2.k0_2;

import e2.g_2;

import ee.c1_2;

import java.util.List;

import m1.n_2;

import n1.b0_2;
import n1.j0_2;

import p.m_2;

import p1.f_2;

import paging.f0_2;

import u0.e5_2;
import u0.h3_2;
import u0.s_2;
import u0.v3_2;
import u0.z4_2;

import we.l_2;
import we.p_2;

import x2.h_2;
import x2.y_2;

public abstract class BottomBarKt {
    /**
     * Top inset of the inner box. Converted to pixels, it is also the height of the fade in
     * drawBarBackground, so the fade covers exactly the strip above the surface.
     */
    public static final float VerticalPadding = h_2.l(16);
    /**
     * Fixed height given to the bordered surface that holds the item row.
     */
    public static final float BottomBarHeight = h_2.l(64);
    /**
     * Added to IndicatorStrokeWidth to form the inner box's bottom inset: 10 + 3 gives 13.
     */
    public static final float IndicatorSpacing = h_2.l(10);
    /**
     * Also the right and down offset used by drawBarShadow, so the bottom inset always leaves at
     * least this much room for the shadow.
     */
    public static final float IndicatorStrokeWidth = h_2.l(3);
    /**
     * Left and right inset of the inner box.
     */
    public static final float HorizontalPadding = h_2.l(20);

    /**
     * items must hold BottomBarItem objects, since each entry is cast. A selectedIndex outside
     * 0..size-1 leaves every item unselected. Each parameter owns a bit slot in dirty: items bits
     * 1-2 (mask 6), selectedIndex 4-5 (0x30), onSelect 7-8 (0x180), backgroundColor 10-11 (0xc00)
     * and modifier 13-14 (0x6000). A set defaults bit fills its slot with 0b11. Otherwise, if the
     * caller left the slot empty, it gets 4 or 2 from the composer's check of that value.
     */
    public static final void BottomBar(List items, int selectedIndex, l_2 onSelect, long backgroundColor, d_2 modifier, s_2 composer, int changed, int defaults) {
        int dirty = changed;
        xe.t_2.f(items, "items");
        xe.t_2.f(onSelect, "onSelect");
        s_2 restartComposer = composer.p(949038252);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.k(items) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.h(selectedIndex) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.k(onSelect) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.i(backgroundColor) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        d_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            currentModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.S(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        // 0x2493 selects bit 0 plus the low bit of each slot. Equality with 0x2492 (9362) means
        // bit 0 is clear and no slot holds 4: an items slot of 2 passes, 4 fails. Only then, and
        // when s() also returns true, is the whole body skipped.
        if ((dirty & 0x2493) == 9362 && restartComposer.s()) {
            restartComposer.y();
        } else {
            if (modifierDefault != 0) {
                // The default modifier replaces the argument only on this composing path; the skip
                // branch keeps the argument as passed.
                currentModifier = d_2.a_5;
            }
            if (u0.v_2.H()) {
                u0.v_2.Q(949038252, dirty, -1,
                        "com.example.android.core.designsystem.AppBottomBar (AppBottomBar.kt:79)");
            }
            androidx.compose.material3.z0_2 theme = androidx.compose.material3.z0_2.a;
            int themeStable = androidx.compose.material3.z0_2.b;
            // shadowColor comes from the theme, not from a parameter, so it has no slot in dirty
            // and is keyed separately further down.
            long barColor = AppTheme.getAppColors(theme, restartComposer, themeStable).getSurface();
            long contentColor = AppTheme.getAppColors(theme, restartComposer, themeStable).getOnSurface();
            long shadowColor = AppTheme.getAppColors(theme, restartComposer, themeStable).getShadow();
            d_2 fillWidth = androidx.compose.foundation.layout.a2_2.h(currentModifier, 0.0F, 1, null);
            restartComposer.T(698687456);
            // Slot value 4 for backgroundColor (0x800 = 2048 under mask 0x1c00) forces a new draw
            // lambda. A slot of 2, or a defaulted 0xc00, reuses whatever f() returned unless that
            // is the s_2.a.a() marker.
            int backgroundChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedBackground = restartComposer.f();
            if (backgroundChanged != 0 || cachedBackground == s_2.a.a()) {
                cachedBackground = (l_2) scope -> drawBarBackground(backgroundColor, scope);
                restartComposer.J(cachedBackground);
            }
            l_2 drawBackground = (l_2) cachedBackground;
            restartComposer.I();
            // The background lambda paints behind the full-width outer box, so it also covers the
            // insets that are applied only to the inner box.
            d_2 outerBoxModifier = a_2.b(fillWidth, drawBackground);
            g1.c_2.a_2 alignments = g1.c_2.a;
            k0_2 outerPolicy = i_2.h(alignments.o(), false);
            // Opens the outer node. The key, locals and materialized modifier are gathered, then
            // the node is created with B when m() is true or reused via H. The same sequence
            // recurs for the inner box, the row, each item box and each column. Every opening must
            // be matched by one P() in reverse order; this one is closed by the second of the two
            // P() calls after the surface.
            int outerKey = u0.o_2.a(restartComposer, 0);
            u0.e0_2 outerLocals = restartComposer.E();
            d_2 outerMaterialized = androidx.compose.ui.c_2.e(restartComposer, outerBoxModifier);
            g_2.a_2 node = g_2.d0;
            we.a_2 outerFactory = node.a();
            if (restartComposer.t() == null) {
                u0.o_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(outerFactory);
            } else {
                restartComposer.H();
            }
            s_2 outerUpdater = e5_2.a(restartComposer);
            e5_2.b(outerUpdater, outerPolicy, node.c());
            e5_2.b(outerUpdater, outerLocals, node.e());
            p_2 outerSetKey = node.b();
            // The key is written only when the node is new or the stored key differs, so unchanged
            // nodes skip the w call.
            if (outerUpdater.m() || !xe.t_2.b(outerUpdater.f(), outerKey)) {
                outerUpdater.J(outerKey);
                outerUpdater.w(outerKey, outerSetKey);
            }
            e5_2.b(outerUpdater, outerMaterialized, node.d());
            androidx.compose.foundation.layout.l_2 outerBoxScope = androidx.compose.foundation.layout.l_2.a;
            d_2.a_2 modifierCompanion = d_2.a_5;
            // Inset above the navigation bars, leaving room for the fade on top and the shadow below
            d_2 innerBoxModifier = l1_2.m(l1_2.k(l2_2.c(androidx.compose.foundation.layout.a2_2.h(modifierCompanion, 0.0F, 1, null),
                    o2_2.b(i2_2.a, restartComposer, 6)), HorizontalPadding, 0.0F, 2, null), 0.0F, BottomBarKt.VerticalPadding, 0.0F, h_2.l(BottomBarKt.IndicatorSpacing + BottomBarKt.IndicatorStrokeWidth), 5, null);
            k0_2 innerPolicy = i_2.h(alignments.o(), false);
            int innerKey = u0.o_2.a(restartComposer, 0);
            u0.e0_2 innerLocals = restartComposer.E();
            d_2 innerMaterialized = androidx.compose.ui.c_2.e(restartComposer, innerBoxModifier);
            we.a_2 innerFactory = node.a();
            if (restartComposer.t() == null) {
                u0.o_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.B(innerFactory);
            } else {
                restartComposer.H();
            }
            s_2 innerUpdater = e5_2.a(restartComposer);
            e5_2.b(innerUpdater, innerPolicy, node.c());
            e5_2.b(innerUpdater, innerLocals, node.e());
            p_2 innerSetKey = node.b();
            if (innerUpdater.m() || !xe.t_2.b(innerUpdater.f(), innerKey)) {
                innerUpdater.J(innerKey);
                innerUpdater.w(innerKey, innerSetKey);
            }
            e5_2.b(innerUpdater, innerMaterialized, node.d());
            // Corner radius 20 equals the radius drawBarShadow uses, so the offset shadow has the
            // same outline as the surface.
            c0.f_2 shape = c0.g_2.c(h_2.l(20));
            // The 1.5-wide border uses contentColor, the same color the item tints derive from.
            p.l_2 border = m_2.a(h_2.l((float) 1.5), contentColor);
            d_2 surfaceModifier = androidx.compose.foundation.layout.a2_2.i(androidx.compose.foundation.layout.a2_2.h(modifierCompanion, 0.0F, 1,
                    null), BottomBarKt.BottomBarHeight);
            restartComposer.T(-1695219320);
            // Keyed on shadowColor itself because the theme value can change while every parameter
            // stays the same.
            boolean shadowChanged = restartComposer.i(shadowColor);
            Object cachedShadow = restartComposer.f();
            if (shadowChanged || cachedShadow == s_2.a.a()) {
                cachedShadow = (l_2) scope -> drawBarShadow(shadowColor, scope);
                restartComposer.J(cachedShadow);
            }
            l_2 drawShadow = (l_2) cachedShadow;
            restartComposer.I();
            // The surface gets the shadow-drawing modifier, the shape, barColor and the border,
            // plus the anonymous content object that lays out the items.
            e3_2.a(a_2.b(surfaceModifier, drawShadow), shape, barColor, 0L, 0.0F, 0.0F, border, c1.c_2.e(-1818358509, true, new p_2() {
                // Reads the current pressed flag from one item's collected interaction state.
                public static final boolean isPressed(z4_2 pressedState) {
                    return (Boolean) pressedState.getValue();
                }

                // Click body for one item: it forwards the captured index to onSelect.
                public static final c1_2 selectItem(l_2 listener, int index) {
                    listener.a(index);
                    return c1_2.a;
                }

                // Skips when contentChanged has bit 1 set and bit 0 clear and s() returns true.
                // Otherwise it builds one row and adds the items in list order.
                public final void content(s_2 contentComposer, int contentChanged) {
                    if ((contentChanged & 3) == 2 && contentComposer.s()) {
                        contentComposer.y();
                        return;
                    }
                    if (u0.v_2.H()) {
                        u0.v_2.Q(-1818358509, contentChanged, -1,
                                "com.example.android.core.designsystem.AppBottomBar.<anonymous>.<anonymous>.<anonymous> (AppBottomBar.kt:131)");
                    }
                    d_2 rowModifier = l1_2.k(androidx.compose.foundation.layout.a2_2.f(d_2.a_5, 0.0F, 1, null), h_2.l(6), 0.0F,
                            2, null);
                    // The parameters and the theme color are copied into locals for use inside the
                    // loop and its lambdas.
                    Iterable itemList = items;
                    int activeIndex = selectedIndex;
                    long tintColor = contentColor;
                    l_2 listener = onSelect;
                    k0_2 rowPolicy = u1_2.b(androidx.compose.foundation.layout.e_2.a.f(), g1.c_2.a.l(), contentComposer, 0);
                    int rowKey = u0.o_2.a(contentComposer, 0);
                    u0.e0_2 rowLocals = contentComposer.E();
                    d_2 rowMaterialized = androidx.compose.ui.c_2.e(contentComposer, rowModifier);
                    g_2.a_2 rowNode = g_2.d0;
                    we.a_2 rowFactory = rowNode.a();
                    if (contentComposer.t() == null) {
                        u0.o_2.c();
                    }
                    contentComposer.r();
                    if (contentComposer.m()) {
                        contentComposer.B(rowFactory);
                    } else {
                        contentComposer.H();
                    }
                    s_2 rowUpdater = e5_2.a(contentComposer);
                    e5_2.b(rowUpdater, rowPolicy, rowNode.c());
                    e5_2.b(rowUpdater, rowLocals, rowNode.e());
                    p_2 rowSetKey = rowNode.b();
                    if (rowUpdater.m() || !xe.t_2.b(rowUpdater.f(), rowKey)) {
                        rowUpdater.J(rowKey);
                        rowUpdater.w(rowKey, rowSetKey);
                    }
                    e5_2.b(rowUpdater, rowMaterialized, rowNode.d());
                    x1_2 rowScope = x1_2.a;
                    contentComposer.T(13206509);
                    int index = 0;
                    // The index is counted by hand. It turns negative only after int overflow,
                    // which is the one case that calls r_2.x().
                    for (Object entry : itemList) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            kotlin.collections.r_2.x();
                        }
                        BottomBarItem item = (BottomBarItem) entry;
                        boolean selected;
                        // Indices are unique, so at most one item is selected; for example,
                        // selectedIndex -1 selects none.
                        if (index == activeIndex) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        contentComposer.T(619172319);
                        // The interaction source belongs to the position. A new one is created
                        // when h(index) returns true, so pressed state does not carry over to
                        // another position.
                        boolean indexChanged = contentComposer.h(index);
                        Object cachedSource = contentComposer.f();
                        if (indexChanged || cachedSource == s_2.a.a()) {
                            cachedSource = u.g_2.a();
                            contentComposer.J(cachedSource);
                        }
                        u.h_2 interactionSource = (u.h_2) cachedSource;
                        contentComposer.I();
                        // pressedState matters only for picking the pill color of an unselected
                        // item.
                        z4_2 pressedState = u.k_2.a(interactionSource, contentComposer, 0);
                        // Unselected items are drawn with a dimmed tint
                        long itemColor = selected ? tintColor : j0_2.k(tintColor, 0.62F, 0.0F, 0.0F, 0.0F, 14, null);
                        d_2.a_2 itemCompanion = d_2.a_5;
                        // Every item gets the same 1.0F factor through w1_2.e.
                        d_2 itemModifier = androidx.compose.foundation.layout.a2_2.d(w1_2.e(rowScope, itemCompanion, 1.0F, false, 2, null),
                                0.0F, 1, null);
                        k2.h_2 role = k2.h_2.h(k2.h_2.b.g());
                        contentComposer.T(619195204);
                        // Both the listener and the index are captured, so the click lambda is
                        // rebuilt when either check returns true. Keeping the old lambda would
                        // report to a previous onSelect or a previous position.
                        boolean clickChanged = contentComposer.S(listener) | contentComposer.h(index);
                        Object cachedClick = contentComposer.f();
                        if (clickChanged || cachedClick == s_2.a.a()) {
                            l_2 clickListener = listener;
                            int clickIndex = index;
                            cachedClick = (we.a_2) () -> selectItem(clickListener, clickIndex);
                            contentComposer.J(cachedClick);
                        }
                        we.a_2 onClick = (we.a_2) cachedClick;
                        contentComposer.I();
                        // selected, the cached interactionSource, the role and onClick all go into
                        // one modifier on the item box.
                        d_2 selectableModifier = androidx.compose.foundation.selection.a_2.b(itemModifier, selected, interactionSource, null, false, role, onClick, 8,
                                null);
                        g1.c_2.a_2 itemAlignments = g1.c_2.a;
                        k0_2 itemPolicy = i_2.h(itemAlignments.e(), false);
                        int itemKey = u0.o_2.a(contentComposer, 0);
                        u0.e0_2 itemLocals = contentComposer.E();
                        d_2 itemMaterialized = androidx.compose.ui.c_2.e(contentComposer, selectableModifier);
                        g_2.a_2 itemNode = g_2.d0;
                        we.a_2 itemFactory = itemNode.a();
                        if (contentComposer.t() == null) {
                            u0.o_2.c();
                        }
                        contentComposer.r();
                        if (contentComposer.m()) {
                            contentComposer.B(itemFactory);
                        } else {
                            contentComposer.H();
                        }
                        s_2 itemUpdater = e5_2.a(contentComposer);
                        e5_2.b(itemUpdater, itemPolicy, itemNode.c());
                        e5_2.b(itemUpdater, itemLocals, itemNode.e());
                        p_2 itemSetKey = itemNode.b();
                        if (itemUpdater.m() || !xe.t_2.b(itemUpdater.f(), itemKey)) {
                            itemUpdater.J(itemKey);
                            itemUpdater.w(itemKey, itemSetKey);
                        }
                        e5_2.b(itemUpdater, itemMaterialized, itemNode.d());
                        androidx.compose.foundation.layout.l_2 itemBoxScope = androidx.compose.foundation.layout.l_2.a;
                        // The pill is 52 high with a side inset of 2. Its corner radius of 26 is
                        // half that height, which rounds both ends fully.
                        d_2 pillModifier = androidx.compose.foundation.layout.a2_2.i(androidx.compose.foundation.layout.a2_2.h(l1_2.k(itemCompanion,
                                h_2.l(2), 0.0F, 2, null), 0.0F, 1, null), h_2.l(52));
                        // Highlight behind the item: stronger when selected, faint while pressed
                        long pillColor;
                        if (selected) {
                            pillColor = j0_2.k(tintColor, 0.1F, 0.0F, 0.0F, 0.0F, 14, null);
                        } else if (isPressed(pressedState)) {
                            pillColor = j0_2.k(tintColor, 0.05F, 0.0F, 0.0F, 0.0F, 14, null);
                        } else {
                            // An idle, unselected item gets the plain j0_2.b.d() color as its pill
                            // color.
                            pillColor = j0_2.b.d();
                        }
                        d_2 pillBackground = androidx.compose.foundation.a_2.c(pillModifier, pillColor, c0.g_2.c(h_2.l(26)));
                        g1.c_2.b_2 horizontalAlignment = itemAlignments.g();
                        k0_2 columnPolicy = androidx.compose.foundation.layout.p_2.a(androidx.compose.foundation.layout.e_2.a.b(),
                                horizontalAlignment, contentComposer, 54);
                        int columnKey = u0.o_2.a(contentComposer, 0);
                        u0.e0_2 columnLocals = contentComposer.E();
                        d_2 columnMaterialized = androidx.compose.ui.c_2.e(contentComposer, pillBackground);
                        we.a_2 columnFactory = itemNode.a();
                        if (contentComposer.t() == null) {
                            u0.o_2.c();
                        }
                        contentComposer.r();
                        if (contentComposer.m()) {
                            contentComposer.B(columnFactory);
                        } else {
                            contentComposer.H();
                        }
                        s_2 columnUpdater = e5_2.a(contentComposer);
                        e5_2.b(columnUpdater, columnPolicy, itemNode.c());
                        e5_2.b(columnUpdater, columnLocals, itemNode.e());
                        p_2 columnSetKey = itemNode.b();
                        if (columnUpdater.m() || !xe.t_2.b(columnUpdater.f(), columnKey)) {
                            columnUpdater.J(columnKey);
                            columnUpdater.w(columnKey, columnSetKey);
                        }
                        e5_2.b(columnUpdater, columnMaterialized, itemNode.d());
                        androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
                        // The icon is sized 24 and tinted with itemColor, so selection and dimming
                        // apply to the icon and the label alike.
                        x0_2.b(item.getIcon(), null, androidx.compose.foundation.layout.a2_2.q(itemCompanion, h_2.l(24)), itemColor, contentComposer, 432,
                                0);
                        String label = item.getLabel();
                        long fontSize = y_2.f(11);
                        long lineHeight = y_2.f(15);
                        p2.o_2 fontFamily = FontFallbacksKt.getFontFamilies();
                        f0_2.a_2 weights = f0_2.b;
                        // Label size is 11 with line height 15. The selected item uses weights.a()
                        // and the others use weights.d().
                        o3_2.b(label, null, itemColor, fontSize, null, selected ? weights.a() : weights.d(), fontFamily, 0L, null, null, lineHeight, 0, false, 1, 0, null,
                                null, contentComposer, 3072, 3078, 121746);
                        // Closes the column and then the item box, the reverse of the order they
                        // were opened.
                        contentComposer.P();
                        contentComposer.P();
                        index = nextIndex;
                    }
                    // Ends the group opened before the loop, then closes the row node.
                    contentComposer.I();
                    contentComposer.P();
                    if (u0.v_2.H()) {
                        u0.v_2.P();
                    }
                }

                @Override
                public Object o(Object o, Object o1) {
                    content((s_2) o, ((Number) o1).intValue());
                    return c1_2.a;
                }
            }, restartComposer, 54), restartComposer, 12582912, 56);
            // Closes the inner box first and then the outer box.
            restartComposer.P();
            restartComposer.P();
            if (u0.v_2.H()) {
                u0.v_2.P();
            }
        }
        // When v() returns a scope, it gets a lambda that re-runs BottomBar through
        // recomposeBottomBar with the same arguments, including the modifier as it stood at this
        // point.
        v3_2 scopeUpdate = restartComposer.v();
        if (scopeUpdate != null) {
            d_2 finalModifier = currentModifier;
            scopeUpdate.a((nextComposer, force) -> recomposeBottomBar(items, selectedIndex, onSelect, backgroundColor, finalModifier, changed, defaults, nextComposer, (int) force));
        }
    }

    // Fades from transparent into the bar color over the top padding, then fills the rest
    public static final c1_2 drawBarBackground(long color, f_2 drawScope) {
        xe.t_2.f(drawScope, "$this$drawBehind");
        // fadeHeight is VerticalPadding in pixels. The first rect spans the full width from y 0 to
        // fadeHeight, filled with a gradient from a copy of color (built with 0.0F) to color. The
        // second rect starts at fadeHeight and takes the remaining height, so the two tile the
        // area without overlap.
        float fadeHeight = drawScope.Z0(VerticalPadding);
        f_2.G1(drawScope,
                b0_2.a_2.c(b0_2.b,
                kotlin.collections.r_2.q(new j0_2[]{j0_2.g(j0_2.k(color, 0.0F, 0.0F, 0.0F, 0.0F, 14, null)), j0_2.g(color)}),
                0.0F, fadeHeight, 0, 8, null), 0L, n_2.a(m1.m_2.i(drawScope.a()), fadeHeight), 0.0F, null, null, 0, 122, null);
        f_2.K1(drawScope, color, m1.h_2.a(0.0F, fadeHeight),
                n_2.a(m1.m_2.i(drawScope.a()), m1.m_2.g(drawScope.a()) - fadeHeight), 0.0F, null, null, 0, 120,
                null);
        return c1_2.a;
    }

    // The cached draw lambdas are raw Function1s, which hand the scope on as an Object
    public static final c1_2 drawBarBackground(long color, Object drawScope) {
        return drawBarBackground(color, (f_2) drawScope);
    }

    /**
     * The same Object bridge, used by the cached shadow lambda.
     */
    public static final c1_2 drawBarShadow(long color, Object drawScope) {
        return drawBarShadow(color, (f_2) drawScope);
    }

    // Rounded rectangle of the bar's size, shifted right and down
    public static final c1_2 drawBarShadow(long color, f_2 drawScope) {
        xe.t_2.f(drawScope, "$this$drawBehind");
        // The offset is IndicatorStrokeWidth and the radius is 20, both in pixels. The rect keeps
        // the full draw size but starts at (offset, offset), so it extends offset pixels past the
        // right and bottom edges.
        float offset = drawScope.Z0(IndicatorStrokeWidth);
        float radius = drawScope.Z0(h_2.l(20));
        f_2.e1(drawScope, color, m1.h_2.a(offset, offset), drawScope.a(), m1.b_2.a(radius, radius), null, 0.0F, null, 0, 240,
                null);
        return c1_2.a;
    }

    /**
     * Restart entry point: re-invokes BottomBar with changed | 1 passed through h3_2.a and the
     * original defaults. force is not used.
     */
    public static final c1_2 recomposeBottomBar(List items, int selectedIndex, l_2 onSelect, long backgroundColor, d_2 modifier, int changed, int defaults, s_2 composer, int force) {
        BottomBar(items, selectedIndex, onSelect, backgroundColor, modifier, composer, h3_2.a(changed | 1), defaults);
        return c1_2.a;
    }

    /**
     * Getters for four of the constants; this class has no getter for HorizontalPadding.
     */
    public static final float getIndicatorSpacing() {
        return IndicatorSpacing;
    }

    public static final float getBottomBarHeight() {
        return BottomBarHeight;
    }

    public static final float getVerticalPadding() {
        return VerticalPadding;
    }

    public static final float getIndicatorStrokeWidth() {
        return IndicatorStrokeWidth;
    }
}
