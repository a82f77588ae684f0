/*
 * A closed set of plan actions: task actions carry an Int taskId, AddTasks carries questions with
 * a nullable targetDate, and the others carry a string, a nullable date or nothing.
 */
package app.dailyplan

import com.solvanix.android.core.model.Question

sealed interface PlanAction {
    data object Refresh : PlanAction
    data object Regenerate : PlanAction
    data object SyncPlanToHome : PlanAction
    data class CompleteTask(val taskId: Int) : PlanAction
    data class DeleteTask(val taskId: Int) : PlanAction
    data class ReplaceTask(val taskId: Int) : PlanAction
    data class LoadQuestionsForPart(val part: String) : PlanAction
    data class AddTasks(
        val questions: List<Question>,
        val targetDate: String?,
    ) : PlanAction

    data class BindEditingDate(val date: String?) : PlanAction
    data object ClearMessage : PlanAction
}
