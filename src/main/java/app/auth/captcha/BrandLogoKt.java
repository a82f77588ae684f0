/*
 * Renders a logo as a layout node: a box whose modifier chain takes the resolved size and
 * background color, holding one icon that takes the resolved icon size and tint. BrandLogo first
 * folds each parameter's state into a dirty bitmask. It then either skips and reuses its inputs,
 * or fills defaults from the defaults bitmask (bits 1, 2, 4, 8 and 16 for the five parameters) and
 * emits the node. Before returning it registers a lambda that calls recomposeBrandLogo with the
 * resolved values, which re-enters BrandLogo with bit 0 of changed set.
 */
package app.auth.captcha;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import c0.g_2;

import c2.MeasurePolicy;

import e2.ComposeUiNode;

import ee.Unit;

import g1.Alignment;

import theme.ThemeExtensionsKt;

import n0.c0_2;

import n1.Color;

import u0.CompositionLocalMap;
import u0.Updater;
import u0.RecomposeScopeImplKt;
import u0.ComposablesKt;
import u0.Composer;
import u0.ScopeUpdateScope;
import u0.ComposerKt;

import we.Function0;
import we.Function2;

import x2.Dp;

import xe.Intrinsics;

public abstract class BrandLogoKt {
    public static final void BrandLogo(Modifier modifier, float size, float iconSize, long backgroundColor, long iconColor, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier resolvedModifier;
        float resolvedSize;
        float resolvedIconSize;
        long resolvedBackground;
        long resolvedIconColor;
        // Each parameter owns a three-bit group in changed and dirty: modifier 6, size 48, icon
        // size 384, background 3072, icon color 24576. A group the caller already set is kept;
        // otherwise the composer's answer writes the higher or the lower bit, e.g. size gets 32 or
        // 16.
        Composer currentComposer = composer.p(1651723555);
        // Fold each argument's change state into the dirty bitmask
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (currentComposer.S(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= currentComposer.g(size) ? 32 : 16;
        }
        int iconSizeDefault = defaults & 4;
        if (iconSizeDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= currentComposer.g(iconSize) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // Unlike the others, a defaulted background never writes the full group and always
            // gets 1024, because its real value is only read from the theme further down.
            dirty |= ((defaults & 8) == 0 && currentComposer.i(backgroundColor)) ? 2048 : 1024;
        }
        int iconColorDefault = defaults & 16;
        if (iconColorDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= currentComposer.i(iconColor) ? 16384 : 8192;
        }
        // Mask 9363 tests bit 0 and the low bit of each group, and 9362 requires that bit in every
        // group with bit 0 clear. A group of 2 or a defaulted 6 passes and a group of 4 fails, so
        // a modifier group of 4 forces the full body.
        if ((dirty & 9363) == 9362 && currentComposer.s()) {
            currentComposer.y();
            resolvedModifier = modifier;
            resolvedSize = size;
            resolvedIconSize = iconSize;
            resolvedIconColor = iconColor;
            resolvedBackground = backgroundColor;
        } else {
            currentComposer.o();
            // Bit 0 of changed is set when the call comes from recomposeBrandLogo, so defaults are
            // re-resolved only on a first call or when the second check here holds.
            if ((changed & 1) == 0 || currentComposer.F()) {
                modifier = modifierDefault != 0 ? Modifier.a_5 : modifier;
                // Unset sizes fall back to 100 for the box and 40 for the icon, each passed
                // through Dp.l.
                resolvedSize = sizeDefault != 0 ? Dp.l(100) : size;
                resolvedIconSize = iconSizeDefault != 0 ? Dp.l(40) : iconSize;
                if ((defaults & 8) != 0) {
                    resolvedBackground = ThemeExtensionsKt.getExtendedColors(MaterialTheme.a, currentComposer, MaterialTheme.b).getBrandColor();
                    // -7169 is ~7168 and clears the whole background group (1024+2048+4096),
                    // because the theme-derived color has no caller-side state to report.
                    dirty &= -7169;
                } else {
                    resolvedBackground = backgroundColor;
                }
                if (iconColorDefault != 0) {
                    iconColor = Color.b.f();
                }
                resolvedIconColor = iconColor;
                resolvedModifier = modifier;
            } else {
                currentComposer.y();
                if ((defaults & 8) != 0) {
                    // The background group is cleared here too when defaulted, so the mask ends up
                    // with the same shape as in the resolving branch.
                    dirty &= -7169;
                }
                resolvedIconColor = iconColor;
                resolvedBackground = backgroundColor;
                resolvedModifier = modifier;
                resolvedSize = size;
                resolvedIconSize = iconSize;
            }
            currentComposer.Q();
            if (ComposerKt.H()) {
                ComposerKt.Q(1651723555, dirty, -1, "com.chirpo.android.feature.auth.components.BrandLogo (BrandLogo.kt:39)");
            }
            Modifier backgroundModifier = BackgroundKt.c(SizeKt.q(resolvedModifier, resolvedSize), resolvedBackground, g_2.f());
            MeasurePolicy measurePolicy = BoxKt.h(Alignment.a.e(), false);
            int compositeKeyHash = ComposablesKt.a(currentComposer, 0);
            CompositionLocalMap localMap = currentComposer.E();
            Modifier materializedModifier = ComposedModifierKt.e(currentComposer, backgroundModifier);
            ComposeUiNode.Companion node = ComposeUiNode.d0;
            Function0 nodeFactory = node.a();
            if (currentComposer.t() == null) {
                ComposablesKt.c();
            }
            currentComposer.r();
            if (currentComposer.m()) {
                currentComposer.B(nodeFactory);
            } else {
                currentComposer.H();
            }
            Composer updater = Updater.a(currentComposer);
            Updater.b(updater, measurePolicy, node.c());
            Updater.b(updater, localMap, node.e());
            Function2 setCompositeKeyHash = node.b();
            // The key hash is stored and handed to setCompositeKeyHash when the first condition
            // holds or the stored value differs, so an equal hash leads to no update.
            if (updater.m() || !Intrinsics.b(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.J(Integer.valueOf(compositeKeyHash));
                updater.w(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, node.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Shifting right by 3 moves the icon color group into the 7168 slot of the fourth
            // argument, e.g. 16384 becomes 2048. The 48 fills the second argument's group, which
            // here is a constant string.
            IconKt.b(c0_2.a(k0.c_2.a_2.a), "Chirpo", SizeKt.q(Modifier.a_5, resolvedIconSize), resolvedIconColor, currentComposer, ((dirty >> 3) & 7168) | 48, 0);
            currentComposer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // The lambda captures the resolved values rather than the raw arguments, together with the
        // original changed and defaults masks.
        ScopeUpdateScope scope = currentComposer.v();
        if (scope != null) {
            scope.a((nextComposer, force) -> recomposeBrandLogo(resolvedModifier, resolvedSize, resolvedIconSize, resolvedBackground, resolvedIconColor, changed, defaults, nextComposer, (int) force));
        }
    }

    public static final Unit recomposeBrandLogo(Modifier modifier, float size, float iconSize, long backgroundColor, long iconColor, int changed, int defaults, Composer composer, int force) {
        // Bit 0 of changed marks this call as a re-entry, and the value goes through
        // RecomposeScopeImplKt.a before reaching BrandLogo.
        BrandLogo(modifier, size, iconSize, backgroundColor, iconColor, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }
}
