/*
 * Draws the dialog title text 提示 ("Notice") for DialogTitleLambda; it takes no scope argument.
 */
package app.profile;

import androidx.compose.material3.o3_2;

import ee.Unit;

import u0.Composer;
import u0.ComposerTracing;

import we.ComposeLambda2;

public final class ProfileLambda2 implements ComposeLambda2 {
    public static final ProfileLambda2 INSTANCE = new ProfileLambda2();

    public final void content(Composer composer, int changed) {
        // Skips to composer.y() only when changed & 3 is 2 and composer.s() is true. For example,
        // changed 3 gives 3, so the title is drawn.
        if ((changed & 3) != 2 || !composer.s()) {
            if (ComposerTracing.H()) {
                ComposerTracing.Q(-742905511, changed, -1, "com.solvanix.android.feature.profile.ComposableSingletons$ProfileRouteKt.lambda-2.<anonymous> (ProfileRoute.kt:464)");
            }
            o3_2.b("提示", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
