/*
 * Shows the confirmation title "删除该对话？" ("delete this conversation?"). The text uses the app's
 * fallback font families and the weight from p2.f0_2.b.a(). The o adapter casts and unboxes its
 * two Object arguments.
 */
package feature.custom;

import androidx.compose.material3.TextKt;

import app.designsystem.FontFallbacksKt;

import ee.c1_2;

import paging.o_2;

import u0.Composer;
import u0.v_2;

import we.p_2;

public final class DeleteChatTextLambda implements p_2 {

    public static final DeleteChatTextLambda INSTANCE = new DeleteChatTextLambda();

    public final void content(Composer composer, int index) {
        // When flags & 0x3 equals 2 and composer.s() is true, only composer.y() runs.
        if ((index & 0x3) == 2 && composer.s()) {
            composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(-1443019566, index, -1, "com.solvanix.android.feature.custom.ComposableSingletons$CustomRouteKt.lambda-15.<anonymous> (CustomRoute.kt:3036)");
            }
            o_2 fontFamily = FontFallbacksKt.getFallbackFontFamilies();
            // Mask 130974 is 131070 minus 96, which clears bits 5 and 6. The weight and font
            // family are therefore the only supplied arguments besides the text.
            TextKt.b("删除该对话？", null, 0L, 0L, null, p2.f0_2.b.a(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 130974);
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
