package feature.custom

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.solvanix.android.Destination

/**
 * The chat detail over the tabs: the custom answer's open chat, follow-ups sent as preset prompts.
 * A new or deleted chat closes the detail and leaves the answer screen ready for the next one.
 */
@Composable
fun CustomChatDetailRoute(destination: Destination.CustomChatDetail, onClose: () -> Unit) {
    val viewModel: ChatViewModel = hiltViewModel()
    val uiState = viewModel.uiStateFlow.collectAsState().value
    // The detail is open: the new answer's reply asks for it again, and that is met here.
    LaunchedEffect(uiState.shouldOpenChatDetail) {
        if (uiState.shouldOpenChatDetail) viewModel.onIntent(ChatIntent.DismissOpenChatDetail)
    }
    CustomChatDetailScreen(
        mode = uiState.mode,
        context = uiState.linkedTopic ?: destination.initialTopic,
        messages = uiState.messages,
        isLoading = uiState.isLoadingMessages,
        isStreaming = uiState.isGenerating,
        titleText = uiState.chatId,
        onSendFollowUp = { prompt -> viewModel.onIntent(ChatIntent.UsePresetPrompt(prompt)) },
        onNewChat = {
            viewModel.onIntent(ChatIntent.NewChat)
            onClose()
        },
        onDeleteChat = { chatId ->
            viewModel.onIntent(ChatIntent.DeleteChat(chatId))
            onClose()
        },
        onBack = onClose,
    )
}
