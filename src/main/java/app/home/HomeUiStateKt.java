/*
 * Decides from a HomeUiState whether a question's completion mark is drawn, hidden, or still
 * dismissed; the first two checks both call isDismissedMark.
 */
package app.home;

import com.solvanix.android.core.model.Question;

import xe.Intrinsics;

public abstract class HomeUiStateKt {
    public static final boolean needsCompletionMark(HomeUiState homeUiState, Question question) {
        Intrinsics.f(homeUiState, "<this>");
        Intrinsics.f(question, "question");
        // With no completion and no completed sub-questions this returns false while
        // isCompletionHidden can also return false, so the two checks are not opposites.
        return homeUiState.showCompletionMarks() && (question.isCompleted() || question.getCompletedSubCount() > 0) && !isDismissedMark(homeUiState, question);
    }

    public static final boolean isCompletionHidden(HomeUiState homeUiState, Question question) {
        Intrinsics.f(homeUiState, "<this>");
        Intrinsics.f(question, "question");
        return !homeUiState.showCompletionMarks() || isDismissedMark(homeUiState, question);
    }

    // A mark stays dismissed until the question completes more sub-questions than when it was dismissed.
    public static final boolean isDismissedMark(HomeUiState homeUiState, Question question) {
        Intrinsics.f(homeUiState, "<this>");
        Intrinsics.f(question, "question");
        Integer num = homeUiState.getDismissedMarks().get(question.getQuestionId());
        // Example: a mark dismissed at a count of 2 stays dismissed at 2 and shows again at 3; an
        // id missing from the map is never dismissed.
        return num != null && question.getCompletedSubCount() <= num.intValue();
    }
}
