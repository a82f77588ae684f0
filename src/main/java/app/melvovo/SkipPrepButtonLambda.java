package app.melvovo;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import app.designsystem.FontFallbacksKt;

import ee.c1_2;

import paging.f0_2;

import u0.s_2;
import u0.v_2;

import we.q_2;

import x2.y_2;

/**
 * Composable lambda for TextButton->content->Skip prep button.
 */
public final class SkipPrepButtonLambda implements q_2 {
    public static final SkipPrepButtonLambda INSTANCE = new SkipPrepButtonLambda();

	public final void invoke(RowScope TextButton, s_2 $composer, int $changed) {
		
        if ((($changed & 0x11) == 16) && $composer.s()) {
            $composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(-903759556, $changed, -1, "com.example.android.feature.dralelor.ComposableSingletons$DraleLorRouteKt.lambda-16.<anonymous> (DraleLorRoute.kt:1468)");
        }
        // Mask 130962 clears bits 2, 3, 5 and 6. These carry the surface color (read from
        // DraleLorRouteKt on each call), size 15, the f0_2.b.d() weight and the fallback families.
        TextKt.Text("跳过准备，直接开始", null, DraleLorRouteKt.getSurfaceColor(), y_2.f(15), null, f0_2.b.d(), FontFallbacksKt.getFallbackFontFamilies(), 0, null, null, 0, 0, false, 0,  0, null, null, $composer, 200070, 0, 130962);
        if (v_2.H()) {
            v_2.P();
        }
    }

    @Override
    public Object h(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (s_2) composer, ((Number) changed).intValue());
        return c1_2.a;
    }
}
