/*
 * Renders one grid cell for the question at index as a CategoryCardRow. It reads the mark flags
 * from state for that question and builds remembered tap, long-tap and show-dialog actions. It
 * passes these, with onTapLabel unchanged, in the order CategoryCardRow expects.
 */
package app.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.solvanix.android.core.model.Question

private class QuestionGridItem(
    private val questions: List<Question>,
    private val onSelect: (Question) -> Unit,
    private val state: HomeUiState,
    private val onLongSelect: (Question) -> Unit,
    private val onTapLabel: (Boolean) -> Unit,
    private val visibility: MutableState<Boolean>,
) {
    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        val question = questions[index]
        // Remembered per callback and question, so the card gets the same action object across
        // recompositions while both stay the same.
        val onTap = remember(onSelect, question) { QuestionTapAction(onSelect, question) }
        val needsMark = needsCompletionMark(state, question)
        val isHidden = state.isCompletionHidden
        val isDismissed = isDismissedMark(state, question)
        val onLongTap = remember(onLongSelect, question) { QuestionLongTapAction(onLongSelect, question) }
        // Remembered without keys, so it is built once and keeps the visibility state it first
        // received; invoking it passes true to setVisibilityFlag.
        val onCancelAll = remember { ShowDialogAction(visibility) }
        CategoryCardRow(question, onTap, needsMark, isHidden, isDismissed, onLongTap, onCancelAll, onTapLabel)
    }
}
