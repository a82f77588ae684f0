/*
 * Draws the chat-history drawer: a header with a close action, then a loading or empty message or
 * a lazy list of chat rows ending in a load-more row, plus a confirmation dialog for deletion. Two
 * pieces of local state drive it. One is the id of the chat whose actions are shown, which the row
 * handlers toggle and clear. The other is the id awaiting deletion, which the dialog reads. A
 * delete tap only records that id; onChatTapped runs only from the dialog's confirm button.
 */
package feature.custom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solvanix.android.core.model.ChatSummary
import theme.talkaaColors

/**
 * The history drawer's body, with the callbacks as the drawer hands them: [onSelectChat] opens a
 * chat, [onChatTapped] deletes one (after the user confirms), [onDismiss] loads the next page and
 * [onDeleteLast] closes the drawer.
 */
@Composable
fun ActionPanel(
    uiState: CustomUiState,
    onDeleteLast: () -> Unit,
    onSelectChat: (String) -> Unit,
    onDismiss: () -> Unit,
    onChatTapped: (String) -> Unit,
) {
    val colors = MaterialTheme.talkaaColors()
    // The chat whose actions are shown (its delete offered); one at a time.
    val selectedChat = remember { mutableStateOf<String?>(null) }
    // Non-null while the confirmation dialog is showing; it holds the chat id that the confirm
    // button passes on.
    var pendingDelete by remember { mutableStateOf<String?>(null) }
    val chats = uiState.history
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text("历史对话", modifier = Modifier.weight(1f), color = colors.textPrimary)
            Text("关闭", modifier = Modifier.clickable(onClick = onDeleteLast), color = colors.textSecondary)
        }
        when {
            // The loading text shows only while no chats are held yet; once a page is in, later
            // loads keep the list and show progress in the load-more row instead.
            chats.isEmpty() && uiState.isLoadingHistory -> Text("加载中...", color = colors.textSecondary)
            chats.isEmpty() -> Text("暂无历史对话", color = colors.textSecondary)
            else -> LazyColumn {
                // Every row shares the one selectedChat state, so showing one chat's actions
                // replaces any other's; a row's delete request only records its id in
                // pendingDelete.
                items(chats.size) { index ->
                    LazyChatItem(
                        chats = chats,
                        uiState = uiState,
                        onClose = { chatId -> pendingDelete = chatId },
                        onOpen = onSelectChat,
                        textSource = selectedChat,
                    ).invoke(this, index, currentComposer, 0)
                }
                // The load-more row is disabled while a page is loading, so further taps send
                // nothing until that load finishes.
                if (uiState.hasMoreHistory) {
                    item {
                        Text(
                            text = if (uiState.isLoadingMoreHistory) "加载中..." else "加载更多",
                            modifier = Modifier.clickable(enabled = !uiState.isLoadingMoreHistory, onClick = onDismiss),
                            color = colors.textSecondary,
                        )
                    }
                }
            }
        }
    }
    // Dismissing or cancelling only clears the pending id; confirming clears it before handing the
    // id on, so the dialog closes whatever onChatTapped then does.
    pendingDelete?.let { chatId ->
        AlertDialog(
            onDismissRequest = { pendingDelete = null },
            title = { CustomRouteLambdas.deleteChatText.o(currentComposer, 0) },
            text = { CustomRouteLambdas.deleteWarningText.o(currentComposer, 0) },
            confirmButton = {
                TextButton(
                    onClick = {
                        pendingDelete = null
                        onChatTapped(chatId)
                    },
                ) { Text("删除") }
            },
            dismissButton = {
                TextButton(onClick = { pendingDelete = null }) {
                    CustomRouteLambdas.cancelButton.h(this, currentComposer, 0)
                }
            },
        )
    }
}

/** One chat of the history: its overview and time; tapping opens it, "更多" shows its delete. */
@Composable
fun chatSummaryCard(
    chat: ChatSummary,
    isActive: Boolean,
    isStarred: Boolean,
    onToggleStar: () -> Unit,
    onDelete: () -> Unit,
    onOpen: () -> Unit,
) {
    val colors = MaterialTheme.talkaaColors()
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Column(modifier = Modifier.weight(1f).clickable(onClick = onOpen)) {
            // A blank overview counts as missing: an overview of "  " with question title "Part 2"
            // shows "Part 2", and with no title either it shows "新对话".
            Text(
                text = chat.overview?.takeIf { it.isNotBlank() } ?: chat.questionTitle ?: "新对话",
                color = if (isActive) colors.accent else colors.textPrimary,
                maxLines = 1,
            )
            (chat.lastTime ?: chat.createTime)?.let { time -> Text(time, color = colors.textSecondary) }
        }
        // Tapping "更多" calls onToggleStar; the delete action beside it appears only while
        // isStarred is true, so the caller's state decides when it shows.
        Text("更多", modifier = Modifier.clickable(onClick = onToggleStar), color = colors.textSecondary)
        if (isStarred) {
            Text("删除", modifier = Modifier.clickable(onClick = onDelete), color = colors.textPrimary)
        }
    }
}

/** Shows this chat's actions, or hides them when they are already shown. */
class ChatSelectionHandler(
    private val chat: ChatSummary,
    private val textSource: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Tapping the shown chat again hides its actions, and tapping another moves them: with "a"
        // shown, a tap on "b" gives "b", and a second tap on "b" gives null.
        textSource.value = if (textSource.value == chat.chatId) null else chat.chatId
    }
}

/** Hides the chat's actions and hands its id on (to ask for the deletion). */
class ChatOpenOrDismiss(
    private val onClose: (String) -> Unit,
    private val chat: ChatSummary,
    private val textSource: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // The selection is cleared before onClose, so the row's delete action is already hidden
        // when the confirmation dialog opens.
        textSource.value = null
        onClose(chat.chatId)
    }
}

/** Opens the chat. */
class ChatOpenAction(
    private val onOpen: (String) -> Unit,
    private val chat: ChatSummary,
) : () -> Unit {
    override fun invoke() {
        onOpen(chat.chatId)
    }
}
