/*
 * Builds the empty-list item: a search icon and a fixed title, with a subtitle chosen from the
 * search query and the current part filter.
 */
package feature.summary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class EmptyPracticeMessage(private val query: String, private val context: State<SummaryUiState>) {

    @Composable
    fun LazyItemScope.renderEmptyMessage() {
        // A non-blank query is checked before the part filter, so a query with a part selected
        // still shows the no-match text.
        val message = when {
            query.isNotBlank() -> "没有匹配「${query}」的练习记录"
            resolveSummaryState(context).selectedPart != SummaryPart.ALL -> "试试切换 Part 筛选"
            else -> "快去开始练习吧！"
        }
        SummaryEmptyState(
            icon = Icons.Default.Search,
            title = "暂无练习记录",
            subtitle = message
        )
    }
}
