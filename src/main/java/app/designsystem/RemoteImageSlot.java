/*
 * Supplies the content lambda that ComposableSingletons wraps; l casts its four arguments and
 * forwards them to content. content emits one layout node that fills its parent via a2_2.f. Inside
 * that node it calls v1_2.a on a modifier sized with h_2.l(24). The node is opened with r(),
 * populated through the e5_2 updater, and closed with P() after the child call, and the child
 * belongs to the node only because it is emitted between those two calls.
 */
package app.designsystem;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.material3.v1_2;
import androidx.compose.ui.d_2;

import c2.k0_2;

import e2.g_2;

import e6.b0_2;
import e6.f_2;

import ee.c1_2;

import u0.e5_2;
import u0.s_2;

import we.a_2;
import we.p_2;
import we.r_2;

import x2.h_2;

public final class RemoteImageSlot implements r_2 {
    public static final RemoteImageSlot INSTANCE = new RemoteImageSlot();

    @Override
    public Object l(Object scope, Object state, Object composer, Object changed) {
        content((b0_2) scope, (f_2.b_2.c_2) state, (s_2) composer, ((Number) changed).intValue());
        return c1_2.a;
    }

    public final void content(b0_2 SubcomposeAsyncImage, f_2.b_2.c_2 it, s_2 composer, int changed) {
        xe.t_2.f(SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        xe.t_2.f(it, "");
        // When bit 128 is set, bit 1 is clear and composer.s() is true, composer.y() is called and
        // nothing is emitted.
        if ((changed & 129) == 128 && composer.s()) {
            composer.y();
            return;
        }
        if (u0.v_2.H()) {
            // This key matches the one ComposableSingletons passes to c_2.c.
            u0.v_2.Q(-2146725715, changed, -1, "com.solvanix.android.core.designsystem.ComposableSingletons$RemoteImageKt.lambda-1.<anonymous> (RemoteImage.kt:52)");
        }
        d_2.a_2 companion = d_2.a_5;
        d_2 fillModifier = androidx.compose.foundation.layout.a2_2.f(companion, 0.0f, 1, null);
        k0_2 measurePolicy = i_2.h(g1.c_2.a.e(), false);
        int keyHash = u0.o_2.a(composer, 0);
        u0.e0_2 locals = composer.E();
        d_2 materialized = androidx.compose.ui.c_2.e(composer, fillModifier);
        g_2.a_2 composeNode = g_2.d0;
        a_2 factory = composeNode.a();
        if (composer.t() == null) {
            u0.o_2.c();
        }
        composer.r();
        // composer.m() chooses between creating the node with factory and reusing the existing
        // node through H().
        if (composer.m()) {
            composer.B(factory);
        } else {
            composer.H();
        }
        s_2 updater = e5_2.a(composer);
        e5_2.b(updater, measurePolicy, composeNode.c());
        e5_2.b(updater, locals, composeNode.e());
        p_2 setBlock = composeNode.b();
        // The key hash is written and setBlock run only when inserting or when the stored value
        // differs from keyHash, so unchanged nodes skip this work.
        if (updater.m() || !xe.t_2.b(updater.f(), Integer.valueOf(keyHash))) {
            updater.J(Integer.valueOf(keyHash));
            updater.w(Integer.valueOf(keyHash), setBlock);
        }
        e5_2.b(updater, materialized, composeNode.d());
        l_2 boxScope = l_2.a;
        v1_2.a(androidx.compose.foundation.layout.a2_2.q(companion, h_2.l(24)), 0L, 0.0f, 0L, 0, composer, 6, 30);
        // Closes the node opened by r(); the v1_2.a call just before this is emitted as the node's
        // only child.
        composer.P();
        if (u0.v_2.H()) {
            u0.v_2.P();
        }
    }
}
