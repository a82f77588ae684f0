/*
 * Renders the list's footer item. Composing it, and every later change in records.size, sends
 * LoadMoreRecords to the view model. The box shows a small spinner while the resolved state
 * reports isLoadingMore, and a pull-up hint otherwise. So paging is driven by the footer entering
 * composition, not by any scroll check here.
 */
package feature.summary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.appColors
import app.designsystem.fallbackFontFamilies
import com.solvanix.android.core.model.PracticeRecord

class PagingFooterItem(
    private val records: List<PracticeRecord>,
    private val viewModel: PracticeViewModel,
    private val context: State<SummaryUiState>,
) {

    @Composable
    fun LazyItemScope.renderLoadingFooter() {
        // The effect is keyed on the count, not on the list. A page that adds no records sends no
        // further request until the count changes or the footer is composed again.
        val count = records.size
        // Requests the next page whenever the number of loaded records changes
        LaunchedEffect(count) {
            viewModel.handleIntent(ReviewAction.LoadMoreRecords)
        }
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            if (resolveSummaryState(context).isLoadingMore) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text(
                    text = "上拉加载更多",
                    color = MaterialTheme.appColors.textSecondary,
                    fontSize = 12.sp,
                    fontFamily = fallbackFontFamilies
                )
            }
        }
    }
}
