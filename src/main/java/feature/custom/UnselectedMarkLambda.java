/*
 * Draws the unselected counterpart of SelectedMarkLambda through the same inlined Box steps. It
 * opens a node with composer.r(), creates or reuses it, writes measure policy, locals, key hash
 * and modifier, emits an icon from c0_2.a, and closes with composer.P(). The o adapter unboxes the
 * flags.
 */
package feature.custom;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.a2_2;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import c2.MeasurePolicy;

import e2.g_2;

import ee.c1_2;

import g1.c_2;

import k0.Icons;

import n0.c0_2;

import n1.j0_2;

import s1.d_2;

import u0.Composer;
import u0.e5_2;
import u0.o_2;
import u0.v_2;

import we.Function0;
import we.p_2;

import x2.h_2;

import xe.Intrinsics;

public final class UnselectedMarkLambda implements p_2 {

    public static final UnselectedMarkLambda INSTANCE = new UnselectedMarkLambda();

    public final void content(Composer composer, int index) {
        // With flags & 0x3 equal to 2 and composer.s() true, only composer.y() runs and no Box is
        // built.
        if ((index & 0x3) == 2 && composer.s()) {
            composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(212050749, index, -1, "com.solvanix.android.feature.custom.ComposableSingletons$CustomRouteKt.lambda-7.<anonymous> (CustomRoute.kt:949)");
            }

            // Inlined Box layout holding the icon
            c_2 alignment = c_2.a.e();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = BoxKt.h(alignment, false);
            // The hash and local map are captured before composer.r(), so the node receives values
            // from the current position.
            int compositeKeyHash = o_2.a(composer, 0);
            u0.e0_2 localMap = composer.E();
            Modifier modifier = ComposedModifierKt.e(composer, companion);
            g_2.a_2 factory = g_2.d0;
            Function0 constructor = factory.a();
            // A null composer.t() triggers o_2.c() before any node work starts.
            if (composer.t() == null) {
                o_2.c();
            }

            composer.r();
            // The composer.m() result decides between building the node from factory.a()'s
            // constructor and calling composer.H(). The writes below follow either path.
            if (composer.m()) {
                composer.B(constructor);
            } else {
                composer.H();
            }

            Composer updater = e5_2.a(composer);
            // The measure policy, local map and modifier each go with their own factory slot: c(),
            // e() and d(). The hash setter comes from b().
            e5_2.b(updater, measurePolicy, factory.c());
            e5_2.b(updater, localMap, factory.e());
            p_2 setCompositeKeyHash = factory.b();
            // J and w run when updater.m() is true or the stored f() no longer equals
            // compositeKeyHash. If the stored hash already matches and m() is false, nothing is
            // written.
            if (updater.m() || !Intrinsics.b(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.w(compositeKeyHash, setCompositeKeyHash);
            }

            e5_2.b(updater, modifier, factory.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            d_2 icon = c0_2.a(Icons.a_2.a);
            long color = j0_2.b.f();
            // The icon has no content description (null), and its modifier uses h_2.l(14). With
            // mask 0, every passed argument is used as given.
            IconKt.b(icon, null, a2_2.q(companion, h_2.l(14)), color, composer, 3504, 0);
            // P() ends the node begun by r(). The icon must be emitted before this call to stay
            // inside the Box.
            composer.P();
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
