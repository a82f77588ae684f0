package feature.custom

import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion

// TopicSelectorUiState is a Java class; these give it the defaulted constructor and the named
// `copy` that the topic selector calls. The defaults are those of its mask constructor, which the
// factory calls with mask 0 (every argument as given) so that it does not call itself.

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
    expandedSubQuestions, isLoadingSubQuestions, errorMessage, 0, null,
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

/** The part colour of a question, as the question list item calls it: [TopicPartColorKt.topicPartColor]. */
fun topicPartColor(question: Question, first: Long, second: Long, third: Long): Long =
    TopicPartColorKt.topicPartColor(question, first, second, third)
