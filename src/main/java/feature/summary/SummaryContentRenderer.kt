/*
 * Renders the filter header as one lazy list item. A topic pill row and a status segment row
 * always show. Only in PRACTICE mode do a part pill row and, while the part filter is active, a
 * search input card appear. Each control turns a user choice into a ReviewAction for the view
 * model, and every value shown is read back through resolveSummaryState(context), so the header
 * redraws from state and keeps none of its own.
 */
package feature.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

class SummaryContentRenderer(private val viewModel: PracticeViewModel, private val context: State<SummaryUiState>) {

    @Composable
    fun LazyItemScope.renderContent() {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
            // Handlers are remembered per viewModel, so recomposition passes the same lambda
            // instances to the rows.
            val onTopicSelected: (FilterOption) -> Unit = remember(viewModel) {
                { topic -> viewModel.handleIntent(ReviewAction.SelectFilter(topic)) }
            }
            TopicPillRow(selectedTopic = resolveSummaryState(context).selectedTopic, onTopicSelected = onTopicSelected)
            val onStatusSelected: (ExamMode) -> Unit = remember(viewModel) {
                { mode -> viewModel.handleIntent(ReviewAction.SelectTab(mode)) }
            }
            StatusSegmentRow(selectedMode = resolveSummaryState(context).selectedMode, onStatusSelected = onStatusSelected)
            if (resolveSummaryState(context).selectedMode == ExamMode.PRACTICE) {
                val onPartSelected: (SummaryPart) -> Unit = remember(viewModel) {
                    { type -> viewModel.handleIntent(ReviewAction.SelectPartFilter(type)) }
                }
                // Clearing the part pill sends ToggleSearch rather than a part reset. The
                // isPartFilterActive value read below decides whether the search card shows.
                val onPartClear: () -> Unit = remember(viewModel) {
                    { viewModel.handleIntent(ReviewAction.ToggleSearch) }
                }
                TypePillRow(
                    selectedPart = resolveSummaryState(context).selectedPart,
                    onPartSelected = onPartSelected,
                    isPartFilterActive = resolveSummaryState(context).isPartFilterActive,
                    onPartClear = onPartClear
                )
                if (resolveSummaryState(context).isPartFilterActive) {
                    val onQueryChange: (String) -> Unit = remember(viewModel) {
                        { query -> viewModel.handleIntent(ReviewAction.UpdateSearchQuery(query)) }
                    }
                    // Clearing sends an empty query through the same UpdateSearchQuery action that
                    // typing uses.
                    val onQueryClear: () -> Unit = remember(viewModel) {
                        { viewModel.handleIntent(ReviewAction.UpdateSearchQuery("")) }
                    }
                    SummarySearchInputCard(
                        query = resolveSummaryState(context).searchQuery,
                        onQueryChange = onQueryChange,
                        onClear = onQueryClear
                    )
                }
            }
        }
    }
}
