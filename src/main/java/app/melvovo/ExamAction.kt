/*
 * Closed set of exam actions; data objects carry no payload, so a when over ExamAction can be
 * exhaustive without an else branch.
 */
package app.melvovo

sealed interface ExamAction {
    data object StartRandomExam : ExamAction

    /**
     * Carries three question ids, one for each of parts one to three.
     */
    data class StartCustomExam(
        val part1QuestionId: String,
        val part2QuestionId: String,
        val part3QuestionId: String,
    ) : ExamAction

    data object StartPartNow : ExamAction

    data object ApplyPendingResume : ExamAction

    data object DiscardPendingResume : ExamAction

    data object AdvanceAfterAnswer : ExamAction

    data object NextPart : ExamAction

    data object FinishExam : ExamAction

    data object ResetExam : ExamAction

    data object RefreshRecords : ExamAction

    data object ClearMessage : ExamAction

    data object ClearPrivilegeMessage : ExamAction

    data object ClearExamCompleted : ExamAction
}
