/*
 * Renders a Snackbar for the SnackbarData it receives. The Snackbar uses a 12-unit g_2.c shape and
 * takes its container and content colors from the app theme's k() and p(). Unlike the label
 * lambdas, it computes change bits for its data argument before deciding whether to skip.
 */
package feature.custom;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarKt;

import app.designsystem.AppTheme;

import c0.g_2;

import ee.c1_2;

import u0.Composer;
import u0.v_2;

import we.q_2;

import x2.h_2;

import xe.Intrinsics;

public final class ChipLambda implements q_2 {

    public static final ChipLambda INSTANCE = new ChipLambda();

    public final void content(SnackbarData data, Composer composer, int changed) {
        Intrinsics.f(data, "data");
        // The data bits are filled only when the caller left bits 1 and 2 empty. In that case the
        // method ORs in 0x4 if composer.S(data) is true and 0x2 otherwise.
        if ((changed & 0x6) == 0) {
            changed |= composer.S(data) ? 0x4 : 0x2;
        }

        // Worked case: incoming flags 16 and S(data) false give 18, which matches and can skip.
        // With S(data) true the flags become 20, and 20 & 0x13 = 16, so it renders.
        if ((changed & 0x13) == 18 && composer.s()) {
            composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(902334838, changed, -1, "com.solvanix.android.feature.custom.ComposableSingletons$CustomRouteKt.lambda-13.<anonymous> (CustomRoute.kt:2512)");
            }

            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            long containerColor = AppTheme.getAppColors(theme, composer, themeStable).k();
            long contentColor = AppTheme.getAppColors(theme, composer, themeStable).p();
            // Mask 454 (0x1C6) sets bits 1, 2, 6, 7 and 8. The modifier, the boolean and the three
            // 0L colors therefore use defaults, while the data, shape and both theme colors are
            // used. The term changed & 0xE forwards only the data's change bits.
            SnackbarKt.d(data, null, false, g_2.c(h_2.l(12)), containerColor, contentColor, 0L, 0L, 0L, composer, changed & 0xE, 454);
            if (v_2.H()) {
                v_2.P();
            }
        }
    }

    @Override
    public Object h(Object data, Object composer, Object changed) {
        content((SnackbarData) data, (Composer) composer, ((Number) changed).intValue());
        return c1_2.a;
    }
}
