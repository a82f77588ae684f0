/*
 * Singleton composable body for an r_2 receiver, wrapped as lambda4 in ComposableSingletons. It
 * emits items in order: c2_2.a at 14, a 44-sized logo whose c0.g_2.c shape uses 13, the title
 * "Solvanix", a smaller Chinese subtitle, a divider 40 wide, then c2_2.a at 11 and at 8. The logo
 * is taken from AppDrawables.logo at 144 by 144 and cached in the composer. If no bitmap is
 * available, a box in the theme's logo background color holds the letter "T". Text colors come
 * from AppTheme's app colors and fonts from FontFallbacksKt.
 */
package com.solvanix.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.foundation.layout.c2_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.z0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import designsystem.AppTheme;
import app.designsystem.FontFallbacksKt;

import ee.c1_2;
import ee.j0_2;
import ee.k0_2;

import n1.i_2;
import n1.y0_2;

import p.m0_2;

import paging.f0_2;

import u0.e0_2;
import u0.e5_2;
import u0.s_2;
import u0.v_2;

import we.p_2;
import we.q_2;

import x2.h_2;
import x2.y_2;

import xe.t_2;

public final class NavigationRailLambda implements q_2 {
    public static final NavigationRailLambda INSTANCE = new NavigationRailLambda();

    public final void content(r_2 NavigationRail, s_2 composer, int i) {
        t_2.f(NavigationRail, "$this$NavigationRail");
        // Receiver bits are folded in only when i carries none yet; e.g. i = 16 with composer.S
        // false becomes 18, and 18 & 19 == 18 then permits skipping, while i = 0 becomes 2 and
        // never skips.
        if ((i & 6) == 0) {
            i |= composer.S(NavigationRail) ? 4 : 2;
        }
        if ((i & 19) == 18 && composer.s()) {
            composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(2053467059, i, -1, "com.solvanix.android.ComposableSingletons$MainActivityKt.lambda-4.<anonymous> (MainActivity.kt:778)");
        }
        c2_2.a(a2_2.i(androidx.compose.ui.d_2.a_5, h_2.l(14)), composer, 6);
        Context context = (Context) composer.A(AndroidCompositionLocals_androidKt.g());
        // The logo bitmap is decoded once and remembered; a failed decode yields null.
        composer.T(-1424592767);
        // When composer.f() returns the s_2.a.a() sentinel, the logo is computed here and stored
        // with composer.J; on other passes the stored value is cast and used as is.
        Object cached = composer.f();
        if (cached == s_2.a.a()) {
            Object result = null;
            try {
                j0_2.a_2 companion = j0_2.b;
                Drawable drawable = androidx.core.content.a_2.d(context, AppDrawables.logo);
                Bitmap bitmap;
                y0_2 logoBitmap;
                // The result is null when the drawable lookup returns null or o3.b_2.b yields no
                // bitmap; otherwise the bitmap is converted with i_2.c.
                if (drawable == null || (bitmap = o3.b_2.b(drawable, 144, 144, null, 4, null)) == null) {
                    logoBitmap = null;
                } else {
                    logoBitmap = i_2.c(bitmap);
                }
                result = j0_2.b(logoBitmap);
            } catch (Throwable th) {
                // A Throwable from lookup or conversion is wrapped with k0_2.a; results for which
                // j0_2.g is true are stored as null, so a thrown error also leads to the letter
                // fallback.
                j0_2.a_2 companion2 = j0_2.b;
                result = j0_2.b(k0_2.a(th));
            }
            if (!j0_2.g(result)) {
                cached = result;
            } else {
                cached = null;
            }
            composer.J(cached);
        }
        y0_2 logo = (y0_2) cached;
        composer.I();
        if (logo != null) {
            // Each branch opens its own composer.T group with a distinct key, paired with a
            // composer.I, so the two branches keep separate groups.
            composer.T(-1212282114);
            // The content description "Solvanix" is given only for the image; the fallback branch
            // supplies the letter as text instead.
            m0_2.b(logo, "Solvanix", k1.h_2.a(a2_2.q(androidx.compose.ui.d_2.a_5, h_2.l(44)), c0.g_2.c(h_2.l(13))), null, null, 0.0f, null, 0, composer, 48, 248);
            composer.I();
        } else {
            // Without a logo, a rounded box with the letter "T" is shown instead.
            composer.T(-1211829204);
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.a_2.d(k1.h_2.a(a2_2.q(androidx.compose.ui.d_2.a_5, h_2.l(44)), c0.g_2.c(h_2.l(13))), AppTheme.getAppColors(z0_2.a, composer, z0_2.b).getLogoBackground(), null, 2, null);
            c2.k0_2 measurePolicy = androidx.compose.foundation.layout.i_2.h(g1.c_2.a.e(), false);
            int compositeKeyHash = u0.o_2.a(composer, 0);
            e0_2 localMap = composer.E();
            androidx.compose.ui.d_2 materializedModifier = androidx.compose.ui.c_2.e(composer, modifier);
            e2.g_2.a_2 nodeFactory = e2.g_2.d0;
            we.a_2 constructor = nodeFactory.a();
            if (composer.t() == null) {
                u0.o_2.c();
            }
            composer.r();
            // composer.m() decides between building the node from the factory constructor through
            // B and calling H instead.
            if (composer.m()) {
                composer.B(constructor);
            } else {
                composer.H();
            }
            s_2 updater = e5_2.a(composer);
            e5_2.b(updater, measurePolicy, nodeFactory.c());
            e5_2.b(updater, localMap, nodeFactory.e());
            p_2 setCompositeKeyHash = nodeFactory.b();
            // The composite key hash is stored and applied through setCompositeKeyHash only when
            // updater.m() is true or the stored value differs from the current hash.
            if (updater.m() || !t_2.b(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.J(Integer.valueOf(compositeKeyHash));
                updater.w(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            e5_2.b(updater, materializedModifier, nodeFactory.d());
            androidx.compose.foundation.layout.l_2 boxScope = androidx.compose.foundation.layout.l_2.a;
            long letterColor = n1.j0_2.b.f();
            p2.o_2 fontFamilies = FontFallbacksKt.getFontFamilies();
            f0_2 letterWeight = f0_2.b.a();
            // The letter uses n1.j0_2.b.f() as its color, size 23 and the same weight and font
            // families as the title.
            o3_2.b("T", null, letterColor, y_2.f(23), null, letterWeight, fontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 130962);
            composer.P();
            composer.I();
        }
        androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
        c2_2.a(a2_2.i(modifierCompanion, h_2.l(7)), composer, 6);
        z0_2 theme = z0_2.a;
        int themeFlags = z0_2.b;
        long titleColor = AppTheme.getAppColors(theme, composer, themeFlags).getTextPrimary();
        p2.o_2 fontFamilies2 = FontFallbacksKt.getFontFamilies();
        f0_2 titleWeight = f0_2.b.a();
        o3_2.b("Solvanix", null, titleColor, y_2.f(14), null, titleWeight, fontFamilies2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130962);
        long subtitleColor = AppTheme.getAppColors(theme, composer, themeFlags).getTextSecondary();
        p2.o_2 fontFamilies3 = FontFallbacksKt.getFontFamilies();
        // The subtitle is smaller than the title (9 against 14), passes no weight and uses the
        // secondary text color.
        o3_2.b("雅思口语", null, subtitleColor, y_2.f(9), null, null, fontFamilies3, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 130994);
        c2_2.a(a2_2.i(modifierCompanion, h_2.l(11)), composer, 6);
        androidx.compose.ui.d_2 dividerModifier = a2_2.v(modifierCompanion, h_2.l(40));
        // The value 1 serves as both the a2_2.i size and the c0.g_2.c argument of the divider, so
        // a change here changes both.
        float thickness = 1;
        androidx.compose.foundation.layout.i_2.a(androidx.compose.foundation.a_2.d(k1.h_2.a(a2_2.i(dividerModifier, h_2.l(thickness)), c0.g_2.c(h_2.l(thickness))), AppTheme.getAppColors(theme, composer, themeFlags).getDivider(), null, 2, null), composer, 0);
        c2_2.a(a2_2.i(modifierCompanion, h_2.l(8)), composer, 6);
        if (v_2.H()) {
            v_2.P();
        }
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        content((r_2) obj, (s_2) obj2, ((Number) obj3).intValue());
        return c1_2.a;
    }
}
