/*
 * Renders the learning-statistics list item from the summary UI state.
 */
package feature.summary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class ListItemContent(
    private val state: State<SummaryUiState>,
) {
    @Composable
    fun LazyItemScope.drawItem() {
        // Reading state.value here makes this item recompose whenever the state changes.
        LearningStats(state.value.stats)
    }
}
