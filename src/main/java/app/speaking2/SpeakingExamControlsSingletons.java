/*
 * Builds the single wrapped exam-controls lambda once at class load, with the key matching
 * SpeakingExamControlsLambda, and returns it from its getter.
 */
package app.speaking2;

import c1.ComposableLambdaKt;

import we.q_2;

public final class SpeakingExamControlsSingletons {
    public static final SpeakingExamControlsSingletons INSTANCE = new SpeakingExamControlsSingletons();

    public static q_2 examControlsLambda = ComposableLambdaKt.c(107485188, false, SpeakingExamControlsLambda.INSTANCE);


    public final q_2 getExamControlsLambda() {
        return examControlsLambda;
    }
}
