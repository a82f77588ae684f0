/*
 * Shows the selected scene's row; opening sets the shared sheet flag to true, and clearing sends
 * ClearScene to the view model.
 */
package feature.custom

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ActionsContent(
    private val viewModel: ChatViewModel,
    private val state: State<ChatUiState>,
    private val sheetState: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        val uiState = state.value

        // This throws if selectedScene is null, so callers must show it only while a scene is
        // selected.
        SceneOptionItem(
            scene = uiState.selectedScene!!,
            onOpen = { sheetState.value = true },
            onClear = { viewModel.onIntent(ChatIntent.ClearScene) }
        )
    }
}
