package app.dailyplan

import androidx.compose.runtime.MutableState
import com.solvanix.android.core.model.Question

/**
 * Adds or removes question.questionId in the shared selection. Calling it twice leaves the set as
 * it was.
 */
internal class QuestionToggleAction(
    private val question: Question,
    private val selectedState: MutableState<LinkedHashSet<String>>,
) : () -> Unit {
    private fun toggleSelection() {
        // A new set is assigned rather than changed in place, so the state sees a new value.
        selectedState.value = LinkedHashSet(selectedState.value).apply {
            if (!remove(question.questionId)) add(question.questionId)
        }
    }

    override fun invoke() {
        toggleSelection()
    }
}
