/*
 * Emits the same material3 i_2.a.a call as DividerLambda, with identical arguments and flags,
 * under its own key -43357249. The o adapter unboxes the flags.
 */
package feature.custom;

import ee.c1_2;

import u0.Composer;
import u0.v_2;

import we.p_2;

public final class ProgressIndicatorLambda implements p_2 {

    public static final ProgressIndicatorLambda INSTANCE = new ProgressIndicatorLambda();

    public final void content(Composer composer, int index) {
        // Only flags & 0x3 equal to 2 with composer.s() true take the composer.y() path.
        if ((index & 0x3) == 2 && composer.s()) {
            composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(-43357249, index, -1, "com.solvanix.android.feature.custom.ComposableSingletons$CustomRouteKt.lambda-11.<anonymous> (CustomRoute.kt:1789)");
            }
            // Mask 31 covers the first five arguments, so none of the placeholder values is used.
            androidx.compose.material3.i_2.a.a(null, 0.0F, 0.0F, null, 0L, composer, 196608, 31);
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
