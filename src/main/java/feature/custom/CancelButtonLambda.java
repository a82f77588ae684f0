/*
 * Emits the fixed label "取消" ("cancel") inside a TextButton row, under key 372806327, which
 * matches its field in CustomRouteLambdas. The h adapter unboxes the flags through Number.intValue
 * and hands everything to content.
 */
package feature.custom;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import ee.c1_2;

import u0.Composer;
import u0.v_2;

import we.q_2;

import xe.Intrinsics;

public final class CancelButtonLambda implements q_2 {

    public static final CancelButtonLambda INSTANCE = new CancelButtonLambda();

    public final void content(RowScope TextButton, Composer composer, int index) {
        Intrinsics.f(TextButton, "$this$TextButton");
        // Rendering runs unless the masked flags equal 16 and composer.s() holds. In that case
        // composer.y() runs and no text is produced.
        if ((index & 0x11) == 16 && composer.s()) {
            composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(372806327, index, -1, "com.solvanix.android.feature.custom.ComposableSingletons$CustomRouteKt.lambda-14.<anonymous> (CustomRoute.kt:3034)");
            }
            // With default mask 131070 the label is the only argument supplied, so the text uses
            // default styling.
            TextKt.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
