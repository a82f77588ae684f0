/*
 * Holds the daily plan screen's state in one StateFlow and changes it in response to intents
 * routed through onIntent. A load fetches either the plan for the date being edited or today's
 * plan, together with the week's plans, and a version counter discards results from loads that a
 * newer load has overtaken. Each task edit (add, complete, delete, replace, regenerate) sets
 * loading, calls the repository, then either patches the current plan in place or reloads it, and
 * sets a user message. Most successful edits then record a snapshot through PlanAnalytics. Session
 * changes clear the plan and reload it, and the question list is mirrored from the question
 * repository.
 */
package app.dailyplan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.SessionStore
import app.errors.ErrorMessages
import app.question2.QuestionRepository
import com.solvanix.android.core.model.DailyPlanResponse
import com.solvanix.android.core.model.DailyPlanTask
import com.solvanix.android.core.model.Question
import dailyplan.DailyPlanRepository
import dailyplan.PlanAnalytics
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DailyPlanViewModel(
    private val repository: DailyPlanRepository,
    private val questionRepository: QuestionRepository,
    private val sessionStore: SessionStore
) : ViewModel() {

    /**
     * This is the single mutable source of screen state; the UI only sees it through the read-only
     * uiState.
     */
    private val state = MutableStateFlow(DailyPlanUiState())
    val uiState: StateFlow<DailyPlanUiState> = state.asStateFlow()

    /**
     * Each loadPlan call increments this and captures the new number, and only the coroutine whose
     * number still matches writes its results. For example, if loads 1 and 2 are both running and
     * load 1 finishes last, it sees 1 != 2 and returns without touching state.
     */
    private var version = 0
    /**
     * This holds the trimmed titles already passed to loadQuestions, so each title is requested at
     * most once for the life of this ViewModel.
     */
    private val submittedTitles = mutableSetOf<String>()

    init {
        loadPlan()
        viewModelScope.launch {
            // Skip the current value; only react to later session changes.
            sessionStore.countChanges()
                .drop(1)
                .collect {
                    // The plan and week are cleared before reloading because loadPlan keeps
                    // it.plan when the plan request fails. Without this, the previous session's
                    // plan could stay on screen.
                    state.update { it.copy(plan = null, week = emptyList()) }
                    loadPlan()
                }
        }
        // Every emission of the question list replaces allQuestions in state.
        questionRepository.observeAllQuestions()
            .onEach { questions ->
                state.update { it.copy(allQuestions = questions) }
            }
            .launchIn(viewModelScope)
        // This starts a question load without waiting for it, separately from the observation
        // above.
        viewModelScope.launch {
            questionRepository.loadQuestions()
        }
    }

    /**
     * The notice becomes the message only when neither request fails, because error messages take
     * priority.
     */
    private fun loadPlan(notice: String? = null) {
        val currentVersion = ++version
        viewModelScope.launch {
            state.update { it.copy(loading = true, message = null) }
            // The date is read when the coroutine runs, so a date set just before the call is
            // used. A null or blank date means today's plan.
            val targetDate = state.value.editingDate
            val planResult = if (!targetDate.isNullOrBlank()) {
                repository.loadPlan(targetDate)
            } else {
                repository.loadTodayPlan()
            }
            // The week is fetched even when the plan request has failed.
            val weekResult = repository.loadWeeklyPlans()
            // A newer load was started meanwhile; drop this result.
            if (currentVersion != version) return@launch
            // On failure the plan keeps its previous value, but the week becomes empty. The
            // message is the plan error first, then the week error, then the notice.
            state.update {
                it.copy(
                    loading = false,
                    plan = planResult.getOrNull() ?: it.plan,
                    week = weekResult.getOrNull().orEmpty(),
                    message = planResult.exceptionOrNull()?.message ?: weekResult.exceptionOrNull()?.message ?: notice
                )
            }
        }
    }

    /**
     * Recomputes completedCount and totalCount from the given list so they always match tasks. For
     * example, three tasks with one completed give 1 and 3.
     */
    private fun DailyPlanResponse.withCompletedCount(tasks: List<DailyPlanTask>): DailyPlanResponse {
        val completed = tasks.count { it.isCompleted }
        return copy(
            completedCount = completed,
            totalCount = tasks.size,
            tasks = tasks
        )
    }

    fun addQuestionsToPlan(questions: List<Question>, targetDate: String) {
        if (questions.isEmpty()) return
        viewModelScope.launch {
            state.update { it.copy(loading = true, message = null) }
            val items = mutableListOf<DailyPlanTask>()
            var failed = 0
            // Questions are added one request at a time; successes are collected and failures
            // counted. For example, with 5 questions of which 2 fail, items holds 3 and the
            // message reports 3 added and 2 failed.
            questions.forEach { question ->
                val difficulty = parseDifficulty(question.category2 ?: question.part)
                val result = repository.addTask(question.questionId, difficulty, targetDate)
                result.onSuccess { items.add(it) }
                if (result.exceptionOrNull() != null) failed += 1
            }
            state.update { current ->
                val base = current.plan ?: DailyPlanResponse(planDate = current.editingDate ?: LocalDate.now().toString())
                val shownDate = current.editingDate?.takeIf { it.isNotBlank() } ?: LocalDate.now().toString()
                // A blank target or editing date counts as today on each side. The new tasks are
                // merged into the shown plan only when both dates match; otherwise the shown plan
                // is left as it was.
                val forShownDate = (targetDate.takeIf { it.isNotBlank() } ?: LocalDate.now().toString()) == shownDate
                val merged = base.tasks + items
                // Tasks are ordered by part, with a null part sorting last, and then by id.
                val sorted = merged.sortedWith(compareBy({ it.part ?: Int.MAX_VALUE }, { it.id }))
                current.copy(
                    loading = false,
                    plan = if (forShownDate) base.withCompletedCount(sorted) else current.plan,
                    message = if (failed == 0) {
                        "已添加 ${questions.size} 道题到学习计划"
                    } else if (failed < questions.size) {
                        "已添加 ${questions.size - failed} 道，$failed 道失败"
                    } else {
                        "添加失败，请稍后再试"
                    }
                )
            }
            // A snapshot is recorded only when at least one add succeeded.
            if (failed < questions.size) {
                logPlanSnapshot()
            }
        }
    }

    fun setPlanDate(date: String?) {
        // Setting the same date again does nothing, which avoids a reload. The plan is cleared so
        // a failed load cannot leave another date's plan showing.
        if (state.value.editingDate == date) return
        state.update { it.copy(editingDate = date, plan = null) }
        loadPlan()
    }

    fun completeTask(taskId: Int) {
        viewModelScope.launch {
            state.update { it.copy(loading = true, message = null) }
            val result = repository.completeTask(taskId)
            result.onSuccess {
                state.update { it.copy(message = "任务已完成") }
                // The whole plan is reloaded instead of patched. The notice is passed along
                // because loadPlan clears the message when it starts.
                loadPlan(notice = "任务已完成")
            }.onFailure {
                state.update { current -> current.copy(loading = false, message = ErrorMessages.messageOrFallback(it, "任务完成失败")) }
            }
        }
    }

    fun deleteTask(taskId: Int) {
        viewModelScope.launch {
            state.update { it.copy(loading = true, message = null) }
            val result = repository.deleteTask(taskId)
            result.onSuccess {
                state.update { current ->
                    val plan = current.plan
                    // The deleted task is filtered out and the counts are recomputed; a null plan
                    // stays null.
                    val updated = plan?.let { currentPlan ->
                        currentPlan.withCompletedCount(currentPlan.tasks.filter { task -> task.id != taskId })
                    } ?: plan
                    current.copy(
                        loading = false,
                        plan = updated,
                        message = "任务已删除"
                    )
                }
                logPlanSnapshot()
            }.onFailure {
                state.update { current -> current.copy(loading = false, message = ErrorMessages.messageOrFallback(it, "删除失败")) }
            }
        }
    }

    fun saveSubmittedTitle(title: String) {
        val normalized = title.trim()
        if (normalized.isEmpty()) return
        // The set's add returns false for a title already seen, which stops a repeat request.
        if (!submittedTitles.add(normalized)) return
        viewModelScope.launch {
            questionRepository.loadQuestions(title = normalized)
        }
    }

    fun logPlanSnapshot() {
        // The editing date, which may be null, and the plan are read at the moment of the call.
        PlanAnalytics.record(state.value.editingDate, state.value.plan)
    }

    fun onIntent(intent: PlanAction) {
        when (intent) {
            PlanAction.Refresh -> loadPlan()
            PlanAction.Regenerate -> {
                refreshPlan()
            }
            is PlanAction.CompleteTask -> {
                completeTask(intent.taskId)
            }
            is PlanAction.ReplaceTask -> {
                replaceTask(intent.taskId)
            }
            is PlanAction.DeleteTask -> {
                deleteTask(intent.taskId)
            }
            is PlanAction.AddTasks -> {
                // The target date falls back from the intent's date to the editing date and then
                // to today.
                addQuestionsToPlan(intent.questions, intent.targetDate ?: state.value.editingDate ?: LocalDate.now().toString())
            }
            PlanAction.SyncPlanToHome -> {
                logPlanSnapshot()
            }
            is PlanAction.BindEditingDate -> {
                setPlanDate(intent.date)
            }
            is PlanAction.LoadQuestionsForPart -> {
                saveSubmittedTitle(intent.part)
            }
            PlanAction.ClearMessage -> {
                state.update { it.copy(message = null) }
            }
        }
    }

    /**
     * The check for "3" comes before the check for "2", so a value containing both, such as "23",
     * maps to 3. A null or blank value maps to 1.
     */
    private fun parseDifficulty(value: String?): Int {
        val normalized = value?.trim().orEmpty().lowercase()
        return when {
            normalized.contains("3") -> 3
            normalized.contains("2") -> 2
            else -> 1
        }
    }

    private fun refreshPlan() {
        val editingDate = state.value.editingDate
        val todayDate = LocalDate.now().toString()
        // Only today's plan can be regenerated; a null or blank editing date counts as today.
        if (!editingDate.isNullOrBlank() && editingDate != todayDate) {
            state.update { it.copy(message = "仅可重新生成今日计划") }
            return
        }
        viewModelScope.launch {
            state.update { it.copy(loading = true, message = null) }
            val result = repository.refreshTodayPlan()
            result.onSuccess {
                // The returned plan replaces the current one entirely.
                state.update { current -> current.copy(loading = false, plan = it, message = "今日计划已刷新") }
                logPlanSnapshot()
            }.onFailure {
                state.update { current -> current.copy(loading = false, message = ErrorMessages.messageOrFallback(it, "刷新失败")) }
            }
        }
    }

    private fun replaceTask(taskId: Int) {
        viewModelScope.launch {
            state.update { it.copy(loading = true, message = null) }
            val result = repository.switchTask(taskId)
            result.onSuccess { newTask ->
                state.update { current ->
                    val plan = current.plan
                    // Only the task whose id matches is swapped for the new task, and the order of
                    // the tasks is kept.
                    val updated = plan?.let { currentPlan ->
                        currentPlan.copy(
                            tasks = currentPlan.tasks.map { task ->
                                if (task.id == taskId) newTask else task
                            }
                        )
                    } ?: plan
                    current.copy(loading = false, plan = updated, message = "任务已更换")
                }
                logPlanSnapshot()
            }.onFailure {
                state.update { current -> current.copy(loading = false, message = ErrorMessages.messageOrFallback(it, "更换失败")) }
            }
        }
    }
}
