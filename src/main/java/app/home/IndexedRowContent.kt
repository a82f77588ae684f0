/*
 * Lays out one lazy-list entry as a fixed-width row of article footers separated by 6 dp gaps.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class IndexedRowContent(
    private val items: List<Any>,
    private val rowWidth: Dp,
    private val onClick: (String) -> Unit
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // Items must be lists of WeekDayUi; only the List part of the cast is checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val row = items[index] as List<WeekDayUi>
        Row(
            modifier = Modifier.width(rowWidth),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            row.forEach {
                // weight(1f) on each footer splits rowWidth evenly, e.g. three articles in a 300
                // dp row get about 96 dp each after two 6 dp gaps.
                ArticlesFooter(
                    article = it,
                    onClick = remember(onClick, it) { ArticleClickAction(onClick, it) },
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
