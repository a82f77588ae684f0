/*
 * Fills a drawer column with an ActionPanel built from the current CustomUiState and routes the
 * panel's callbacks either to the drawer or to ChatViewModel intents. Closing the drawer is
 * launched on the given scope because DrawerState.close is a suspending animation, while intents
 * are sent directly. uiStateHolder.value is read on each invocation, so the panel reflects the
 * holder's state at that moment.
 */
package feature.custom

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerSheetContent(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val viewModel: ChatViewModel,
    private val onCloseDrawer: () -> Unit,
    private val onNewChat: () -> Unit,
    private val onOpenSearch: () -> Unit,
    private val uiStateHolder: State<CustomUiState>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        p1: ColumnScope,
        p2: Composer,
        p3: Int,
    ) {
        // onDeleteLast only closes the drawer, onDismiss asks for more history, and onChatTapped
        // sends a delete intent for the tapped chat's id.
        ActionPanel(
            uiState = uiStateHolder.value,
            onDeleteLast = { scope.launch { drawerState.close() } },
            onSelectChat = { chatId ->
                // Close the drawer, then open the chosen chat
                scope.launch { drawerState.close() }
                viewModel.onIntent(ChatIntent.OpenChat(chatId))
                onCloseDrawer()
            },
            onDismiss = { viewModel.onIntent(ChatIntent.LoadMoreHistory) },
            onChatTapped = { chatId ->
                viewModel.onIntent(ChatIntent.DeleteChat(chatId))
            },
        )
    }
}
