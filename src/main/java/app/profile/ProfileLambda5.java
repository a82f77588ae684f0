/*
 * Draws the v1_2.a element for SpacerLambda with a modifier sized 16 dp through a2_2.q and a third
 * argument of 2 dp, whereas ProfileLambda3 calls it with every argument left at its default.
 */
package app.profile;

import androidx.compose.foundation.layout.a2_2;
import androidx.compose.material3.v1_2;
import androidx.compose.ui.Modifier;

import ee.Unit;

import u0.Composer;
import u0.ComposerTracing;

import we.ComposeLambda2;

import x2.DpFactory;

public final class ProfileLambda5 implements ComposeLambda2 {
    public static final ProfileLambda5 INSTANCE = new ProfileLambda5();

    public final void content(Composer composer, int changed) {
        // Goes to composer.y() only when changed & 3 equals 2 and composer.s() is true. For
        // example, changed 3 gives 3, so the element is always drawn.
        if ((changed & 3) != 2 || !composer.s()) {
            if (ComposerTracing.H()) {
                ComposerTracing.Q(1984122505, changed, -1, "com.solvanix.android.feature.profile.ComposableSingletons$ProfileRouteKt.lambda-5.<anonymous> (ProfileRoute.kt:1045)");
            }
            v1_2.a(a2_2.q(Modifier.a_5, DpFactory.l(16)), 0L, DpFactory.l(2), 0L, 0, composer, 390, 26);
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
