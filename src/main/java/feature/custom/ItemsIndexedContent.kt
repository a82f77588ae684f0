/*
 * Renders one message of a lazy list by index, giving MessageBubble the message's latest flag, the
 * streaming state, the chat mode and its display text.
 */
package feature.custom

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class ItemsIndexedContent(
    private val items: List<CustomMessage>,
    private val displayState: DisplayContentState,
    private val lastIndex: Int,
    private val state: State<ChatUiState>
) {
    @Composable
    fun ItemContent(itemScope: LazyItemScope, index: Int) {
        val message = items[index]
        // Latest needs both the last index of the state's messages and the assistant role; for
        // example, with 5 messages, index 4 from a user is not latest.
        val isLatest = index == state.value.messages.lastIndex && message.getRole() == "assistant"
        val chatMode = state.value.chatMode

        MessageBubble(
            message = message,
            isLast = isLatest,
            isStreaming = state.value.isStreaming,
            chatMode = chatMode,
            displayContent = displayState.displayContentFor(index, lastIndex, message.getContent().length)
        )
    }
}
