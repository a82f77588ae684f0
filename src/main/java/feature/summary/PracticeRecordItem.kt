/*
 * Renders one practice record card and wires it to the view model. Submit opens the report for
 * this record, and clear toggles its selection. The selection mode and selected flags come from
 * the resolved summary state.
 */
package feature.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.solvanix.android.core.model.PracticeRecord

class PracticeRecordItem(
    private val record: PracticeRecord,
    private val pinned: Boolean,
    private val practiceId: String?,
    private val viewModel: PracticeViewModel,
    private val records: List<PracticeRecord>,
    private val context: State<SummaryUiState>,
    private val textState: TextStateHolder,
) {

    @Composable
    fun renderRecord(onClick: () -> Unit) {
        // The report gets every non-null practiceId in records as its id list. Nothing is sent
        // when practiceId is null or when consumeChange() returns true.
        val onSubmit: () -> Unit = remember(practiceId, viewModel, records) {
            {
                if (!textState.consumeChange()) {
                    practiceId?.let { id ->
                        val ids = records.mapNotNull { it.practiceId }
                        viewModel.handleIntent(ReviewAction.OpenReport(id, ids))
                    }
                }
            }
        }
        val onClear: () -> Unit = remember(practiceId, viewModel) {
            {
                practiceId?.let { viewModel.handleIntent(ReviewAction.ToggleRecordSelection(it)) }
            }
        }
        return SummaryRecordCard(
            record = record,
            isPinned = pinned,
            isSelectionMode = resolveSummaryState(context).isSelectionMode,
            isSelected = practiceId != null && practiceId in resolveSummaryState(context).selectedRecordIds,
            onSelect = onClick,
            onSubmit = onSubmit,
            onClear = onClear
        )
    }
}
