/*
 * Creates the six wrapped content lambdas of the speaking route once at class load and hands them
 * out through getters. Each is built by ComposableLambdaKt.c from a shared INSTANCE, with the key
 * that class also passes to v_2.Q, so the two numbers must change together.
 */
package app.speaking2;

import c1.ComposableLambdaKt;

import we.p_2;
import we.q_2;

public final class SpeakingRouteSingletons {
    public static final SpeakingRouteSingletons INSTANCE = new SpeakingRouteSingletons();

    /**
     * The fields are public, static and not final, so assigning one replaces what its getter
     * returns everywhere.
     */
    public static q_2 itemSpacerLambda = ComposableLambdaKt.c(15395861, false, SpeakingRouteItemSpacerLambda.INSTANCE);

    public static q_2 okButtonLambda = ComposableLambdaKt.c(156317507, false, SpeakingRouteOkButtonLambda.INSTANCE);

    /**
     * Typed p_2 because its lambda takes only a composer and flags; the other five also take a
     * scope and are q_2.
     */
    public static p_2 warningTitleLambda = ComposableLambdaKt.c(-1048293348, false, SpeakingRouteWarningTitleLambda.INSTANCE);

    public static q_2 sendButtonLambda = ComposableLambdaKt.c(-1975777346, false, SpeakingRouteSendButtonLambda.INSTANCE);

    public static q_2 startSpeakingButtonLambda = ComposableLambdaKt.c(407807616, false, SpeakingRouteStartSpeakingButtonLambda.INSTANCE);

    public static q_2 retryScoreButtonLambda = ComposableLambdaKt.c(628729387, false, SpeakingRouteRetryScoreButtonLambda.INSTANCE);


    public final q_2 getItemSpacerLambda() {
        return itemSpacerLambda;
    }

    public final q_2 getOkButtonLambda() {
        return okButtonLambda;
    }

    public final p_2 getWarningTitleLambda() {
        return warningTitleLambda;
    }

    public final q_2 getSendButtonLambda() {
        return sendButtonLambda;
    }

    public final q_2 getStartSpeakingButtonLambda() {
        return startSpeakingButtonLambda;
    }

    public final q_2 getRetryScoreButtonLambda() {
        return retryScoreButtonLambda;
    }
}
