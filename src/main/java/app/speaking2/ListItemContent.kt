/*
 * Renders one LazyColumn row by choosing a composable for the item's subtype and wiring it to
 * action objects built from the view model and, for most actions, the item itself. Shared page
 * state, such as speaking, waiting, active id, expanded ids, feedback, scores and pending ids, is
 * read from the composeContext page cache at render time and is not stored in this class.
 */
package app.speaking2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** 将索引对应的条目渲染到 LazyColumn 中 */
class ListItemContent(
    private val items: List<SpeakingItem>,
    private val elapsedMs: Long,
    private val viewModel: PracticeViewModel,
    private val partSelectListener: PartSelectListener,
    private val selectedIds: SelectedIdStore,
    private val composeContext: ComposeContext,
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws. The when covers every
        // SpeakingItem subtype, so a new subtype needs its own branch here.
        when (val item = items[index]) {
            is SpeakingItem.ExaminerItem -> showSpeakingPanel(
                item.prompt, elapsedMs, item.isRevealed, composeContext.obtainPageCache().isSpeaking,
                composeContext.obtainPageCache().isWaiting,
                SelectItemAction(viewModel, item), DismissAction(viewModel), RetryIdAction(viewModel, item),
            )
            is SpeakingItem.UserItem -> forwardSpeakingState(
                item, elapsedMs, composeContext.obtainPageCache().activeId == item.id,
                ItemAction(viewModel, item), partSelectListener, composeContext.obtainPageCache().expandedIds.contains(item.id),
                selectedIds, ItemIdAction(viewModel, item),
            )
            is SpeakingItem.AiItem -> handleAiScore(
                item.id, item.score, elapsedMs, composeContext.obtainPageCache().expandedIds.contains(item.id),
                selectedIds, OtherIdAction(viewModel, item), partSelectListener, TextAction(viewModel),
                composeContext.obtainPageCache().feedback, AnswerAction(viewModel),
                composeContext.obtainPageCache().scores, composeContext.obtainPageCache().pendingIds, InputAction(viewModel),
            )
        }
    }
}
