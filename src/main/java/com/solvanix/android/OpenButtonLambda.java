/*
 * Singleton composable body with a w1_2 receiver, wrapped as lambda5 in ComposableSingletons; it
 * hands o3_2.b a fixed Chinese label meaning "Open".
 */
package com.solvanix.android;

import androidx.compose.foundation.layout.w1_2;
import androidx.compose.material3.o3_2;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.q_2;

import xe.t_2;

public final class OpenButtonLambda implements q_2 {
    public static final OpenButtonLambda INSTANCE = new OpenButtonLambda();

    public final void content(w1_2 content, s_2 composer, int i) {
        t_2.f(content, "$this$Button");
        // No receiver bits are folded into i first, so the mask is 17 rather than 19 as in the
        // rail body; e.g. i = 16 can skip when composer.s() is true, but i = 17 never skips.
        if ((i & 17) == 16 && composer.s()) {
            composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(87607147, i, -1, "com.solvanix.android.ComposableSingletons$MainActivityKt.lambda-5.<anonymous> (MainActivity.kt:1700)");
        }
        o3_2.b("打开", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (v_2.H()) {
            v_2.P();
        }
    }

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        content((w1_2) obj, (s_2) obj2, ((Number) obj3).intValue());
        return c1_2.a;
    }
}
