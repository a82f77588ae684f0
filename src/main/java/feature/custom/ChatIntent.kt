/*
 * Lists every user action the custom chat screen can send, such as mode and input changes, scene
 * and topic choices, word lookup, example playback, history paging and chat management. Variants
 * with data carry what the handler needs, and objects stand for plain signals.
 */
package feature.custom

import app.chat.ChatMode
import app.dictionary.ChatInput
import com.solvanix.android.core.model.TopicContext

/**
 * Being sealed, a `when` over ChatIntent can cover every case without an else branch.
 */
sealed interface ChatIntent {
    data class ModeChanged(val mode: ChatMode) : ChatIntent
    data class InputChanged(val value: String) : ChatIntent
    data class SelectScene(val scene: ChatInput) : ChatIntent
    data class LinkTopic(val topic: TopicContext) : ChatIntent
    /**
     * A data object gets equality and a readable toString while carrying no payload.
     */
    data object UnlinkTopic : ChatIntent
    data class UsePresetPrompt(val prompt: String) : ChatIntent
    data object ClearScene : ChatIntent
    data object ClearMessage : ChatIntent
    data object Generate : ChatIntent
    data class LookupWord(val word: String) : ChatIntent
    data class PronounceWord(val word: String) : ChatIntent
    data object DismissWord : ChatIntent
    data object LoadMoreHistory : ChatIntent
    data object RefreshHistory : ChatIntent
    data object DismissPrivilegeBlock : ChatIntent
    data class TogglePlayExample(val text: String) : ChatIntent
    data class ToggleTranslateExample(val text: String) : ChatIntent
    data object StopExampleTts : ChatIntent
    data object DismissLoginPrompt : ChatIntent
    data object NewChat : ChatIntent
    data class OpenChat(val chatId: String) : ChatIntent
    data class DeleteChat(val chatId: String) : ChatIntent
    data object DismissOpenChatDetail : ChatIntent
}
