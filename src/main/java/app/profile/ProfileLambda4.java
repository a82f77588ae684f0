/*
 * Draws the 免费用户 ("Free user") badge text for FreeUserLabelLambda at size 12, with the shared
 * fallback font families.
 */
package app.profile;

import androidx.compose.foundation.layout.l1_2;
import androidx.compose.material3.o3_2;
import androidx.compose.material3.z0_2;
import androidx.compose.ui.Modifier;

import ee.Unit;

import designsystem.ExtendedTheme;
import app.designsystem.FontFallbacksKt;

import paging.o_2;

import u0.Composer;
import u0.ComposerTracing;

import we.ComposeLambda2;

import x2.DpFactory;
import x2.TextUnitFactory;

public final class ProfileLambda4 implements ComposeLambda2 {
    public static final ProfileLambda4 INSTANCE = new ProfileLambda4();

    public final void content(Composer composer, int changed) {
        // Drawn unless changed & 3 equals 2 and composer.s() is true, in which case composer.y()
        // runs instead.
        if ((changed & 3) != 2 || !composer.s()) {
            if (ComposerTracing.H()) {
                ComposerTracing.Q(-1055354498, changed, -1, "com.solvanix.android.feature.profile.ComposableSingletons$ProfileRouteKt.lambda-4.<anonymous> (ProfileRoute.kt:636)");
            }
            Modifier padding = l1_2.j(Modifier.a_5, DpFactory.l(10), DpFactory.l(5));
            o_2 fallbackFontFamilies = FontFallbacksKt.getFallbackFontFamilies();
            // The color is read through ExtendedTheme.getExtendedColors on the material theme, so
            // it follows whatever the extended palette sets for getFreeBadgeContent. The text gets
            // the 10 dp by 5 dp modifier built above.
            o3_2.b("免费用户", padding, ExtendedTheme.getExtendedColors(z0_2.a, composer, z0_2.b).getFreeBadgeContent(), TextUnitFactory.f(12), null, null, fallbackFontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 130992);
            if (ComposerTracing.H()) {
                ComposerTracing.P();
            }
        } else {
            composer.y();
        }
    }

    @Override
    public Object o(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
