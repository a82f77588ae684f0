/*
 * Wraps each content singleton once in a Compose lambda instance and exposes the wrappers through
 * getters on INSTANCE. Each wrapper's key repeats the key its content passes to traceEventStart,
 * pairing lambda1 through lambda8 with the bodies traced as lambda-1 through lambda-8. The
 * Function3 wrappers take a scope receiver (LazyItemScope or RowScope). The Function2 wrappers
 * take only a Composer and change flags.
 */
package feature.summary;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambda singletons used by the summary route.
public final class SummaryRouteLambdas {
    public static final SummaryRouteLambdas INSTANCE = new SummaryRouteLambdas();

    /**
     * These fields are set once when the class initialises. Because they are not final, a
     * reassignment changes what later getter calls return.
     */
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-2090294887, false, EmptyRecordsContent.INSTANCE);

    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(1635627998, false, DismissButtonContent.INSTANCE);

    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(365330679, false, AlertTitleContent.INSTANCE);

    public static Function3 lambda4 = ComposableLambdaKt.composableLambdaInstance(-1963586619, false, CancelButtonContent.INSTANCE);

    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-189027488, false, DeleteConfirmContent.INSTANCE);

    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(-1568812801, false, DeleteWarningContent.INSTANCE);

    public static Function2 lambda7 = ComposableLambdaKt.composableLambdaInstance(1809549824, false, DeleteButtonContent.INSTANCE);

    public static Function2 lambda8 = ComposableLambdaKt.composableLambdaInstance(-205014755, false, IconContent.INSTANCE);

    /**
     * Each getter reads its static field at call time rather than caching it.
     */
    public final Function3 getEmptyRecordsLambda() {
        return lambda1;
    }

    public final Function3 getDismissButtonLambda() {
        return lambda2;
    }

    public final Function2 getAlertTitleLambda() {
        return lambda3;
    }

    public final Function3 getCancelButtonLambda() {
        return lambda4;
    }

    public final Function2 getDeleteConfirmLambda() {
        return lambda5;
    }

    public final Function2 getDeleteWarningLambda() {
        return lambda6;
    }

    public final Function2 getDeleteButtonLambda() {
        return lambda7;
    }

    public final Function2 getIconLambda() {
        return lambda8;
    }
}
