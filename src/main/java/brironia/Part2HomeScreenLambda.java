/*
 * Casts and unboxes the p_2 arguments for Content, which exits through composer.y() when the low
 * two bits of changed equal 2 and composer.s() is true; otherwise it makes one material3 call
 * between v_2.Q and v_2.P, keyed by -190855033 to match Part2HomeScreenComposables.
 */
package brironia;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.ui.d_2;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.p_2;

import x2.h_2;

public final class Part2HomeScreenLambda implements p_2 {
    public static final Part2HomeScreenLambda INSTANCE = new Part2HomeScreenLambda();

    @Override
    public Object o(Object composer, Object changed) {
        Content((s_2) composer, ((Number) changed).intValue());
        return c1_2.a;
    }

    public final void Content(s_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.s()) {
            composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(-190855033, changed, -1, "com.solvanix.android.feature.custom.brironia.ComposableSingletons$Part2HomeScreenKt.lambda-1.<anonymous> (Part2HomeScreen.kt:180)");
        }
        // The colour comes from SchemeColors; h_2.l(2) feeds the thickness argument and h_2.l(20)
        // the a2_2.q modifier.
        long chainColor = SchemeColors.INSTANCE.getChainColor();
        float thickness = h_2.l(2);
        androidx.compose.material3.v1_2.a(a2_2.q(d_2.a_5, h_2.l(20)), chainColor, thickness, 0L, 0, composer, 390, 24);
        if (v_2.H()) {
            v_2.P();
        }
    }
}
