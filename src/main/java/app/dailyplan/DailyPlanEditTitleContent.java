/*
 * Renders one row: an icon from n0.b_2.a sized 18, an 8-wide c2_2.a element, then a line of text
 * at size 15 with the weight f0_2.b.f() and the fallback font families. The row's base modifier
 * comes from a2_2.f. Row construction follows the same order as the loading content: measure
 * policy, local snapshot, key hash and modifier are set before any child is emitted.
 * DailyPlanEditScreenComposables registers INSTANCE under key -1143938107.
 */
package app.dailyplan;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.foundation.layout.c2_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.x0_2;
import androidx.compose.ui.d_2;

import c2.k0_2;

import e2.g_2;

import ee.c1_2;

import g1.c_2;

import app.designsystem.FontFallbacksKt;

import n1.j0_2;

import paging.f0_2;

import u0.e0_2;
import u0.e5_2;
import u0.o_2;
import u0.s_2;
import u0.v_2;

import we.p_2;

import x2.h_2;
import x2.y_2;

public final class DailyPlanEditTitleContent implements p_2 {
    public static final DailyPlanEditTitleContent INSTANCE = new DailyPlanEditTitleContent();

    public final void RenderContent(s_2 $composer, int $changed) {
        // Rendering is skipped only when ($changed & 3) is 2 and $composer.s() is true. For
        // example, $changed = 2 gives 0 after the XOR, while $changed = 3 gives 1 and renders.
        if (((($changed & 3) ^ 2) == 0 && $composer.s())) {
            $composer.y();
        } else {
            if (v_2.H()) {
                // Must equal the key of editTitleContent in DailyPlanEditScreenComposables.
                v_2.Q(-1143938107, $changed, -1, "com.solvanix.android.feature.dailyplan.ComposableSingletons$DailyPlanEditScreenKt.lambda-2.<anonymous> (DailyPlanEditScreen.kt:439)");
            }
            d_2.a_2 companion = d_2.a_5;
            d_2 baseModifier = a2_2.f(companion, 0.0f, 1, null);
            // Unlike the loading row, this arrangement takes no gap value. The c2_2.a element
            // between the icon and the text is the only spacing element placed.
            k0_2 rowMeasurePolicy = u1_2.b(e_2.a.b(), c_2.a.i(), $composer, 54);
            int currentCompositeKeyHash = o_2.a($composer, 0);
            e0_2 currentLocalSnapshot = $composer.E();
            d_2 modifier = androidx.compose.ui.c_2.e($composer, baseModifier);
            g_2.a_2 factory = g_2.d0;
            we.a_2 factoryLambda = factory.a();
            if ($composer.t() == null) {
                o_2.c();
            }
            $composer.r();
            if ($composer.m()) {
                $composer.B(factoryLambda);
            } else {
                $composer.H();
            }
            s_2 composer = e5_2.a($composer);
            e5_2.b(composer, rowMeasurePolicy, factory.c());
            e5_2.b(composer, currentLocalSnapshot, factory.e());
            p_2 block = factory.b();
            // The hash is written on the m() branch, or when the stored composer.f() value differs
            // from currentCompositeKeyHash.
            if (composer.m() || !xe.t_2.b(composer.f(), Integer.valueOf(currentCompositeKeyHash))) {
                composer.J(Integer.valueOf(currentCompositeKeyHash));
                composer.w(Integer.valueOf(currentCompositeKeyHash), block);
            }
            e5_2.b(composer, modifier, factory.d());
            x1_2 $this$DailyPlanEditTitleContent_u24lambda_u242_u240 = x1_2.a;
            s1.d_2 icon = n0.b_2.a(k0.c_2.a_2.a);
            j0_2.a_2 colorCompanion = j0_2.b;
            // j0_2.b.f() is called separately for the icon tint and again for the text color, so
            // changing one argument does not change the other.
            long iconTint = colorCompanion.f();
            x0_2.b(icon, null, a2_2.q(companion, h_2.l((float) 18)), iconTint, $composer, 3504, 0);
            // Children appear in call order, so this element must stay between the icon call and
            // the text call.
            c2_2.a(a2_2.v(companion, h_2.l((float) 8)), $composer, 6);
            p2.o_2 fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
            long fontSize = y_2.f(15);
            f0_2 fontWeight = f0_2.b.f();
            o3_2.b("\u81ea\u5b9a\u4e49\u5b66\u4e60\u8ba1\u5212", null, colorCompanion.f(), fontSize, null, fontWeight, fallbackFontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200070, 0, 130962);
            $composer.P();
            if (v_2.H()) {
                v_2.P();
            }
        }
    }

    @Override
    public Object o(Object composer, Object changed) {
        // changed must be a Number, or the cast throws. The return value is always c1_2.a.
        RenderContent((s_2) composer, ((Number) changed).intValue());
        return c1_2.a;
    }
}
