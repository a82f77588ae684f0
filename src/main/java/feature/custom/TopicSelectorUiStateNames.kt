package feature.custom

import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion

// The Java state class has only positional constructors and copy; these give Kotlin callers the
// defaults and named arguments of the data class it was compiled from.

fun TopicSelectorUiState(
    isLoading: Boolean = true,
    questions: List<Question> = emptyList(),
    filteredQuestions: List<Question> = emptyList(),
    selectedPart: PartFilter = PartFilter.ALL,
    searchText: String = "",
    expandedQuestionId: String? = null,
    expandedSubQuestions: List<SubQuestion> = emptyList(),
    isLoadingSubQuestions: Boolean = false,
    errorMessage: String? = null,
): TopicSelectorUiState = TopicSelectorUiState(
    isLoading, questions, filteredQuestions, selectedPart, searchText, expandedQuestionId,
    expandedSubQuestions, isLoadingSubQuestions, errorMessage,
)

fun TopicSelectorUiState.copy(
    isLoading: Boolean = this.isLoading,
    questions: List<Question> = this.questions,
    filteredQuestions: List<Question> = this.filteredQuestions,
    selectedPart: PartFilter = this.selectedPart,
    searchText: String = this.searchText,
    expandedQuestionId: String? = this.expandedQuestionId,
    expandedSubQuestions: List<SubQuestion> = this.expandedSubQuestions,
    isLoadingSubQuestions: Boolean = this.isLoadingSubQuestions,
    errorMessage: String? = this.errorMessage,
): TopicSelectorUiState = copy(
    isLoading, questions, filteredQuestions, selectedPart, searchText, expandedQuestionId,
    expandedSubQuestions, isLoadingSubQuestions, errorMessage,
)
