/*
 * Holds one wrapped composable for each lambda class in this package, built once in static
 * initialisers. Each field passes the class's INSTANCE to ComposableLambdaKt.c together with the
 * same integer key that class hands to v_2.Q. Fields typed q_2 hold the three-argument TextButton
 * and Snackbar content, called through h. Fields typed p_2 hold composer-only content, called
 * through o. The getters are instance methods on INSTANCE that read the shared static fields.
 */
package feature.custom;

import c1.ComposableLambdaKt;

import we.p_2;
import we.q_2;

/**
 * Composable lambda singletons used by the custom route screen.
 */
public final class CustomRouteLambdas {

    /**
     * The getters are instance methods, so callers reach the static fields through this instance.
     */
    public static final CustomRouteLambdas INSTANCE = new CustomRouteLambdas();

    /**
     * Each key here must stay equal to the key the wrapped class passes to v_2.Q. For example,
     * -1174056925 appears both here and in GotItButtonLambda, and the same holds for every other
     * field.
     */
    public static q_2 gotItButton = ComposableLambdaKt.c(-1174056925, false, GotItButtonLambda.INSTANCE);

    /**
     * The field's interface type must match the wrapped class. PromptTitleLambda implements p_2,
     * so it is stored as p_2, while the button lambdas implement q_2.
     */
    public static p_2 promptTitle = ComposableLambdaKt.c(-103894916, false, PromptTitleLambda.INSTANCE);

    public static q_2 loginButton = ComposableLambdaKt.c(1446266619, false, LoginButtonLambda.INSTANCE);

    public static q_2 browseFirstButton = ComposableLambdaKt.c(1219045629, false, BrowseFirstButtonLambda.INSTANCE);

    public static p_2 generateAnswerText = ComposableLambdaKt.c(-2146874750, false, GenerateAnswerTextLambda.INSTANCE);

    public static p_2 loginBenefitText = ComposableLambdaKt.c(2034482051, false, LoginBenefitTextLambda.INSTANCE);

    public static p_2 unselectedMark = ComposableLambdaKt.c(212050749, false, UnselectedMarkLambda.INSTANCE);

    public static p_2 part2Text = ComposableLambdaKt.c(-454703400, false, Part2TextLambda.INSTANCE);

    /**
     * DividerLambda and ProgressIndicatorLambda render identical material3 calls but keep separate
     * keys: 1952313105 and -43357249.
     */
    public static p_2 divider = ComposableLambdaKt.c(1952313105, false, DividerLambda.INSTANCE);

    public static p_2 cancelTopicText = ComposableLambdaKt.c(-594690772, false, CancelTopicTextLambda.INSTANCE);

    public static p_2 progressIndicator = ComposableLambdaKt.c(-43357249, false, ProgressIndicatorLambda.INSTANCE);

    public static p_2 selectedMark = ComposableLambdaKt.c(1066860382, false, SelectedMarkLambda.INSTANCE);

    /**
     * ChipLambda's key 902334838 is the key that class passes to v_2.Q.
     */
    public static q_2 chip = ComposableLambdaKt.c(902334838, false, ChipLambda.INSTANCE);

    public static q_2 cancelButton = ComposableLambdaKt.c(372806327, false, CancelButtonLambda.INSTANCE);

    public static p_2 deleteChatText = ComposableLambdaKt.c(-1443019566, false, DeleteChatTextLambda.INSTANCE);

    public static p_2 deleteWarningText = ComposableLambdaKt.c(1868954353, false, DeleteWarningTextLambda.INSTANCE);

    /**
     * These fields are public, static and not final, so a reassignment elsewhere changes what
     * every getter returns from then on.
     */
    public final q_2 getGotItButton() {
        return gotItButton;
    }

    public final p_2 getCancelTopicText() {
        return cancelTopicText;
    }

    public final p_2 getProgressIndicator() {
        return progressIndicator;
    }

    public final p_2 getSelectedMark() {
        return selectedMark;
    }

    public final q_2 getChip() {
        return chip;
    }

    public final q_2 getCancelButton() {
        return cancelButton;
    }

    public final p_2 getDeleteChatText() {
        return deleteChatText;
    }

    public final p_2 getDeleteWarningText() {
        return deleteWarningText;
    }

    public final p_2 getPromptTitle() {
        return promptTitle;
    }

    public final q_2 getLoginButton() {
        return loginButton;
    }

    public final q_2 getBrowseFirstButton() {
        return browseFirstButton;
    }

    public final p_2 getGenerateAnswerText() {
        return generateAnswerText;
    }

    public final p_2 getLoginBenefitText() {
        return loginBenefitText;
    }

    public final p_2 getUnselectedMark() {
        return unselectedMark;
    }

    public final p_2 getDivider() {
        return divider;
    }
}
