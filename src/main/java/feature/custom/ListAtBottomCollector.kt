/*
 * Flow collector that scrolls the lazy list straight to its last item each time true arrives.
 * False values do nothing.
 */
package feature.custom

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

class ListAtBottomCollector(
    private val listState: LazyListState
) : FlowCollector<Boolean> {

    override suspend fun emit(
        value: Boolean
    ) {
        scrollToBottom(
            value
        )
    }

    suspend fun scrollToBottom(
        last: Boolean
    ) {
        // An empty list gives -1 here, so the check below skips scrolling.
        val lastIndex = listState.layoutInfo.totalItemsCount - 1
        if (last
            && lastIndex >= 0
        ) {
            listState.scrollToItem(
                lastIndex
            )
        }
    }
}
