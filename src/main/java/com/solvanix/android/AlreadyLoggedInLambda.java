/*
 * Singleton composable body handing o3_2.b a fixed Chinese message meaning the account is already
 * logged in elsewhere; ComposableSingletons wraps it as lambda2 under its key -1938731475.
 */
package com.solvanix.android;

import androidx.compose.material3.o3_2;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.p_2;

public final class AlreadyLoggedInLambda implements p_2 {
    public static final AlreadyLoggedInLambda INSTANCE = new AlreadyLoggedInLambda();

    public final void content(s_2 composer, int i) {
        // The body is skipped only when (i & 3) == 2, e.g. i = 2 or 6, and composer.s() is true;
        // it then just calls composer.y().
        if ((i & 3) == 2 && composer.s()) {
            composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(-1938731475, i, -1, "com.solvanix.android.ComposableSingletons$MainActivityKt.lambda-2.<anonymous> (MainActivity.kt:364)");
        }
        o3_2.b("账号已在别处登录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (v_2.H()) {
            v_2.P();
        }
    }

    @Override
    public Object o(Object obj, Object obj2) {
        content((s_2) obj, ((Number) obj2).intValue());
        return c1_2.a;
    }
}
