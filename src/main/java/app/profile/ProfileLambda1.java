/*
 * Draws the fixed label 知道了 ("Got it") inside a button scope, as the content of
 * AcknowledgeButtonLambda in ProfileComposables.
 */
package app.profile;

import androidx.compose.foundation.layout.w1_2;
import androidx.compose.material3.o3_2;

import ee.Unit;

import u0.Composer;
import u0.ComposerTracing;

import we.SummaryAction;

import xe.Intrinsics;

public final class ProfileLambda1 implements SummaryAction {
    public static final ProfileLambda1 INSTANCE = new ProfileLambda1();

    public final void content(w1_2 textButtonScope, Composer composer, int changed) {
        Intrinsics.f(textButtonScope, "$this$TextButton");
        // Emits only when changed & 17 differs from 16 or composer.s() returns false; otherwise it
        // calls composer.y(). For changed 16 the mask gives 16, so s() decides; for changed 17 it
        // gives 17, so the label is emitted whatever s() returns.
        if ((changed & 17) != 16 || !composer.s()) {
            if (ComposerTracing.H()) {
                ComposerTracing.Q(-165951854, changed, -1, "com.solvanix.android.feature.profile.ComposableSingletons$ProfileRouteKt.lambda-1.<anonymous> (ProfileRoute.kt:461)");
            }
            o3_2.b("知道了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerTracing.H()) {
                ComposerTracing.P();
            }
        } else {
            composer.y();
        }
    }

    @Override
    public Object h(Object scope, Object composer, Object changed) {
        content((w1_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
