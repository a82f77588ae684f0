/*
 * Draws the label 昵称 ("Nickname") for NicknameLabelLambda; it takes no scope argument.
 */
package app.profile;

import androidx.compose.material3.o3_2;

import ee.Unit;

import u0.Composer;
import u0.ComposerTracing;

import we.ComposeLambda2;

public final class ProfileLambda8 implements ComposeLambda2 {
    public static final ProfileLambda8 INSTANCE = new ProfileLambda8();

    public final void content(Composer composer, int changed) {
        // For changed 2, changed & 3 is 2, so composer.s() picks between composer.y() and drawing;
        // any value whose low two bits are not 2 always draws.
        if ((changed & 3) != 2 || !composer.s()) {
            if (ComposerTracing.H()) {
                ComposerTracing.Q(1199810636, changed, -1, "com.solvanix.android.feature.profile.ComposableSingletons$ProfileRouteKt.lambda-8.<anonymous> (ProfileRoute.kt:1465)");
            }
            o3_2.b("昵称", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
