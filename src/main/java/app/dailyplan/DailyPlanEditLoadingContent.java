/*
 * Renders one row holding an indicator from v1_2.a, sized 18 with stroke width 2, followed by a
 * line of text at size 13 in the palette's tertiary text color with the fallback font families.
 * DailyPlanEditScreenComposables registers INSTANCE under key 2001261779, and the p_2 entry point
 * o forwards to RenderContent. Each render takes one of two paths. It either skips through
 * $composer.y(), or it builds the row node, sets its measure policy, local snapshot, key hash and
 * modifier, and then emits the two children in order.
 */
package app.dailyplan;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.x1_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.v1_2;
import androidx.compose.material3.z0_2;
import androidx.compose.ui.d_2;

import c2.k0_2;

import e2.g_2;

import ee.c1_2;

import g1.c_2;

import theme.AppColorsKt;
import app.designsystem.FontFallbacksKt;

import u0.e0_2;
import u0.e5_2;
import u0.o_2;
import u0.s_2;
import u0.v_2;

import we.p_2;

import x2.h_2;
import x2.y_2;

public final class DailyPlanEditLoadingContent implements p_2 {
    public static final DailyPlanEditLoadingContent INSTANCE = new DailyPlanEditLoadingContent();

    public final void RenderContent(s_2 $composer, int $changed) {
        // Rendering is skipped only when the low two bits of $changed equal 2 and $composer.s() is
        // true. For $changed = 6, (6 & 3) ^ 2 is 0, so the skip can happen; $changed = 0 gives 2
        // and always renders.
        if (((($changed & 3) ^ 2) == 0 && $composer.s())) {
            $composer.y();
        } else {
            if (v_2.H()) {
                // The first argument must stay equal to the key used for loadingContent in
                // DailyPlanEditScreenComposables, and v_2.P() below runs under the same v_2.H()
                // check so the two calls stay paired.
                v_2.Q(2001261779, $changed, -1, "com.solvanix.android.feature.dailyplan.ComposableSingletons$DailyPlanEditScreenKt.lambda-1.<anonymous> (DailyPlanEditScreen.kt:238)");
            }
            d_2.a_2 companion = d_2.a_5;
            d_2 baseModifier = l1_2.j(companion, h_2.l((float) 20), h_2.l((float) 14));
            c_2.c_3 verticalAlignment = c_2.a.i();
            k0_2 rowMeasurePolicy = u1_2.b(e_2.a.n(h_2.l((float) 10)), verticalAlignment, $composer, 54);
            int currentCompositeKeyHash = o_2.a($composer, 0);
            e0_2 currentLocalSnapshot = $composer.E();
            d_2 modifier = androidx.compose.ui.c_2.e($composer, baseModifier);
            g_2.a_2 factory = g_2.d0;
            we.a_2 factoryLambda = factory.a();
            // When $composer.t() is null, o_2.c() is called before any node work begins.
            if ($composer.t() == null) {
                o_2.c();
            }
            $composer.r();
            // $composer.m() decides between passing factoryLambda to B and calling H(). The same
            // flag also forces the key hash write further down.
            if ($composer.m()) {
                $composer.B(factoryLambda);
            } else {
                $composer.H();
            }
            s_2 composer = e5_2.a($composer);
            e5_2.b(composer, rowMeasurePolicy, factory.c());
            e5_2.b(composer, currentLocalSnapshot, factory.e());
            p_2 block = factory.b();
            // The key hash is written only on the m() branch or when composer.f() differs from it,
            // so an unchanged hash causes no write.
            if (composer.m() || !xe.t_2.b(composer.f(), Integer.valueOf(currentCompositeKeyHash))) {
                composer.J(Integer.valueOf(currentCompositeKeyHash));
                composer.w(Integer.valueOf(currentCompositeKeyHash), block);
            }
            e5_2.b(composer, modifier, factory.d());
            x1_2 $this$DailyPlanEditLoadingContent_u24lambda_u241_u240 = x1_2.a;
            float strokeWidth = h_2.l((float) 2);
            // Children are emitted only after all four setters above and before $composer.P();
            // anything added to this row belongs in that span.
            v1_2.a(a2_2.q(companion, h_2.l((float) 18)), 0L, strokeWidth, 0L, 0, $composer, 390, 26);
            p2.o_2 fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
            long fontSize = y_2.f(13);
            // textColor comes from AppColorsKt.getAppColors called with z0_2.a, z0_2.b and
            // $composer, and takes its getTextTertiary() value.
            long textColor = AppColorsKt.getAppColors(z0_2.a, $composer, z0_2.b).getTextTertiary();
            o3_2.b("\u5904\u7406\u4e2d\u2026", null, textColor, fontSize, null, null, fallbackFontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 130994);
            $composer.P();
            if (v_2.H()) {
                v_2.P();
            }
        }
    }

    @Override
    public Object o(Object composer, Object changed) {
        // o casts its arguments, so a changed value that is not a Number throws
        // ClassCastException. The result is always c1_2.a.
        RenderContent((s_2) composer, ((Number) changed).intValue());
        return c1_2.a;
    }
}
