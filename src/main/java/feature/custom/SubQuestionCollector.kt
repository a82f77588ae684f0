/*
 * Writes each emitted sub-question list into the shared UI state, sorted by subQuestionNo, and
 * clears the sub-question loading flag.
 */
package feature.custom

import com.solvanix.android.core.model.Question
import com.solvanix.android.core.model.SubQuestion
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class SubQuestionCollector(
    private val stateFlow: MutableStateFlow<TopicSelectorUiState>,
    private val question: Question,
) : FlowCollector<List<SubQuestion>> {
    override suspend fun emit(value: List<SubQuestion>) {
        // Drops emissions once another question is expanded or this one is collapsed, so a late
        // emission can't overwrite newer state.
        if (stateFlow.value.expandedQuestionId != question.questionId) {
            return
        }
        stateFlow.update {
            it.copy(
                expandedSubQuestions = value.sortedWith(
                    compareBy<SubQuestion> { question -> question.subQuestionNo },
                ),
                isLoadingSubQuestions = false,
            )
        }
    }
}
