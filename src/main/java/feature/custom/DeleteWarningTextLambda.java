/*
 * Shows the warning "删除后无法恢复，是否继续？" ("cannot be recovered after deletion, continue?") at the size
 * y_2.f(13), using the fallback font families. The o adapter forwards the composer and the unboxed
 * flags.
 */
package feature.custom;

import androidx.compose.material3.TextKt;

import app.designsystem.FontFallbacksKt;

import ee.c1_2;

import paging.o_2;

import u0.Composer;
import u0.v_2;

import we.p_2;

import x2.y_2;

public final class DeleteWarningTextLambda implements p_2 {

    public static final DeleteWarningTextLambda INSTANCE = new DeleteWarningTextLambda();

    public final void content(Composer composer, int index) {
        // This follows the same skip rule as the other composer-only lambdas: bit 1 must be set,
        // bit 0 clear, and composer.s() true.
        if ((index & 0x3) == 2 && composer.s()) {
            composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(1868954353, index, -1, "com.solvanix.android.feature.custom.ComposableSingletons$CustomRouteKt.lambda-16.<anonymous> (CustomRoute.kt:3037)");
            }
            o_2 fontFamily = FontFallbacksKt.getFallbackFontFamilies();
            // Mask 130998 is 131070 minus 72, which clears bits 3 and 6. That matches the two
            // non-default arguments: the size from y_2.f(13) and the font family.
            TextKt.b("删除后无法恢复，是否继续？", null, 0L, y_2.f(13), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 130998);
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
