package app.dailyplan

import androidx.compose.runtime.MutableState
import com.solvanix.android.core.model.Question

/**
 * Adds or removes question.labelIds in the shared selection. Calling it twice leaves the set as it
 * was.
 */
private class QuestionToggleAction(
    private val question: Question,
    private val selection: MutableState<Set<String>>,
) : () -> Unit {
    private fun toggleSelection() {
        // A new set is assigned rather than changed in place, since the state holds a read-only
        // Set.
        selection.value = buildSet {
            addAll(selection.value)
            if (contains(question.labelIds)) remove(question.labelIds) else add(question.labelIds)
        }
    }

    override fun invoke() {
        toggleSelection()
    }
}
