/*
 * Draws the title text 最后确认 ("Final confirmation") for ConfirmTitleLambda; it takes no scope
 * argument.
 */
package app.profile;

import androidx.compose.material3.o3_2;

import ee.Unit;

import u0.Composer;
import u0.ComposerTracing;

import we.ComposeLambda2;

public final class ProfileLambda11 implements ComposeLambda2 {
    public static final ProfileLambda11 INSTANCE = new ProfileLambda11();

    public final void content(Composer composer, int changed) {
        // Plain fragments test changed & 3 against 2. For changed 2 the result is 2, so
        // composer.s() decides between composer.y() and drawing; for changed 0 the result is 0, so
        // it always draws.
        if ((changed & 3) != 2 || !composer.s()) {
            if (ComposerTracing.H()) {
                ComposerTracing.Q(1201910178, changed, -1, "com.solvanix.android.feature.profile.ComposableSingletons$ProfileRouteKt.lambda-11.<anonymous> (ProfileRoute.kt:2053)");
            }
            o3_2.b("最后确认", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
