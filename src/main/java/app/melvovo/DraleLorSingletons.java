/*
 * Builds one wrapped reference per composable lambda class of the route when the class
 * initialises, passing each lambda's INSTANCE to c_2.c together with an int key and false. Each
 * key equals the one that lambda's invoke hands to v_2.Q, so the two must change together. Callers
 * read the wrappers through the getters on instance, and each getter returns its static field as
 * it stands at call time.
 */
package app.melvovo;

import c1.c_2;

import we.p_2;
import we.q_2;
import we.r_2;

/**
 * Object holding the composable lambda instances of the mock exam route.
 */
public final class DraleLorSingletons {
    /**
     * The getters are instance methods, so callers reach them through this object even though they
     * only read static fields.
     */
    public static final DraleLorSingletons instance = new DraleLorSingletons();

    /**
     * Each field's declared type is the interface its lambda class implements: q_2 for the
     * row-scoped h(scope, composer, changed), p_2 for o(composer, changed) and r_2 for the
     * four-argument l used by TabLabelContentLambda. The fields are static but not final, so any
     * assignment replaces the wrapper that later getter calls return.
     */
    public static q_2 endButtonLambda = c_2.c(
        -1483978017, false, EndButtonLambda.INSTANCE);
    public static q_2 continueExamButtonLambda = c_2.c(
        1307890973, false, ContinueExamButtonLambda.INSTANCE);
    public static p_2 endExamConfirmTextLambda = c_2.c(
        -2050043336, false, EndExamConfirmTextLambda.INSTANCE);
    public static p_2 progressResetTextLambda = c_2.c(
        1493374807, false, ProgressResetTextLambda.INSTANCE);
    public static q_2 continueButtonLambda = c_2.c(
        -140582356, false, ContinueButtonLambda.INSTANCE);
    public static q_2 abandonButtonLambda = c_2.c(
        1483637482, false, AbandonButtonLambda.INSTANCE);
    public static p_2 unfinishedExamTextLambda = c_2.c(
        -846276539, false, UnfinishedExamTextLambda.INSTANCE);
    public static q_2 knowItButtonLambda = c_2.c(
        -164745113, false, KnowItButtonLambda.INSTANCE);
    public static p_2 hintTextLambda = c_2.c(
        -513063506, false, HintTextLambda.INSTANCE);
    public static q_2 acknowledgeButtonLambda = c_2.c(
        276220054, false, AcknowledgeButtonLambda.INSTANCE);
    public static p_2 examCompleteTextLambda = c_2.c(
        1748295087, false, ExamCompleteTextLambda.INSTANCE);
    public static p_2 examScoringTextLambda = c_2.c(
        1064064782, false, ExamScoringTextLambda.INSTANCE);
    public static p_2 emptyContentLambda = c_2.c(
        -1898041207, false, EmptyContentLambda.INSTANCE);
    public static r_2 tabLabelContentLambda = c_2.c(
        -1881375152, false, TabLabelContentLambda.INSTANCE);
    public static p_2 endExamTopBarLambda = c_2.c(
        -384626536, false, EndExamTopBarLambda.INSTANCE);
    public static q_2 skipPrepButtonLambda = c_2.c(
        -903759556, false, SkipPrepButtonLambda.INSTANCE);
    public static q_2 refreshButtonLambda = c_2.c(
        1576438246, false, RefreshButtonLambda.INSTANCE);
    public static p_2 processingIndicatorLambda = c_2.c(
        431625924, false, ProcessingIndicatorLambda.INSTANCE);

	/**
	 * Returns whatever endButtonLambda holds at call time, which is the initial wrapper unless the
	 * field has been reassigned.
	 */
	public final q_2 getEndButtonLambda() {
		return endButtonLambda;
	}

	public final q_2 getAcknowledgeButtonLambda() {
		return acknowledgeButtonLambda;
	}

	public final p_2 getExamCompleteTextLambda() {
		return examCompleteTextLambda;
	}

	public final p_2 getExamScoringTextLambda() {
		return examScoringTextLambda;
	}

	public final p_2 getEmptyContentLambda() {
		return emptyContentLambda;
	}

	public final r_2 getTabLabelContentLambda() {
		return tabLabelContentLambda;
	}

	public final p_2 getEndExamTopBarLambda() {
		return endExamTopBarLambda;
	}

	public final q_2 getSkipPrepButtonLambda() {
		return skipPrepButtonLambda;
	}

	public final p_2 getProcessingIndicatorLambda() {
		return processingIndicatorLambda;
	}

	/**
	 * The getters do not follow field order; each one returns the field with the matching name.
	 */
	public final q_2 getContinueExamButtonLambda() {
		return continueExamButtonLambda;
	}

	public final p_2 getEndExamConfirmTextLambda() {
		return endExamConfirmTextLambda;
	}

	public final p_2 getProgressResetTextLambda() {
		return progressResetTextLambda;
	}

	public final q_2 getContinueButtonLambda() {
		return continueButtonLambda;
	}

	public final q_2 getAbandonButtonLambda() {
		return abandonButtonLambda;
	}

	public final p_2 getUnfinishedExamTextLambda() {
		return unfinishedExamTextLambda;
	}

	public final q_2 getKnowItButtonLambda() {
		return knowItButtonLambda;
	}

	public final p_2 getHintTextLambda() {
		return hintTextLambda;
	}
}
