/*
 * Holds the two button bodies as shared static ComposeLambda2 values, created once at class load.
 */
package pronunciation;

import functions.ComposeLambda2;

import lambda.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The keys passed here match the ones each lambda passes to traceEventStart.
     */
    public static ComposeLambda2 backButtonLambda = ComposableLambdaKt.c(-1590794111, false, BackButtonLambda.INSTANCE);
    public static ComposeLambda2 closeButtonLambda = ComposableLambdaKt.c(1256924458, false, CloseButtonLambda.INSTANCE);

    public final ComposeLambda2 getBackButtonLambda() {
        return backButtonLambda;
    }

    public final ComposeLambda2 getCloseButtonLambda() {
        return closeButtonLambda;
    }
}
