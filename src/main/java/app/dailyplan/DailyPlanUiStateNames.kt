package app.dailyplan

import com.solvanix.android.core.model.DailyPlanResponse
import com.solvanix.android.core.model.DailyPlanWeekDay
import com.solvanix.android.core.model.Question

// DailyPlanUiState is a Java class; these give it the defaulted constructor and the named `copy`
// that DailyPlanViewModel calls. The defaults are those of its mask constructor, which
// the factory calls with mask 0 (every argument as given) so that it does not call itself.

fun DailyPlanUiState(
    loading: Boolean = false,
    plan: DailyPlanResponse? = null,
    week: List<DailyPlanWeekDay> = emptyList(),
    message: String? = null,
    allQuestions: List<Question> = emptyList(),
    editingDate: String? = null,
): DailyPlanUiState = DailyPlanUiState(loading, plan, week, message, allQuestions, editingDate, 0, null)

fun DailyPlanUiState.copy(
    loading: Boolean = this.loading,
    plan: DailyPlanResponse? = this.plan,
    week: List<DailyPlanWeekDay> = this.week,
    message: String? = this.message,
    allQuestions: List<Question> = this.allQuestions,
    editingDate: String? = this.editingDate,
): DailyPlanUiState = copy(loading, plan, week, message, allQuestions, editingDate)
