/*
 * Supplies an empty content lambda for the exam controls: between its v_2.H()-guarded calls it
 * emits nothing. SpeakingExamControlsSingletons wraps the shared INSTANCE under key 107485188.
 */
package app.speaking2;

import ee.Unit;

import u0.Composer;
import u0.v_2;

import xe.Intrinsics;

import we.q_2;

public final class SpeakingExamControlsLambda implements q_2 {
    public static final SpeakingExamControlsLambda INSTANCE = new SpeakingExamControlsLambda();

    public final void drawExamControls(androidx.compose.foundation.layout.k_2 boxScope, Composer composer, int i) {
        Intrinsics.f(boxScope, "<this>");
        if ((i & 17) == 16 && composer.s()) {
            composer.y();
            return;
        }
        if (v_2.H()) {
            v_2.Q(107485188, i, -1, "com.solvanix.android.feature.speaking.ComposableSingletons$SpeakingExamControlsKt.lambda-1.<anonymous> (SpeakingExamControls.kt:498)");
        }
        // No content call sits between the two guarded calls, so the slot this lambda fills stays
        // empty.
        if (v_2.H()) {
            v_2.P();
        }
    }

    @Override
    public Object h(Object p1, Object p2, Object p3) {
        drawExamControls((androidx.compose.foundation.layout.k_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.a;
    }
}
