/*
 * A p_2 body that draws nothing. invoke only runs the skip check and the v_2.H()-guarded v_2.Q and
 * v_2.P calls, so it fills a composable slot that must be given but stays empty.
 */
package app.melvovo;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.p_2;

/**
 * Composable lambda with empty content.
 */
public final class EmptyContentLambda implements p_2 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

	public final void invoke(s_2 $composer, int $changed) {
		
        if ((($changed & 3) == 2) && $composer.s()) {
            $composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(-1898041207, $changed, -1, "com.example.android.feature.dralelor.ComposableSingletons$DraleLorRouteKt.lambda-13.<anonymous> (DraleLorRoute.kt:697)");
        }
        if (v_2.H()) {
            v_2.P();
        }
    }

    @Override
    public Object o(Object composer, Object changed) {
        invoke((s_2) composer, ((Number) changed).intValue());
        return c1_2.a;
    }
}
