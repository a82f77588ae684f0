/*
 * Draws an icon built by t_2.a from Icons.a_2.a, with the content description "取消选题" ("cancel
 * topic selection"). Its tint is the r() color from the app theme. It takes no row receiver, so
 * the o adapter forwards just the composer and the flags.
 */
package feature.custom;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;

import app.designsystem.AppTheme;

import ee.c1_2;

import k0.Icons;

import n0.t_2;

import s1.d_2;

import u0.Composer;
import u0.v_2;

import we.p_2;

import x2.h_2;

public final class CancelTopicTextLambda implements p_2 {

    public static final CancelTopicTextLambda INSTANCE = new CancelTopicTextLambda();

    public final void content(Composer composer, int index) {
        // With two-argument lambdas only bits 0 and 1 decide skipping. For example, flags 2 with
        // composer.s() true skip, while flags 3 always draw.
        if ((index & 0x3) == 2 && composer.s()) {
            composer.y();
        } else {
            if (v_2.H()) {
                v_2.Q(-594690772, index, -1, "com.solvanix.android.feature.custom.ComposableSingletons$CustomRouteKt.lambda-10.<anonymous> (CustomRoute.kt:1750)");
            }
            d_2 iconModifier = t_2.a(Icons.a_2.a);
            // The tint is looked up from AppTheme on every composition, so a theme change reaches
            // the icon without extra state.
            long color = AppTheme.getAppColors(MaterialTheme.a, composer, MaterialTheme.b).r();
            // A trailing mask of 0 means none of the four leading arguments is defaulted.
            IconKt.b(iconModifier, "取消选题", a2_2.q(Modifier.Companion, h_2.l(14)), color, composer, 432, 0);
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
