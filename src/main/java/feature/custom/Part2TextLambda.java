/*
 * Draws a small "Part 2" tag. The padding comes from l1_2.j with h_2.l(6) and h_2.l(2), the size
 * from y_2.f(10), and the color from j0_2.b.f(), together with the fallback font families and the
 * weight from f0_2.b.a(). The o adapter forwards the composer and flags.
 */
package feature.custom;

import androidx.compose.foundation.layout.l1_2;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;

import app.designsystem.FontFallbacksKt;

import ee.c1_2;

import n1.j0_2;

import paging.f0_2;
import paging.o_2;

import u0.Composer;
import u0.v_2;

import we.p_2;

import x2.h_2;
import x2.y_2;

public final class Part2TextLambda implements p_2 {

    public static final Part2TextLambda INSTANCE = new Part2TextLambda();

    public final void content(Composer composer, int index) {
        // For example, flags 2 with composer.s() true skip the tag, while flags 3 draw it.
        if ((index & 0x3) == 2 && composer.s()) {
            composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(-454703400, index, -1, "com.solvanix.android.feature.custom.ComposableSingletons$CustomRouteKt.lambda-8.<anonymous> (CustomRoute.kt:1075)");
            }
            // The two values given to l1_2.j are 6 and 2, in that order.
            Modifier modifier = l1_2.j(Modifier.Companion, h_2.l(6), h_2.l(2));
            o_2 fontFamily = FontFallbacksKt.getFallbackFontFamilies();
            long fontSize = y_2.f(10);
            f0_2 fontWeight = f0_2.b.a();
            long color = j0_2.b.f();
            // Mask 130960 is 131070 minus 110, and 110 covers bits 1, 2, 3, 5 and 6. These are
            // exactly the modifier, color, size, weight and font family supplied here.
            TextKt.b("Part 2", modifier, color, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 130960);
            if (v_2.H()) {
                v_2.P();
            }
        }
    }

    @Override
    public Object o(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return c1_2.a;
    }
}
