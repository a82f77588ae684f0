/*
 * Defines the app's visual theme on top of Material 3 Compose, plus three themed components: a
 * card, a badge and a primary button. A static initializer runs once when the class loads and
 * builds everything the theme uses from ColorPalette values and literal colors: light and dark
 * color schemes, light and dark AppColors sets, a composition local for AppColors, shapes,
 * typography and selection colors. appTheme picks the light or dark values from darkTheme,
 * provides the AppColors set and selection colors, and wraps the caller's content in a1_2.a with
 * the chosen scheme, shapes and typography; getAppColors reads the set back. Every composable here
 * uses the same changed and defaults bit protocol, and when v() returns a scope it hands over a
 * lambda that calls the matching *Restart method.
 */
package app.designsystem;

import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.n1_2;
import androidx.compose.foundation.layout.w1_2;
import androidx.compose.material3.a1_2;
import androidx.compose.material3.e3_2;
import androidx.compose.material3.j_2;
import androidx.compose.material3.l2_2;
import androidx.compose.material3.n_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.x3_2;
import androidx.compose.ui.d_2;
import androidx.compose.ui.text.w0_2;

import c0.a_2;
import c0.f_2;
import c0.g_2;

import c2.k0_2;

import ee.c1_2;

import n1.j0_2;
import n1.l0_2;

import p.l_2;
import p.m_2;

import paging.f0_2;

import u0.d3_2;
import u0.e5_2;
import u0.h3_2;
import u0.s_2;
import u0.v3_2;

import we.p_2;

import x2.h_2;
import x2.y_2;

/**
 * Has only static members, so no instance is needed; all shared state lives in the eight static
 * final fields below.
 */
public abstract class AppTheme {

    /**
     * All eight static fields are assigned only in the static initializer at the bottom, and the
     * getters just return them.
     */
    public static final androidx.compose.material3.v_2 lightColorScheme;
    public static final androidx.compose.material3.v_2 darkColorScheme;
    public static final AppColors lightAppColors;
    public static final AppColors darkAppColors;
    /**
     * Key under which appTheme supplies the chosen AppColors set and from which getAppColors reads
     * it; its factory returns lightAppColors.
     */
    public static final u0.c3_2 LocalAppColors;
    public static final l2_2 appShapes;
    public static final x3_2 appTypography;
    /**
     * Built from palette.getPrimary(); appTheme supplies it next to the AppColors set, so both
     * follow the same provider call.
     */
    public static final androidx.compose.material3.b2_2 selectionColors;

    public static final androidx.compose.material3.v_2 getDarkColorScheme() {
        return darkColorScheme;
    }

    public static final androidx.compose.material3.v_2 getLightColorScheme() {
        return lightColorScheme;
    }

    public static final l2_2 getAppShapes() {
        return appShapes;
    }

    public static final x3_2 getAppTypography() {
        return appTypography;
    }

    /**
     * Reads the AppColors stored under LocalAppColors through composer.A; materialTheme is only
     * null-checked and never read. Under appTheme the result is darkAppColors or lightAppColors,
     * chosen by darkTheme.
     */
    public static final AppColors getAppColors(androidx.compose.material3.z0_2 materialTheme, s_2 composer, int changed) {
        xe.t_2.f(materialTheme, "<this>");
        // Each Q call guarded by H() is matched by a P call with the same guard before the method
        // returns; any new exit between them has to keep that pairing.
        if (u0.v_2.H()) {
            u0.v_2.Q(-12588319, changed, -1, "com.solvanix.android.core.designsystem.<get-solvanixColors> (SolvanixTheme.kt:265)");
        }
        AppColors appColors = (AppColors) composer.A(LocalAppColors);
        if (u0.v_2.H()) {
            u0.v_2.P();
        }
        return appColors;
    }

    /**
     * Bit 1 of defaults means darkTheme was omitted, and bit 2 means content is treated as
     * defaulted. The changed and dirty ints keep 3 bits per parameter above a low bit 0. darkTheme
     * sits in 0xe (4 means differs, 2 means same) and content in 0x70 (32 means differs, 16 means
     * same).
     */
    public static final void appTheme(boolean darkTheme, p_2 content, s_2 composer, int changed, int defaults) {
        xe.t_2.f(content, "content");
        s_2 restartComposer = composer.p(-1799699819);
        int dirty;
        // darkTheme is compared with c() only when its slot is empty and it was passed explicitly;
        // an omitted one is recorded as 2 because the real value is resolved later. Example:
        // changed = 0, defaults = 0 and a new value give dirty = 4.
        if ((changed & 6) == 0) {
            dirty = ((defaults & 1) == 0 && restartComposer.c(darkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted content slot gets 0x30, the value 3 in that slot, so it is never compared.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.k(content) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of each slot, and the result is 18 only when darkTheme
        // is 2, content is 16 and bit 0 is clear. Example: dirty = 2|16 = 18, so the body is
        // skipped via y() when s() also returns true; a changed content gives 2|32, whose masked
        // value is 2, and the body runs.
        if ((dirty & 0x13) == 18 && restartComposer.s()) {
            restartComposer.y();
        } else {
            // Default resolution happens between this o() and the Q() further down, so darkTheme
            // is final before any theme value is chosen.
            restartComposer.o();
            // Bit 0 of changed is set only by appThemeRestart. On that path with F() false, the
            // darkTheme passed in is kept instead of being resolved again, and only the defaulted
            // slot's bits are cleared.
            if ((changed & 1) != 0 && !restartComposer.F()) {
                restartComposer.y();
                if ((defaults & 1) != 0) {
                    // Clearing the whole 0xe slot drops the comparison result, because this
                    // darkTheme did not come from the caller.
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                // Follows the system dark mode when no explicit value is passed
                darkTheme = p.u_2.a(restartComposer, 0);
                dirty &= ~0xe;
            }
            restartComposer.Q();
            if (u0.v_2.H()) {
                u0.v_2.Q(-1799699819, dirty, -1, "com.solvanix.android.core.designsystem.SolvanixTheme (SolvanixTheme.kt:314)");
            }
            // darkTheme selects both this AppColors set and, inside the lambda, the Material color
            // scheme, so the two always match.
            AppColors appColors = darkTheme ? darkAppColors : lightAppColors;
            // Needs an effectively final copy because darkTheme may be reassigned above, and Java
            // lambdas and anonymous classes can only capture final locals.
            boolean useDarkScheme = darkTheme;
            // Supplies appColors under LocalAppColors and selectionColors under d2_2.a() to
            // everything the lambda emits. The lambda key 1646581589 is the same number used in
            // its Q call, and d3_2.i | 0x30 is the flag word for this call.
            u0.d0_2.b(new d3_2[]{LocalAppColors.d(appColors), androidx.compose.material3.d2_2.a().d(selectionColors)}, c1.c_2.e(1646581589, true, new p_2() {
                public final void invokeContent(s_2 contentComposer, int contentChanged) {
                    // Skips the body via y() when the low two bits of contentChanged equal 2 and
                    // s() is true; a set bit 0 always forces a run.
                    if ((contentChanged & 3) == 2 && contentComposer.s()) {
                        contentComposer.y();
                        return;
                    }
                    if (u0.v_2.H()) {
                        u0.v_2.Q(1646581589, contentChanged, -1, "com.solvanix.android.core.designsystem.SolvanixTheme.<anonymous> (SolvanixTheme.kt:324)");
                    }
                    androidx.compose.material3.v_2 colorScheme = useDarkScheme ? AppTheme.getDarkColorScheme() : AppTheme.getLightColorScheme();
                    x3_2 typography = AppTheme.getAppTypography();
                    // 432 is 0x1B0, which puts the value 3 in slot 1 (0x30) and slot 2 (0x180).
                    // That marks shapes and typography as static, while colorScheme and content
                    // carry no flags.
                    a1_2.a(colorScheme, AppTheme.getAppShapes(), typography, content, contentComposer, 432, 0);
                    if (u0.v_2.H()) {
                        u0.v_2.P();
                    }
                }

                @Override
                public Object o(Object composerArg, Object changedArg) {
                    // Unboxes the flag int so the untyped p_2 entry point can call the typed body;
                    // it returns c1_2.a as the unit result.
                    invokeContent((s_2) composerArg, ((Number) changedArg).intValue());
                    return c1_2.a;
                }
            }, restartComposer, 54), restartComposer, d3_2.i | 0x30);
            if (u0.v_2.H()) {
                u0.v_2.P();
            }
        }
        // Re-invokes this composable when its scope is invalidated
        v3_2 scope = restartComposer.v();
        // When v() returns null, no restart lambda is registered and the method simply ends.
        if (scope != null) {
            // Captures the resolved darkTheme. A restart passes the original defaults again, so
            // the value is re-resolved unless the bit 0 path with F() false keeps this captured
            // value.
            boolean finalDarkTheme = darkTheme;
            scope.a((nextComposer, force) -> appThemeRestart(finalDarkTheme, content, changed, defaults, nextComposer, (int) force));
        }
    }

    /**
     * Re-enters appTheme with the original changed word plus bit 0, run through h3_2.a; the force
     * argument is not used.
     */
    public static final c1_2 appThemeRestart(boolean darkTheme, p_2 content, int changed, int defaults, s_2 composer, int force) {
        appTheme(darkTheme, content, composer, h3_2.a(changed | 1), defaults);
        return c1_2.a;
    }

    /**
     * The bits of defaults are 1 for modifier, 2 for contentPadding and 4 for content. The slots
     * are modifier 0xe, contentPadding 0x70 and content 0x380 (256 means differs, 128 means same).
     * There is no o()/Q() block here, so defaults are substituted on every run that is not
     * skipped.
     */
    public static final void appCard(d_2 modifier, n1_2 contentPadding, p_2 content, s_2 composer, int changed, int defaults) {
        int dirty = changed;
        xe.t_2.f(content, "content");
        s_2 restartComposer = composer.p(749238338);
        int modifierDefault = defaults & 1;
        d_2 cardModifier;
        // A defaulted modifier is marked 6 (static) without comparison, and the incoming value is
        // held until d_2.a_5 replaces it below.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            cardModifier = modifier;
        } else if ((changed & 6) == 0) {
            cardModifier = modifier;
            dirty = (restartComposer.S(modifier) ? 4 : 2) | changed;
        } else {
            cardModifier = modifier;
        }
        int paddingDefault = defaults & 2;
        n1_2 cardPadding;
        if (paddingDefault != 0) {
            dirty |= 0x30;
            cardPadding = contentPadding;
        } else if ((changed & 0x30) == 0) {
            cardPadding = contentPadding;
            dirty |= restartComposer.S(contentPadding) ? 32 : 16;
        } else {
            cardPadding = contentPadding;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.k(content) ? 256 : 128;
        }
        // 0x93 is bits 0, 1, 4 and 7, and 146 = 2 + 16 + 128 is the all-same pattern. Example:
        // with modifier and padding unchanged and content changed (256), 2|16|256 masked with 0x93
        // gives 18, not 146, so the card is rebuilt.
        if ((dirty & 0x93) == 146 && restartComposer.s()) {
            restartComposer.y();
        } else {
            // Defaults are substituted only after the skip check, so a skipped run leaves the
            // captured values untouched.
            cardModifier = modifierDefault != 0 ? d_2.a_5 : cardModifier;
            if (paddingDefault != 0) {
                // The default padding is h_2.l(16) passed to l1_2.a.
                cardPadding = l1_2.a(h_2.l(16));
            }
            if (u0.v_2.H()) {
                u0.v_2.Q(749238338, dirty, -1, "com.solvanix.android.core.designsystem.SolvanixCard (SolvanixTheme.kt:346)");
            }
            androidx.compose.material3.z0_2 materialTheme = androidx.compose.material3.z0_2.a;
            int materialThemeChanged = androidx.compose.material3.z0_2.b;
            // Shape, container color and border color are read from the enclosing Material theme
            // on every run, so the card takes whatever scheme appTheme chose.
            a_2 shape = materialTheme.b(restartComposer, materialThemeChanged).c();
            androidx.compose.material3.o_2 cardDefaults = androidx.compose.material3.o_2.a;
            long containerColor = materialTheme.a(restartComposer, materialThemeChanged).M();
            int cardDefaultsChanged = androidx.compose.material3.o_2.b;
            // Only the first color is given; mask 14 sets bits 1 to 3, so the three 0L colors use
            // their defaults.
            n_2 cardColors = cardDefaults.b(containerColor, 0L, 0L, 0L, restartComposer, cardDefaultsChanged << 12, 14);
            // The border takes h_2.l(1) and the scheme's F() color.
            l_2 border = m_2.a(h_2.l(1), materialTheme.a(restartComposer, materialThemeChanged).F());
            // Only the first elevation value, h_2.l(0), is given; mask 62 sets bits 1 to 5, so the
            // five 0.0F values use their defaults.
            androidx.compose.material3.p_2 elevation = cardDefaults.c(h_2.l(0), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, restartComposer, cardDefaultsChanged << 18 | 6, 62);
            // Copied into a local so the anonymous class can capture it, since cardPadding is
            // reassigned above.
            n1_2 padding = cardPadding;
            androidx.compose.material3.q_2.a(cardModifier, shape, cardColors, elevation, border, c1.c_2.e(1867345716, true, new we.q_2() {
                public final void invokeContent(androidx.compose.foundation.layout.r_2 $this$Card, s_2 contentComposer, int contentChanged) {
                    xe.t_2.f($this$Card, "$this$Card");
                    // 0x11 tests bit 0 and bit 4, and a result of 16 means nothing changed, so the
                    // body is skipped via y() when s() is true.
                    if ((contentChanged & 0x11) == 16 && contentComposer.s()) {
                        contentComposer.y();
                        return;
                    }
                    if (u0.v_2.H()) {
                        u0.v_2.Q(1867345716, contentChanged, -1, "com.solvanix.android.core.designsystem.SolvanixCard.<anonymous> (SolvanixTheme.kt:354)");
                    }
                    // The padding goes on a fresh d_2.a_5 modifier for the inner node, while
                    // cardModifier goes to the card call itself, so the two are never combined.
                    d_2 paddedModifier = l1_2.h(d_2.a_5, padding);
                    p_2 cardContent = content;
                    k0_2 measurePolicy = androidx.compose.foundation.layout.p_2.a(androidx.compose.foundation.layout.e_2.a.g(), g1.c_2.a.k(), contentComposer, 0);
                    int compositeKeyHash = u0.o_2.a(contentComposer, 0);
                    u0.e0_2 localMap = contentComposer.E();
                    d_2 materializedModifier = androidx.compose.ui.c_2.e(contentComposer, paddedModifier);
                    e2.g_2.a_2 nodeCompanion = e2.g_2.d0;
                    we.a_2 nodeFactory = nodeCompanion.a();
                    // When t() is null, u0.o_2.c() is called before the node is started.
                    if (contentComposer.t() == null) {
                        u0.o_2.c();
                    }
                    contentComposer.r();
                    // Exactly one of B(nodeFactory) and H() runs, chosen by m(), after r() and
                    // before the updater writes; the matching P() comes after content.
                    if (contentComposer.m()) {
                        contentComposer.B(nodeFactory);
                    } else {
                        contentComposer.H();
                    }
                    s_2 updater = e5_2.a(contentComposer);
                    e5_2.b(updater, measurePolicy, nodeCompanion.c());
                    e5_2.b(updater, localMap, nodeCompanion.e());
                    p_2 setCompositeKeyHash = nodeCompanion.b();
                    // The composite key hash is written only when m() is true or the stored f()
                    // value differs, so an unchanged hash is not written again. The other three
                    // writes go through e5_2.b in a fixed order: measure policy, local map, then
                    // modifier.
                    if (updater.m() || !xe.t_2.b(updater.f(), compositeKeyHash)) {
                        updater.J(compositeKeyHash);
                        updater.w(compositeKeyHash, setCompositeKeyHash);
                    }
                    e5_2.b(updater, materializedModifier, nodeCompanion.d());
                    androidx.compose.foundation.layout.s_2 columnScope = androidx.compose.foundation.layout.s_2.a;
                    // content is called with flags 0 after the node is set up and before the
                    // closing P().
                    cardContent.o(contentComposer, 0);
                    contentComposer.P();
                    if (u0.v_2.H()) {
                        u0.v_2.P();
                    }
                }

                @Override
                public Object h(Object scopeArg, Object composerArg, Object changedArg) {
                    invokeContent((androidx.compose.foundation.layout.r_2) scopeArg, (s_2) composerArg, ((Number) changedArg).intValue());
                    return c1_2.a;
                }
            }, restartComposer, 54), restartComposer, dirty & 0xe | 0x30000, 0);
            if (u0.v_2.H()) {
                u0.v_2.P();
            }
        }
        v3_2 scope = restartComposer.v();
        if (scope != null) {
            // Captures the substituted modifier and padding. A restart passes defaults again, so
            // defaulted ones are replaced by the same constants anyway.
            d_2 finalModifier = cardModifier;
            n1_2 finalPadding = cardPadding;
            scope.a((nextComposer, force) -> appCardRestart(finalModifier, finalPadding, content, changed, defaults, nextComposer, (int) force));
        }
    }

    /**
     * Same pattern as appThemeRestart: bit 0 is added to changed before h3_2.a, and force is
     * ignored.
     */
    public static final c1_2 appCardRestart(d_2 modifier, n1_2 contentPadding, p_2 content, int changed, int defaults, s_2 composer, int force) {
        appCard(modifier, contentPadding, content, composer, h3_2.a(changed | 1), defaults);
        return c1_2.a;
    }

    /**
     * The slots are text 0xe, modifier 0x70, containerColor 0x380 and contentColor 0x1c00, and the
     * bits of defaults are 1, 2, 4 and 8 in that order. Unlike the modifier, the two colors are
     * resolved inside an o()/Q() block, so the bit 0 path can keep them.
     */
    public static final void appBadge(String text, d_2 modifier, long containerColor, long contentColor, s_2 composer, int changed, int defaults) {
        int dirty = changed;
        xe.t_2.f(text, "text");
        s_2 restartComposer = composer.p(843436712);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.S(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        d_2 badgeModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            badgeModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            badgeModifier = modifier;
            dirty |= restartComposer.S(modifier) ? 32 : 16;
        } else {
            badgeModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            // A defaulted containerColor is recorded as 128 (same) without calling i(), because
            // its real value is computed only inside the default block; contentColor below does
            // the same with 1024.
            dirty |= (defaults & 4) == 0 && restartComposer.i(containerColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && restartComposer.i(contentColor) ? 2048 : 1024;
        }
        // 0x493 is bits 0, 1, 4, 7 and 10, and 1170 = 2 + 16 + 128 + 1024 is the pattern where all
        // four slots compared equal.
        if ((dirty & 0x493) == 1170 && restartComposer.s()) {
            restartComposer.y();
        } else {
            restartComposer.o();
            // On the bit 0 path with F() false, the passed modifier and colors are kept as given.
            // Only defaulted color slots lose their bits; 0x380 and 0x1c00 each clear a full 3-bit
            // slot.
            if ((changed & 1) != 0 && !restartComposer.F()) {
                restartComposer.y();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                badgeModifier = modifierDefault != 0 ? d_2.a_5 : badgeModifier;
                if ((defaults & 4) != 0) {
                    // The default container color is the theme's H() color passed through j0_2.k
                    // with 0.12F. The default contentColor is that same H() color unchanged.
                    containerColor = j0_2.k(androidx.compose.material3.z0_2.a.a(restartComposer, androidx.compose.material3.z0_2.b).H(), 0.12F, 0.0F, 0.0F, 0.0F, 14, null);
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    contentColor = androidx.compose.material3.z0_2.a.a(restartComposer, androidx.compose.material3.z0_2.b).H();
                    dirty &= ~0x1c00;
                }
            }
            restartComposer.Q();
            if (u0.v_2.H()) {
                u0.v_2.Q(843436712, dirty, -1, "com.solvanix.android.core.designsystem.SolvanixBadge (SolvanixTheme.kt:452)");
            }
            // The shape is g_2.c(h_2.l(10)). The border is built from contentColor through j0_2.k
            // with 0.4F, so a custom contentColor also changes the border.
            e3_2.a(badgeModifier, g_2.c(h_2.l(10)), containerColor, contentColor, 0.0F, 0.0F, m_2.a(h_2.l(1), j0_2.k(contentColor, 0.4F, 0.0F, 0.0F, 0.0F, 14, null)), c1.c_2.e(-390004669, true, new p_2() {
                public final void invokeContent(s_2 contentComposer, int contentChanged) {
                    if ((contentChanged & 3) == 2 && contentComposer.s()) {
                        contentComposer.y();
                        return;
                    }
                    if (u0.v_2.H()) {
                        u0.v_2.Q(-390004669, contentChanged, -1, "com.solvanix.android.core.designsystem.SolvanixBadge.<anonymous> (SolvanixTheme.kt:460)");
                    }
                    // The text gets its own padding: h_2.l(10) first and h_2.l(5) second, passed
                    // to l1_2.j.
                    d_2 paddedModifier = l1_2.j(d_2.a_5, h_2.l(10), h_2.l(5));
                    w0_2 textStyle = androidx.compose.material3.z0_2.a.c(contentComposer, androidx.compose.material3.z0_2.b).l();
                    f0_2 fontWeight = f0_2.b.f();
                    // 196656 is 0x30030, which marks paddedModifier in slot 1 and fontWeight in
                    // slot 5 as static. Default mask 65500 is 65535 - 35, so bits 0, 1 and 5 are
                    // clear: text, modifier and fontWeight are used as passed, and the other nulls
                    // and zeros up to position 15 take defaults.
                    o3_2.b(text, paddedModifier, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, contentComposer, 196656, 0, 65500);
                    if (u0.v_2.H()) {
                        u0.v_2.P();
                    }
                }

                @Override
                public Object o(Object composerArg, Object changedArg) {
                    invokeContent((s_2) composerArg, ((Number) changedArg).intValue());
                    return c1_2.a;
                }
            }, restartComposer, 54), restartComposer, dirty >> 3 & 0xe | 0xc00000 | dirty & 0x380 | dirty & 0x1c00, 48);
            if (u0.v_2.H()) {
                u0.v_2.P();
            }
        }
        v3_2 scope = restartComposer.v();
        if (scope != null) {
            d_2 finalModifier = badgeModifier;
            // Captures the resolved colors, so a restart on the bit 0 path with F() false reuses
            // them instead of recomputing them.
            long finalContainerColor = containerColor;
            long finalContentColor = contentColor;
            scope.a((nextComposer, force) -> appBadgeRestart(text, finalModifier, finalContainerColor, finalContentColor, changed, defaults, nextComposer, (int) force));
        }
    }

    public static final c1_2 appBadgeRestart(String text, d_2 modifier, long containerColor, long contentColor, int changed, int defaults, s_2 composer, int force) {
        appBadge(text, modifier, containerColor, contentColor, composer, h3_2.a(changed | 1), defaults);
        return c1_2.a;
    }

    /**
     * The bits of defaults are 1 for text, 2 for onClick, 4 for modifier and 8 for enabled. The
     * slots are 0xe, 0x70, 0x380 and 0x1c00, with enabled recorded as 2048 (differs) or 1024
     * (same). Defaults are substituted after the skip check without an o()/Q() block.
     */
    public static final void appPrimaryButton(String text, we.a_2 onClick, d_2 modifier, boolean enabled, s_2 composer, int changed, int defaults) {
        int dirty = changed;
        xe.t_2.f(text, "text");
        xe.t_2.f(onClick, "onClick");
        s_2 restartComposer = composer.p(1843805371);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.S(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.k(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        d_2 buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            buttonModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            buttonModifier = modifier;
            dirty |= restartComposer.S(modifier) ? 256 : 128;
        } else {
            buttonModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.c(enabled) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && restartComposer.s()) {
            restartComposer.y();
        } else {
            if (modifierDefault != 0) {
                buttonModifier = d_2.a_5;
            }
            // A defaulted enabled becomes true; an explicit false is kept.
            enabled = enabledDefault != 0 ? true : enabled;
            if (u0.v_2.H()) {
                u0.v_2.Q(1843805371, dirty, -1, "com.solvanix.android.core.designsystem.SolvanixPrimaryButton (SolvanixTheme.kt:409)");
            }
            // The caller's modifier is wrapped by two a2_2 calls, the second given h_2.l(52).
            // Because the result is a new value, the modifier's comparison bits are not forwarded
            // to the button call.
            d_2 sizedModifier = androidx.compose.foundation.layout.a2_2.k(androidx.compose.foundation.layout.a2_2.h(buttonModifier, 0.0F, 1, null), h_2.l(52), 0.0F, 2, null);
            // The shape value 26 is half of the 52 passed for the size above.
            f_2 shape = g_2.c(h_2.l(26));
            androidx.compose.material3.k_2 buttonDefaults = androidx.compose.material3.k_2.a;
            androidx.compose.material3.z0_2 materialTheme = androidx.compose.material3.z0_2.a;
            int materialThemeChanged = androidx.compose.material3.z0_2.b;
            // Only the first two colors are given, the scheme's H() and x(); mask 12 sets bits 2
            // and 3, so the two 0L colors take defaults.
            j_2 buttonColors = buttonDefaults.b(materialTheme.a(restartComposer, materialThemeChanged).H(), materialTheme.a(restartComposer, materialThemeChanged).x(), 0L, 0L, restartComposer, androidx.compose.material3.k_2.o << 12, 12);
            c1.a_2 buttonContent = c1.c_2.e(-461059925, true, new we.q_2() {
                public final void invokeContent(w1_2 $this$Button, s_2 contentComposer, int contentChanged) {
                    xe.t_2.f($this$Button, "$this$Button");
                    if ((contentChanged & 0x11) == 16 && contentComposer.s()) {
                        contentComposer.y();
                        return;
                    }
                    if (u0.v_2.H()) {
                        u0.v_2.Q(-461059925, contentChanged, -1, "com.solvanix.android.core.designsystem.SolvanixPrimaryButton.<anonymous> (SolvanixTheme.kt:422)");
                    }
                    w0_2 textStyle = androidx.compose.material3.z0_2.a.c(contentComposer, androidx.compose.material3.z0_2.b).k();
                    f0_2 fontWeight = f0_2.b.f();
                    // 196608 is 0x30000, which marks fontWeight in slot 5 as static. Mask 65502 is
                    // 65500 plus bit 1, so the null modifier is also defaulted, while text and
                    // fontWeight stay as passed.
                    o3_2.b(text, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, contentComposer, 196608, 0, 65502);
                    if (u0.v_2.H()) {
                        u0.v_2.P();
                    }
                }

                @Override
                public Object h(Object scopeArg, Object composerArg, Object changedArg) {
                    invokeContent((w1_2) scopeArg, (s_2) composerArg, ((Number) changedArg).intValue());
                    return c1_2.a;
                }
            }, restartComposer, 54);
            int shiftedDirty = dirty >> 3;
            // shiftedDirty & 0xe moves onClick's bits from 0x70 into slot 0, and shiftedDirty &
            // 0x380 moves enabled's bits into slot 2, where enabled sits in m_2.a. For example,
            // 2048 >> 3 = 256. 0x30000000 (bits 28 and 29) marks buttonContent in slot 9, and mask
            // 480 sets bits 5 to 8 for the four nulls.
            androidx.compose.material3.m_2.a(onClick, sizedModifier, enabled, shape, buttonColors, null, null, null, null, buttonContent, restartComposer, shiftedDirty & 0x380 | (shiftedDirty & 0xe | 0x30000000), 480);
            if (u0.v_2.H()) {
                u0.v_2.P();
            }
        }
        v3_2 scope = restartComposer.v();
        if (scope != null) {
            d_2 finalModifier = buttonModifier;
            // Captures the substituted modifier and enabled, and passes the original defaults
            // again on restart.
            boolean finalEnabled = enabled;
            scope.a((nextComposer, force) -> appPrimaryButtonRestart(text, onClick, finalModifier, finalEnabled, changed, defaults, nextComposer, (int) force));
        }
    }

    /**
     * Same restart pattern as the other components: bit 0 is added to changed, and force is
     * ignored.
     */
    public static final c1_2 appPrimaryButtonRestart(String text, we.a_2 onClick, d_2 modifier, boolean enabled, int changed, int defaults, s_2 composer, int force) {
        appPrimaryButton(text, onClick, modifier, enabled, composer, h3_2.a(changed | 1), defaults);
        return c1_2.a;
    }

    // Callers elsewhere read the colors and draw the primary button under these names.
    public static final AppColors colors(androidx.compose.material3.z0_2 materialTheme, s_2 composer, int changed) {
        return getAppColors(materialTheme, composer, changed);
    }

    /**
     * Passes changed and defaults through untouched, so callers of either alias must use
     * appPrimaryButton's bit layout.
     */
    public static final void PrimaryButton(String text, we.a_2 onClick, d_2 modifier, boolean enabled, s_2 composer, int changed, int defaults) {
        appPrimaryButton(text, onClick, modifier, enabled, composer, changed, defaults);
    }

    public static final void primaryButton(String text, we.a_2 onClick, d_2 modifier, boolean enabled, s_2 composer, int changed, int defaults) {
        appPrimaryButton(text, onClick, modifier, enabled, composer, changed, defaults);
    }

    /**
     * Called by LocalAppColors' factory lambda instead of reading the field at creation time.
     */
    public static final AppColors getLightAppColors() {
        return lightAppColors;
    }

    static {
        // The order of assignments matters: lightAppColors has to exist before darkAppColors
        // copies it, and both color schemes read the same palette instance.
        ColorPalette palette = ColorPalette.INSTANCE;
        long lightPrimary = palette.getPrimary();
        j0_2.a_2 colorCompanion = j0_2.b;
        long lightOnPrimary = colorCompanion.f();
        // Literal colors go through l0_2.d. The same literals recur across the two schemes; for
        // example, lightPrimaryContainer's literal is reused as darkOnPrimaryContainer.
        long lightPrimaryContainer = l0_2.d(4294633184L);
        long lightOnPrimaryContainer = l0_2.d(4286195736L);
        long lightSecondary = palette.getSecondary();
        long lightOnSecondary = colorCompanion.f();
        long lightSecondaryContainer = l0_2.d(4292930289L);
        long lightOnSecondaryContainer = l0_2.d(4280235079L);
        long lightTertiary = palette.getTertiary();
        long lightOnTertiary = colorCompanion.f();
        long lightTertiaryContainer = l0_2.d(4293845742L);
        long lightOnTertiaryContainer = l0_2.d(4282264125L);
        long lightBackground = palette.getBackground();
        long lightOnBackground = palette.getOnBackground();
        long lightSurface = palette.getSurface();
        // In both schemes, onSurface reuses the onBackground value instead of a separate palette
        // entry.
        long lightOnSurface = palette.getOnBackground();
        long lightSurfaceVariant = palette.getSurfaceVariant();
        long lightOnSurfaceVariant = palette.getOnSurfaceVariant();
        // In both schemes, the surface tint comes from colorCompanion.d(), not from the palette.
        long lightSurfaceTint = colorCompanion.d();
        // The five surface container levels reuse existing palette values, some of them shared;
        // the Low level and the base container both use getSurfaceContainer.
        long lightSurfaceContainerLowest = palette.getSurface();
        long lightSurfaceContainerLow = palette.getSurfaceContainer();
        long lightSurfaceContainer = palette.getSurfaceContainer();
        long lightSurfaceContainerHigh = palette.getSurface();
        long lightSurfaceContainerHighest = palette.getSurfaceVariant();
        long lightOutline = palette.getOutline();
        long lightOutlineVariant = palette.getOutlineVariant();
        // 808452112 is 0x30300010: bits 4, 20, 21, 28 and 29, which are exactly the 0L positions
        // among the first 32 arguments. The 8 sets bit 3 of the second mask, for the 0L at
        // position 35, so moving an argument means updating both masks.
        lightColorScheme = androidx.compose.material3.w_2.j(lightPrimary, lightOnPrimary, lightPrimaryContainer, lightOnPrimaryContainer, 0L, lightSecondary, lightOnSecondary, lightSecondaryContainer, lightOnSecondaryContainer, lightTertiary, lightOnTertiary, lightTertiaryContainer, lightOnTertiaryContainer, lightBackground, lightOnBackground, lightSurface, lightOnSurface, lightSurfaceVariant, lightOnSurfaceVariant, lightSurfaceTint, 0L, 0L, palette.getError(), colorCompanion.f(), l0_2.d(4294631642L), l0_2.d(4284094480L), lightOutline, lightOutlineVariant, 0L, 0L, lightSurfaceContainer, lightSurfaceContainerHigh, lightSurfaceContainerHighest, lightSurfaceContainerLow, lightSurfaceContainerLowest, 0L, 808452112, 8, null);
        long darkPrimary = palette.getDarkPrimary();
        long darkOnPrimary = l0_2.d(4282193936L);
        long darkPrimaryContainer = l0_2.d(4284098584L);
        long darkOnPrimaryContainer = l0_2.d(4294633184L);
        long darkSecondary = l0_2.d(4288394700L);
        long darkOnSecondary = l0_2.d(4280235079L);
        long darkTertiary = l0_2.d(4291339720L);
        long darkOnTertiary = l0_2.d(4282264125L);
        long darkBackground = palette.getDarkBackground();
        long darkOnBackground = palette.getDarkOnBackground();
        long darkSurface = palette.getDarkSurface();
        long darkOnSurface = palette.getDarkOnBackground();
        long darkSurfaceVariant = palette.getDarkSurfaceVariant();
        long darkOnSurfaceVariant = l0_2.d(4291346620L);
        long darkSurfaceTint = colorCompanion.d();
        long darkSurfaceContainerLowest = palette.getDarkBackground();
        long darkSurfaceContainerLow = palette.getDarkSurface();
        long darkSurfaceContainer = palette.getDarkSurface();
        long darkSurfaceContainerHigh = palette.getDarkSurfaceVariant();
        long darkSurfaceContainerHighest = palette.getDarkSurfaceVariant();
        long darkOutline = palette.getDarkOutline();
        long darkOutlineVariant = l0_2.d(4282201907L);
        // 858790288 is 0x33301990: bits 4, 7, 8, 11, 12, 20, 21, 24, 25, 28 and 29, which match
        // this call's 0L positions. Mask 8 again covers position 35.
        darkColorScheme = androidx.compose.material3.w_2.e(darkPrimary, darkOnPrimary, darkPrimaryContainer, darkOnPrimaryContainer, 0L, darkSecondary, darkOnSecondary, 0L, 0L, darkTertiary, darkOnTertiary, 0L, 0L, darkBackground, darkOnBackground, darkSurface, darkOnSurface, darkSurfaceVariant, darkOnSurfaceVariant, darkSurfaceTint, 0L, 0L, palette.getDarkPrimary(), l0_2.d(4282193936L), 0L, 0L, darkOutline, darkOutlineVariant, 0L, 0L, darkSurfaceContainer, darkSurfaceContainerHigh, darkSurfaceContainerHighest, darkSurfaceContainerLow, darkSurfaceContainerLowest, 0L, 858790288, 8, null);
        // Built from 20 light palette values plus a 21st color, colorCompanion.a() passed through
        // j0_2.k with 0.04F. The final boolean is false here and true in the dark copy.
        lightAppColors = new AppColors(palette.getBackground(), palette.getBackgroundSecondary(), palette.getBackgroundTertiary(), palette.getCardBackground(), palette.getSurfaceContainer(), palette.getOutlineVariant(), palette.getError(), palette.getAccent(), palette.getSuccess(), palette.getWarning(), palette.getInfo(), palette.getHighlight(), palette.getLink(), palette.getBadgeBackground(), palette.getOverlay(), palette.getSecondary(), palette.getTertiary(), palette.getOnBackground(), palette.getOnSurfaceVariant(), palette.getTextTertiary(), j0_2.k(colorCompanion.a(), 0.04F, 0.0F, 0.0F, 0.0F, 14, null), false, null);
        // The dark set keeps the light values for the colors passed as 0L (default mask)
        darkAppColors = AppColors.copy$default(lightAppColors, palette.getDarkBackground(), l0_2.d(4280426011L), l0_2.d(4280228633L), palette.getDarkBackground(), palette.getDarkSurface(), palette.getDarkOutline(), palette.getDarkPrimary(), l0_2.d(4293299290L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, palette.getDarkOnBackground(), l0_2.d(4290293932L), l0_2.d(4287267454L), j0_2.k(colorCompanion.a(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null), true, 130816, null);
        // Created after both AppColors sets exist; its factory lambda returns the light set.
        LocalAppColors = u0.d0_2.f(() -> getLightAppColors());
        // Five shapes are made from h_2.l values 4, 8, 12, 16 and 22, in the order the l2_2
        // constructor takes them.
        appShapes = new l2_2(g_2.c(h_2.l(4)), g_2.c(h_2.l(8)), g_2.c(h_2.l(12)), g_2.c(h_2.l(16)), g_2.c(h_2.l(22)));
        // 32767 sets all 15 low bits, so every null here takes its default. The 15 styles are then
        // rebuilt from its getters and passed to a(...) in the same order.
        x3_2 baseTypography = new x3_2(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
        p2.o_2 fontFamily = FontFallbacksKt.getFontFamilies();
        w0_2 displayLargeBase = baseTypography.e();
        f0_2.a_2 fontWeights = f0_2.b;
        f0_2 displayLargeWeight = fontWeights.a();
        // Mask 16777177 is 16777215 - 38, which clears bits 1, 2 and 5, so only the y_2.f value,
        // the weight and fontFamily are applied on top of the base style. The sizes step down
        // within each group, for example 42, 34 and 28 for display.
        w0_2 displayLarge = w0_2.c(displayLargeBase, 0L, y_2.f(42), displayLargeWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        w0_2 displayMediumBase = baseTypography.f();
        f0_2 displayMediumWeight = fontWeights.a();
        w0_2 displayMedium = w0_2.c(displayMediumBase, 0L, y_2.f(34), displayMediumWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        w0_2 displaySmallBase = baseTypography.g();
        f0_2 displaySmallWeight = fontWeights.a();
        w0_2 displaySmall = w0_2.c(displaySmallBase, 0L, y_2.f(28), displaySmallWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        w0_2 headlineLargeBase = baseTypography.h();
        // Display styles use fontWeights.a(); headline, title, labelLarge and labelMedium use f();
        // labelSmall uses d(); body styles keep their base weight.
        f0_2 headlineLargeWeight = fontWeights.f();
        w0_2 headlineLarge = w0_2.c(headlineLargeBase, 0L, y_2.f(24), headlineLargeWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        w0_2 headlineMediumBase = baseTypography.i();
        f0_2 headlineMediumWeight = fontWeights.f();
        w0_2 headlineMedium = w0_2.c(headlineMediumBase, 0L, y_2.f(20), headlineMediumWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        w0_2 headlineSmallBase = baseTypography.j();
        f0_2 headlineSmallWeight = fontWeights.f();
        w0_2 headlineSmall = w0_2.c(headlineSmallBase, 0L, y_2.f(18), headlineSmallWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        w0_2 titleLargeBase = baseTypography.n();
        f0_2 titleLargeWeight = fontWeights.f();
        w0_2 titleLarge = w0_2.c(titleLargeBase, 0L, y_2.f(17), titleLargeWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        w0_2 titleMediumBase = baseTypography.o();
        f0_2 titleMediumWeight = fontWeights.f();
        w0_2 titleMedium = w0_2.c(titleMediumBase, 0L, y_2.f(15), titleMediumWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        w0_2 titleSmallBase = baseTypography.p();
        f0_2 titleSmallWeight = fontWeights.f();
        w0_2 titleSmall = w0_2.c(titleSmallBase, 0L, y_2.f(13), titleSmallWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        // Body styles pass null for the weight and add a second y_2.f value at position 17. Mask
        // 16646109 is 16777215 - 131106, which clears bits 1, 5 and 17 to match.
        w0_2 bodyLarge = w0_2.c(baseTypography.b(), 0L, y_2.f(15), null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, y_2.f(22), null, null, null, 0, 0, null, 16646109, null);
        w0_2 bodyMedium = w0_2.c(baseTypography.c(), 0L, y_2.f(14), null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, y_2.f(20), null, null, null, 0, 0, null, 16646109, null);
        w0_2 bodySmall = w0_2.c(baseTypography.d(), 0L, y_2.f(12), null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, y_2.f(16), null, null, null, 0, 0, null, 16646109, null);
        w0_2 labelLargeBase = baseTypography.k();
        f0_2 labelLargeWeight = fontWeights.f();
        w0_2 labelLarge = w0_2.c(labelLargeBase, 0L, y_2.f(14), labelLargeWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        w0_2 labelMediumBase = baseTypography.l();
        f0_2 labelMediumWeight = fontWeights.f();
        w0_2 labelMedium = w0_2.c(labelMediumBase, 0L, y_2.f(12), labelMediumWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        w0_2 labelSmallBase = baseTypography.m();
        f0_2 labelSmallWeight = fontWeights.d();
        appTypography = baseTypography.a(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, w0_2.c(labelSmallBase, 0L, y_2.f(11), labelSmallWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null));
        // Mask 2 leaves the second argument, passed as null, to its default.
        selectionColors = new androidx.compose.material3.b2_2(palette.getPrimary(), null, 2, null);
    }
}
