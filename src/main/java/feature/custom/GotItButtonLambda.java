/*
 * Emits the fixed label "知道了" ("got it") as the TextButton row content. Its key -1174056925
 * matches gotItButton in CustomRouteLambdas. The h adapter unboxes the flags and forwards the row
 * scope.
 */
package feature.custom;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import ee.c1_2;

import u0.Composer;
import u0.v_2;

import we.q_2;

import xe.Intrinsics;

public final class GotItButtonLambda implements q_2 {

    public static final GotItButtonLambda INSTANCE = new GotItButtonLambda();

    public final void content(RowScope TextButton, Composer composer, int index) {
        Intrinsics.f(TextButton, "$this$TextButton");
        // A value of 16 for flags & 0x11, together with composer.s(), leads to composer.y()
        // instead of the text. For example, flags 17 force rendering.
        if ((index & 0x11) == 16 && composer.s()) {
            composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(-1174056925, index, -1, "com.solvanix.android.feature.custom.ComposableSingletons$CustomRouteKt.lambda-1.<anonymous> (CustomRoute.kt:770)");
            }
            // Bits 1 to 16 of 131070 are set, so every argument after the label is defaulted.
            TextKt.b("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (v_2.H()) {
                v_2.P();
            }
        }
    }

    @Override
    public Object h(Object rowScope, Object composer, Object changed) {
        content((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return c1_2.a;
    }
}
