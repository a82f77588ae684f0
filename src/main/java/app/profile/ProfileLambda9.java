/*
 * Draws the label 取消 ("Cancel") inside a button scope for CancelDialogButtonLambda; it has the
 * same text as ProfileLambda6 and ProfileLambda10 but its own tracing key.
 */
package app.profile;

import androidx.compose.foundation.layout.w1_2;
import androidx.compose.material3.o3_2;

import ee.Unit;

import u0.Composer;
import u0.ComposerTracing;

import we.SummaryAction;

import xe.Intrinsics;

public final class ProfileLambda9 implements SummaryAction {
    public static final ProfileLambda9 INSTANCE = new ProfileLambda9();

    public final void content(w1_2 textButtonScope, Composer composer, int changed) {
        Intrinsics.f(textButtonScope, "$this$TextButton");
        // Same button gate: changed & 17 must equal 16 and composer.s() must be true for
        // composer.y() to run instead of the label. For example, changed 17 gives 17 and always
        // draws.
        if ((changed & 17) != 16 || !composer.s()) {
            if (ComposerTracing.H()) {
                ComposerTracing.Q(-933769861, changed, -1, "com.solvanix.android.feature.profile.ComposableSingletons$ProfileRouteKt.lambda-9.<anonymous> (ProfileRoute.kt:2015)");
            }
            o3_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
