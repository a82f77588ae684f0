/*
 * Singleton composable body handing o3_2.b a fixed Chinese message saying the account was logged
 * in elsewhere and asking the user to log in again; ComposableSingletons wraps it as lambda3 under
 * key -1423211026.
 */
package com.solvanix.android;

import androidx.compose.material3.o3_2;

import ee.c1_2;

import u0.s_2;
import u0.v_2;

import we.p_2;

public final class LoggedInElsewhereLambda implements p_2 {
    public static final LoggedInElsewhereLambda INSTANCE = new LoggedInElsewhereLambda();

    public final void content(s_2 composer, int i) {
        // The skip path needs (i & 3) == 2, e.g. i = 6 gives 2, and composer.s() true; otherwise
        // the message is passed on.
        if ((i & 3) == 2 && composer.s()) {
            composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(-1423211026, i, -1, "com.solvanix.android.ComposableSingletons$MainActivityKt.lambda-3.<anonymous> (MainActivity.kt:365)");
        }
        o3_2.b("账号在别处登录，请重新登录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
