/*
 * Emits a Row layout node inline and fills it with an indeterminate CircularProgressIndicator
 * followed by the text 正在处理. invoke first builds a padded modifier, a row measure policy spacing
 * children 10 apart with alignment g1.c_2.a.i(), the key hash and the local map. It then opens the
 * node with $composer.r(), writes those values through e5_2.b, draws both children in that order
 * and closes with $composer.P().
 */
package app.melvovo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import c2.k0_2;

import app.designsystem.FontFallbacksKt;

import e2.g_2;

import ee.c1_2;

import u0.e0_2;
import u0.e5_2;
import u0.o_2;
import u0.s_2;
import u0.v_2;

import we.p_2;

import x2.h_2;

/**
 * Composable lambda for Row->content->Processing indicator.
 */
public final class ProcessingIndicatorLambda implements p_2 {
    public static final ProcessingIndicatorLambda INSTANCE = new ProcessingIndicatorLambda();

	public final void invoke(s_2 $composer, int $changed) {
		
        if ((($changed & 3) == 2) && $composer.s()) {
            $composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(431625924, $changed, -1, "com.example.android.feature.dralelor.ComposableSingletons$DraleLorRouteKt.lambda-18.<anonymous> (DraleLorRoute.kt:1925)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // padding(horizontal, vertical) puts 18 on the left and right and 14 on the top and
        // bottom; this padded modifier, not the bare companion, is what goes into the node.
        Modifier paddedModifier = PaddingKt.padding(companion, h_2.l(18), h_2.l(14));
        g1.c_2.c_3 alignment = g1.c_2.a.i();
        k0_2 measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(h_2.l(10)), alignment, $composer, 54);
        int compositeKeyHash = o_2.a($composer, 0);
        e0_2 localMap = $composer.E();
        Modifier modifier = ComposedModifierKt.e($composer, paddedModifier);
        g_2.a_2 node = g_2.d0;
        we.a_2 constructor = node.a();
        if ($composer.t() == null) {
            o_2.c();
        }
        // Inline Row layout node
        $composer.r();
        if ($composer.m()) {
            $composer.B(constructor);
        } else {
            $composer.H();
        }
        s_2 updater = e5_2.a($composer);
        e5_2.b(updater, measurePolicy, node.c());
        e5_2.b(updater, localMap, node.e());
        p_2 setCompositeKeyHash = node.b();
        // As in EndExamTopBarLambda, the key hash is rewritten only when updater.m() holds or the
        // stored value differs.
        if (updater.m() || !xe.t_2.b(updater.f(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.w(compositeKeyHash, setCompositeKeyHash);
        }
        e5_2.b(updater, modifier, node.d());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Default mask 26 is bits 1, 3 and 4 (2 + 8 + 16), so the color, track color and stroke
        // cap stay default. The modifier (value 22 through SizeKt.q) and the stroke width 2 are
        // used.
        ProgressIndicatorKt.CircularProgressIndicator(SizeKt.q(companion, h_2.l(22)), 0L, h_2.l(2), 0L, 0, $composer, 390, 26);
        TextKt.Text("正在处理", null, 0, 0, null, null, FontFallbacksKt.getFallbackFontFamilies(), 0, null, null, 0, 0, false, 0,  0, null, null, $composer, 6, 0, 131006);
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
