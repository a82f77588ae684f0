/*
 * Holds one composable lambda wrapper for each content singleton in this package, built once when
 * the class initializes. Each field passes a numeric key and a singleton INSTANCE to
 * composableLambdaInstance, and each key equals the one that lambda passes to its own trace start.
 * Fields typed SummaryAction wrap bodies that take a scope, composer and flags. Fields typed
 * ComposeLambda2 wrap bodies that take only a composer and flags.
 */
package app.resources;

import composition.ComposableLambdaKt;

import functions.ComposeLambda2;
import functions.SummaryAction;

public final class ResourcesRouteSingletons {

    public static final ResourcesRouteSingletons INSTANCE = new ResourcesRouteSingletons();

    /**
     * Static initializers run in declaration order, so referencing each INSTANCE here also
     * initializes that lambda's class first.
     */
    public static SummaryAction lambda1 = ComposableLambdaKt.composableLambdaInstance(770742079, false, ProgressItemLambda.INSTANCE);

    public static SummaryAction lambda2 = ComposableLambdaKt.composableLambdaInstance(-1009245222, false, LoadingTextItem.INSTANCE);

    public static SummaryAction lambda3 = ComposableLambdaKt.composableLambdaInstance(-425775035, false, GotItButtonLabel.INSTANCE);

    public static ComposeLambda2 lambda4 = ComposableLambdaKt.composableLambdaInstance(941086878, false, TipTitleLambda.INSTANCE);

    public static SummaryAction lambda5 = ComposableLambdaKt.composableLambdaInstance(1614501884, false, ProgressItemTwoLambda.INSTANCE);

    public static SummaryAction lambda6 = ComposableLambdaKt.composableLambdaInstance(532059671, false, LoadingTextItemTwo.INSTANCE);

    /**
     * lambda7 through lambda10 have no accessor method here. They are public static, so they can
     * be read as fields.
     */
    public static ComposeLambda2 lambda7 = ComposableLambdaKt.composableLambdaInstance(-849297235, false, ResourcesTitleLambda.INSTANCE);

    public static ComposeLambda2 lambda8 = ComposableLambdaKt.composableLambdaInstance(1404994956, false, IconContentTwoLambda.INSTANCE);

    public static ComposeLambda2 lambda9 = ComposableLambdaKt.composableLambdaInstance(-1555511196, false, ArticlesTitleLambda.INSTANCE);

    public static ComposeLambda2 lambda10 = ComposableLambdaKt.composableLambdaInstance(155767171, false, IconContentLambda.INSTANCE);

    public static SummaryAction lambda11 = ComposableLambdaKt.composableLambdaInstance(994448832, false, SpacerLambda.INSTANCE);

    public static ComposeLambda2 lambda12 = ComposableLambdaKt.composableLambdaInstance(748942750, false, PaddedIconLambda.INSTANCE);

    public static SummaryAction lambda13 = ComposableLambdaKt.composableLambdaInstance(-260806989, false, VipButtonLabel.INSTANCE);

    /**
     * Each getter returns whatever the static field holds at call time. The fields are not final,
     * so a reassignment would show up here.
     */
    public final SummaryAction getLambda1$app_release() {
        return lambda1;
    }

    public final SummaryAction getLambda2$app_release() {
        return lambda2;
    }

    public final SummaryAction getLambda3$app_release() {
        return lambda3;
    }

    public final ComposeLambda2 getLambda4$app_release() {
        return lambda4;
    }

    public final SummaryAction getLambda5$app_release() {
        return lambda5;
    }

    public final SummaryAction getLambda6$app_release() {
        return lambda6;
    }

    public final SummaryAction getLambda11$app_release() {
        return lambda11;
    }

    public final ComposeLambda2 getLambda12$app_release() {
        return lambda12;
    }

    public final SummaryAction getLambda13$app_release() {
        return lambda13;
    }
}
