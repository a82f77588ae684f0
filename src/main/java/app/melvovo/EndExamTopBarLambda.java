/*
 * Emits a Box layout node inline and places one Icon inside it, with the content description 结束模考,
 * the value 18 sent through SizeKt.q and the tint j0_2.b.f(). invoke first builds the measure
 * policy, key hash, local map and modifier. It then opens the node with $composer.r(), writes
 * those four values into it through e5_2.b and the key-hash branch, draws the Icon and closes with
 * $composer.P().
 */
package app.melvovo;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import c2.k0_2;

import e2.g_2;

import ee.c1_2;

import n1.j0_2;

import s1.d_2;

import u0.e0_2;
import u0.e5_2;
import u0.o_2;
import u0.s_2;
import u0.v_2;

import we.p_2;

import x2.h_2;

/**
 * Composable lambda for the centered end exam icon.
 */
public final class EndExamTopBarLambda implements p_2 {
    public static final EndExamTopBarLambda INSTANCE = new EndExamTopBarLambda();

	public final void invoke(s_2 $composer, int $changed) {
		
        if ((($changed & 3) == 2) && $composer.s()) {
            $composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(-384626536, $changed, -1, "com.example.android.feature.dralelor.ComposableSingletons$DraleLorRouteKt.lambda-15.<anonymous> (DraleLorRoute.kt:1122)");
        }
        g1.c_2 alignment = g1.c_2.a.e();
        Modifier.Companion companion = Modifier.Companion;
        k0_2 measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
        int compositeKeyHash = o_2.a($composer, 0);
        e0_2 localMap = $composer.E();
        Modifier modifier = ComposedModifierKt.e($composer, companion);
        g_2.a_2 node = g_2.d0;
        we.a_2 constructor = node.a();
        if ($composer.t() == null) {
            o_2.c();
        }
        // Inline Box layout node
        $composer.r();
        // $composer.m() picks between the two paths: B receives the constructor taken from
        // node.a(), otherwise H is called. Either way, the updater writes below follow.
        if ($composer.m()) {
            $composer.B(constructor);
        } else {
            $composer.H();
        }
        s_2 updater = e5_2.a($composer);
        e5_2.b(updater, measurePolicy, node.c());
        e5_2.b(updater, localMap, node.e());
        p_2 setCompositeKeyHash = node.b();
        // The key hash is written only when updater.m() is true or the stored updater.f() differs
        // from compositeKeyHash by xe.t_2.b, so an unchanged hash leads to no J or w call.
        if (updater.m() || !xe.t_2.b(updater.f(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.w(compositeKeyHash, setCompositeKeyHash);
        }
        e5_2.b(updater, modifier, node.d());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        d_2 icon = n0.t_2.a(k0.c_2.a_2.a);
        long tint = j0_2.b.f();
        IconKt.Icon(icon, "结束模考", SizeKt.q(companion, h_2.l(18)), tint, $composer, 3504, 0);
        // This ends the span opened by $composer.r(), and the Icon is the only thing drawn inside
        // it.
        $composer.P();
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
