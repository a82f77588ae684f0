/*
 * Each lambda singleton is wrapped exactly once, at class initialisation, by
 * ComposableLambdaKt.composableLambdaInstance. The wrapper takes the same integer key that the
 * lambda passes to traceEventStart, with false as the second argument for every field. Function2
 * fields wrap bodies that take only a composer and change mask. Function3 fields wrap bodies that
 * also take a RowScope or LazyItemScope receiver. Callers read them through getters on INSTANCE,
 * which return the static fields directly, so a later reassignment of a field is what subsequent
 * getter calls see.
 */
package app.home;

import c1.ComposableLambdaKt;

import we.Function2;
import we.Function3;

// Composable lambda singletons used by the home route.
public final class HomeRouteLambdas {
   /**
    * INSTANCE holds no state. The fields below are set in declaration order when the class first
    * loads, which also loads each referenced lambda class and its INSTANCE.
    */
   public static final HomeRouteLambdas INSTANCE = new HomeRouteLambdas();
   /**
    * Key -183129494 is repeated in ConfirmCancelButtonLambda's traceEventStart. Every field below
    * follows the same pairing, so edit both sides together.
    */
   public static Function3 confirmCancelButton = ComposableLambdaKt.composableLambdaInstance(-183129494, false, ConfirmCancelButtonLambda.INSTANCE);
   public static Function3 thinkAgainButton = ComposableLambdaKt.composableLambdaInstance(-1299097620, false, ThinkAgainButtonLambda.INSTANCE);
   public static Function2 cancelAllDoneMarkPrompt = ComposableLambdaKt.composableLambdaInstance(-362654159, false, CancelAllDoneMarkPromptLambda.INSTANCE);
   public static Function2 hideGreenCheckDescription = ComposableLambdaKt.composableLambdaInstance(-920638222, false, HideGreenCheckDescriptionLambda.INSTANCE);
   /**
    * loadingQuestionBankText and spacer are Function3 because their bodies take a LazyItemScope
    * receiver. The button fields take a RowScope instead.
    */
   public static Function3 loadingQuestionBankText = ComposableLambdaKt.composableLambdaInstance(874369651, false, LoadingQuestionBankTextLambda.INSTANCE);
   public static Function3 spacer = ComposableLambdaKt.composableLambdaInstance(-1585275048, false, SpacerLambda.INSTANCE);
   public static Function2 cancelQuestionDoneMarkLabel = ComposableLambdaKt.composableLambdaInstance(-776201277, false, CancelQuestionDoneMarkLabelLambda.INSTANCE);
   public static Function2 clearIcon = ComposableLambdaKt.composableLambdaInstance(-1628029754, false, ClearIconLambda.INSTANCE);
   public static Function2 cancelAllDoneMarkButtonText = ComposableLambdaKt.composableLambdaInstance(936114042, false, CancelAllDoneMarkButtonTextLambda.INSTANCE);
   /**
    * iconOnlyButtonIcon is the only icon field whose body passes a theme colour rather than 0L.
    */
   public static Function2 iconOnlyButtonIcon = ComposableLambdaKt.composableLambdaInstance(-1627266115, false, IconOnlyButtonIconLambda.INSTANCE);
   public static Function2 notShownDoneMarkLabel = ComposableLambdaKt.composableLambdaInstance(1352003624, false, NotShownDoneMarkLabelLambda.INSTANCE);
   public static Function2 forwardIcon = ComposableLambdaKt.composableLambdaInstance(-1406015253, false, ForwardIconLambda.INSTANCE);
   public static Function2 shownDoneMarkLabel = ComposableLambdaKt.composableLambdaInstance(-1518727311, false, ShownDoneMarkLabelLambda.INSTANCE);
   public static Function2 backIcon = ComposableLambdaKt.composableLambdaInstance(1244880116, false, BackIconLambda.INSTANCE);
   public static Function3 gotItButton = ComposableLambdaKt.composableLambdaInstance(-2019377041, false, GotItButtonLambda.INSTANCE);
   public static Function2 loadFailedLabel = ComposableLambdaKt.composableLambdaInstance(1102265160, false, LoadFailedLabelLambda.INSTANCE);

   /**
    * Each getter reads the static field at call time, with no copying and no lazy creation.
    */
   public final Function3 getConfirmCancelButton() {
      return confirmCancelButton;
   }

   public final Function2 getIconOnlyButtonIcon() {
      return iconOnlyButtonIcon;
   }

   public final Function2 getNotShownDoneMarkLabel() {
      return notShownDoneMarkLabel;
   }

   public final Function2 getForwardIcon() {
      return forwardIcon;
   }

   public final Function2 getShownDoneMarkLabel() {
      return shownDoneMarkLabel;
   }

   public final Function2 getBackIcon() {
      return backIcon;
   }

   public final Function3 getGotItButton() {
      return gotItButton;
   }

   public final Function2 getLoadFailedLabel() {
      return loadFailedLabel;
   }

   public final Function3 getThinkAgainButton() {
      return thinkAgainButton;
   }

   public final Function2 getCancelAllDoneMarkPrompt() {
      return cancelAllDoneMarkPrompt;
   }

   public final Function2 getHideGreenCheckDescription() {
      return hideGreenCheckDescription;
   }

   public final Function3 getLoadingQuestionBankText() {
      return loadingQuestionBankText;
   }

   public final Function3 getSpacer() {
      return spacer;
   }

   public final Function2 getCancelQuestionDoneMarkLabel() {
      return cancelQuestionDoneMarkLabel;
   }

   public final Function2 getClearIcon() {
      return clearIcon;
   }

   public final Function2 getCancelAllDoneMarkButtonText() {
      return cancelAllDoneMarkButtonText;
   }
}
