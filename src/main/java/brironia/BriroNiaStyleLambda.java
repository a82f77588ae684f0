/*
 * Casts the composer to s_2 and unboxes changed for Content, then returns c1_2.a; the key
 * -11638104 used in Content matches the one BriroNiaStyleComposables hands to c_2.c.
 */
package brironia;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.p_2;

public final class BriroNiaStyleLambda implements p_2 {
    public static final BriroNiaStyleLambda INSTANCE = new BriroNiaStyleLambda();

    @Override
    public Object o(Object composer, Object changed) {
        Content((s_2) composer, ((Number) changed).intValue());
        return c1_2.a;
    }

    /** Emits nothing but the composition trace events. */
    public final void Content(s_2 composer, int changed) {
        // The low two bits of changed must be exactly 2 before composer.s() is consulted, e.g.
        // changed 6 gives 6 & 3 = 2.
        if ((changed & 3) == 2 && composer.s()) {
            composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(-11638104, changed, -1, "com.solvanix.android.feature.custom.brironia.ComposableSingletons$BriroNiaStyleKt.lambda-1.<anonymous> (BriroNiaStyle.kt:566)");
        }
        if (v_2.H()) {
            v_2.P();
        }
    }
}
