/*
 * Holds one composable lambda per content body used by the index route, as public static fields
 * built when the class is initialised. Three of them take a RowScope as Function3 (retry, ok,
 * know) and eight take only a composer as Function2. Each field wraps a body's singleton through
 * ComposableLambdaKt.composableLambdaInstance with a fixed key and false, and each key equals the
 * one that body passes to traceEventStart. The fields are public and not final, so each getter
 * returns whatever its field holds at that moment.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IndexRouteComposables {

    public static final IndexRouteComposables INSTANCE = new IndexRouteComposables();

    /**
     * Each key here must stay distinct from the others and equal to the wrapped body's trace key.
     * If a key changes, it has to change in both places.
     */
    public static Function3 retryButtonLambda = ComposableLambdaKt.composableLambdaInstance(
            -1344785287,
            false,
            RetryButtonContent.INSTANCE
    );

    public static Function3 okButtonLambda = ComposableLambdaKt.composableLambdaInstance(
            -28019529,
            false,
            OkButtonContent.INSTANCE
    );

    /**
     * The Function2 bodies take only the composer and the flag int; the Function3 bodies get a
     * RowScope first.
     */
    public static Function2 loadErrorLambda = ComposableLambdaKt.composableLambdaInstance(
            1957771474,
            false,
            LoadErrorContent.INSTANCE
    );

    public static Function2 closeNoticeLambda = ComposableLambdaKt.composableLambdaInstance(
            -1568608143,
            false,
            CloseNoticeContent.INSTANCE
    );

    public static Function2 emptyFiveLambda = ComposableLambdaKt.composableLambdaInstance(
            -1713399497,
            false,
            EmptyContentFive.INSTANCE
    );

    public static Function2 emptySixLambda = ComposableLambdaKt.composableLambdaInstance(
            -464104978,
            false,
            EmptyContentSix.INSTANCE
    );

    public static Function2 premiumLabelLambda = ComposableLambdaKt.composableLambdaInstance(
            -60029357,
            false,
            PremiumLabelContent.INSTANCE
    );

    public static Function2 emptyEightLambda = ComposableLambdaKt.composableLambdaInstance(
            542010503,
            false,
            EmptyContentEight.INSTANCE
    );

    public static Function3 knowButtonLambda = ComposableLambdaKt.composableLambdaInstance(
            -1660503809,
            false,
            KnowButtonContent.INSTANCE
    );

    public static Function2 tipTextLambda = ComposableLambdaKt.composableLambdaInstance(
            -1176041196,
            false,
            TipTextContent.INSTANCE
    );

    public static Function2 closeButtonLambda = ComposableLambdaKt.composableLambdaInstance(
            -2033495942,
            false,
            CloseButtonContent.INSTANCE
    );

    /**
     * The getters only read the static fields; INSTANCE gives callers an object through which to
     * reach them.
     */
    public final Function3 getRetryButtonLambda() {
        return retryButtonLambda;
    }

    public final Function2 getTipTextLambda() {
        return tipTextLambda;
    }

    public final Function2 getCloseButtonLambda() {
        return closeButtonLambda;
    }

    public final Function3 getOkButtonLambda() {
        return okButtonLambda;
    }

    public final Function2 getLoadErrorLambda() {
        return loadErrorLambda;
    }

    public final Function2 getCloseNoticeLambda() {
        return closeNoticeLambda;
    }

    public final Function2 getEmptyFiveLambda() {
        return emptyFiveLambda;
    }

    public final Function2 getEmptySixLambda() {
        return emptySixLambda;
    }

    public final Function2 getPremiumLabelLambda() {
        return premiumLabelLambda;
    }

    public final Function2 getEmptyEightLambda() {
        return emptyEightLambda;
    }

    public final Function3 getKnowButtonLambda() {
        return knowButtonLambda;
    }
}
