/*
 * Exposes question-list UI state built by combining locally edited state with the repository's
 * question stream, and re-filters by part and search text on every emission. loadQuestions and
 * selectQuestion only start repository loads and flag loading or errors; the data itself arrives
 * through the observed flows. Sub-questions for the expanded question come from a per-question
 * collector job that is replaced on each selection.
 */
package feature.custom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.question2.QuestionRepository
import com.solvanix.android.core.model.Question
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class QuestionViewModel(
    private val questionRepository: QuestionRepository,
) : ViewModel() {

    private val stateFlow = MutableStateFlow(TopicSelectorUiState())

    /**
     * Holds the collector for the expanded question; it is cancelled before any new selection so
     * only one collector writes sub-questions.
     */
    private var subQuestionJob: Job? = null

    val uiState: StateFlow<TopicSelectorUiState> = combine(
        stateFlow,
        questionRepository.observeAllQuestions(),
    ) { state, list ->
        val questions = list.ifEmpty { state.questions }
        state.copy(
            questions = questions,
            filteredQuestions = filterQuestions(questions, state.selectedPart, state.searchText),
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = TopicSelectorUiState(),
    )

    /**
     * Runs after uiState is initialised because properties and init blocks run in declaration
     * order, and loadQuestions reads uiState.value.
     */
    init {
        loadQuestions()
    }

    fun loadQuestions(force: Boolean = false) {
        // Skips the fetch when questions are already shown, unless force is set.
        if (!force && uiState.value.questions.isNotEmpty()) {
            stateFlow.update { it.copy(isLoading = false) }
            return
        }
        stateFlow.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            // Success only clears the flag; the loaded questions reach uiState through
            // observeAllQuestions.
            questionRepository.loadQuestions().onSuccess {
                stateFlow.update { state -> state.copy(isLoading = false) }
            }.onFailure {
                stateFlow.update { state ->
                    state.copy(isLoading = false, errorMessage = it.message ?: "题目加载失败")
                }
            }
        }
    }

    fun reset() {
        stateFlow.update { it.copy(errorMessage = null) }
    }

    fun clearSearch() {
        search("")
    }

    fun selectPart(part: PartFilter) {
        stateFlow.update { it.copy(selectedPart = part) }
    }

    fun selectQuestion(question: Question) {
        // Cancelling first stops an earlier collector, even when this call only collapses the
        // question.
        subQuestionJob?.cancel()
        if (stateFlow.value.expandedQuestionId == question.questionId) {
            stateFlow.update {
                it.copy(
                    expandedQuestionId = null,
                    expandedSubQuestions = emptyList(),
                )
            }
            return
        }

        stateFlow.update {
            it.copy(
                expandedQuestionId = question.questionId,
                expandedSubQuestions = emptyList(),
                isLoadingSubQuestions = true,
            )
        }

        subQuestionJob = viewModelScope.launch {
            questionRepository.loadSubQuestions(question.questionId).onFailure { throwable ->
                stateFlow.update {
                    it.copy(
                        isLoadingSubQuestions = false,
                        errorMessage = throwable.message ?: "子题加载失败",
                    )
                }
            }

            // Observing continues after a failed load as well, so sub-questions can still appear
            // if the flow emits them.
            questionRepository.observeSubQuestions(question.questionId)
                .collect(SubQuestionCollector(stateFlow, question))
        }
    }

    fun search(text: String) {
        stateFlow.update { it.copy(searchText = text) }
    }

    private fun filterQuestions(
        questions: List<Question>,
        selectedPart: PartFilter,
        searchText: String,
    ): List<Question> {
        val byPart = if (selectedPart == PartFilter.ALL) {
            questions
        } else {
            questions.filter { PartFilter.matches(selectedPart, it) }
        }

        // Blank text, such as spaces only, returns the part-filtered list unchanged.
        if (searchText.isBlank()) {
            return byPart
        }

        // Example: " Abc " becomes "Abc" and matches a title containing "abc"; a null titleCn or
        // titleEn simply doesn't match.
        val keyword = searchText.trim()
        return byPart.filter { question ->
            question.titleCn?.contains(keyword, ignoreCase = true) == true ||
                question.titleEn?.contains(keyword, ignoreCase = true) == true ||
                question.title.contains(keyword, ignoreCase = true)
        }
    }

}
