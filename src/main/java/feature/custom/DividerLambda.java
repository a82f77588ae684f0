/*
 * Emits a single material3 i_2.a.a call with every optional argument left at its default. The o
 * adapter casts its two Object arguments.
 */
package feature.custom;

import ee.c1_2;

import u0.Composer;
import u0.v_2;

import we.p_2;

public final class DividerLambda implements p_2 {

    public static final DividerLambda INSTANCE = new DividerLambda();

    public final void content(Composer composer, int index) {
        // Flags such as 2 allow skipping when composer.s() holds, while 3 always emits.
        if ((index & 0x3) == 2 && composer.s()) {
            composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(1952313105, index, -1, "com.solvanix.android.feature.custom.ComposableSingletons$CustomRouteKt.lambda-9.<anonymous> (CustomRoute.kt:1447)");
            }
            // Mask 31 sets bits 0 to 4, so the null, 0F, 0F, null and 0L placeholders are all
            // replaced by defaults.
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
