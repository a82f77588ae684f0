/*
 * Shows the linked topic's section from the current UI state; opening sets the shared sheet flag,
 * and unlinking sends UnlinkTopic to the view model.
 */
package feature.custom

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import feature.custom.ChatIntent
import feature.custom.ChatViewModel
import feature.custom.ChatUiState

class TopicActionsContent(
    private val viewModel: ChatViewModel,
    private val state: State<ChatUiState>,
    private val sheetState: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        val uiState = state.value

        // topicContext must be set while this renders, because the !! throws otherwise.
        TopicContextSection(
            topicContext = uiState.topicContext!!,
            onOpen = { sheetState.value = true },
            onUnlink = { viewModel.onIntent(ChatIntent.UnlinkTopic) }
        )
    }
}
