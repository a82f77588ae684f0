/*
 * Renders one row of a lazy chat list: a chat summary card followed by an inset divider. The row
 * picks its chat from the list by the lazy item index and derives active and starred flags from
 * the UI state and a shared MutableState. Its card callbacks are small handler objects built from
 * that chat, the given open and close callbacks, and the shared state.
 */
package feature.custom

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solvanix.android.app.designsystem.appColors
import com.solvanix.android.core.model.ChatSummary

class LazyChatItem(
    private val chats: List<ChatSummary>,
    private val uiState: CustomUiState,
    private val onClose: (String) -> Unit,
    private val onOpen: (String) -> Unit,
    private val textSource: MutableState<String?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int,
    ) {
        // The lazy item index is used directly, so the item count given to the lazy list must not
        // exceed chats.size or this throws.
        val chat = chats[p2]
        val isActive = uiState.chatId == chat.chatId
        // textSource holds one chat id at most, so at most one row is starred at a time, and a
        // null value stars none.
        val isStarred = textSource.value == chat.chatId
        chatSummaryCard(
            chat = chat,
            isActive = isActive,
            isStarred = isStarred,
            onToggleStar =
                ChatSelectionHandler(
                    chat = chat,
                    textSource = textSource,
                ),
            onDelete =
                ChatOpenOrDismiss(
                    onClose = onClose,
                    chat = chat,
                    textSource = textSource,
                ),
            onOpen =
                ChatOpenAction(
                    onOpen = onOpen,
                    chat = chat,
                ),
        )
        // The 68 dp start inset keeps the divider clear of the card's leading area. At 0.5 dp it
        // stays a hairline between rows.
        HorizontalDivider(
            modifier = Modifier.padding(start = 68.dp),
            thickness = 0.5.dp,
            color = MaterialTheme.appColors.divider,
        )
    }
}
