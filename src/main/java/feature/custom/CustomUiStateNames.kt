/*
 * Gives the Java state classes of the custom-answer screen Kotlin-style construction and copying.
 * A factory's defaults describe an idle screen in topic mode on history page 1 with nothing
 * loaded. A copy defaults each argument to the receiver's current value. Read-only aliases expose
 * fields under the names other pieces use. CustomMessage gets the same pair, with streaming off
 * for a new message.
 */
package feature.custom

import app.chat.ChatMode
import app.dictionary.ChatInput
import app.dictionary.DictionaryEntry
import com.solvanix.android.core.model.AiIntroResponse
import com.solvanix.android.core.model.ChatSummary
import com.solvanix.android.core.model.TopicContext

// CustomUiState and CustomMessage are Java classes; these give them the defaulted constructors and
// the named `copy` that ChatViewModel calls. The defaults are those of their mask constructors; the
// factory calls that constructor with mask 0 (every argument as given) so that it does not call itself.

fun CustomUiState(
    mode: ChatMode = ChatMode.TOPIC,
    input: String = "",
    chatId: String? = null,
    history: List<ChatSummary> = emptyList(),
    messages: List<CustomMessage> = emptyList(),
    isLoadingHistory: Boolean = false,
    isLoadingMessages: Boolean = false,
    isGenerating: Boolean = false,
    message: String? = null,
    linkedTopic: TopicContext? = null,
    selectedScene: ChatInput? = null,
    needsLoginPrompt: Boolean = false,
    privilegeBlockMessage: String? = null,
    aiIntro: AiIntroResponse? = null,
    shouldOpenChatDetail: Boolean = false,
    historyPage: Int = 1,
    hasMoreHistory: Boolean = false,
    isLoadingMoreHistory: Boolean = false,
    playingExampleToken: String? = null,
    loadingExampleToken: String? = null,
    exampleTranslations: Map<String, String> = emptyMap(),
    translatingExampleTokens: Set<String> = emptySet(),
    selectedWord: String? = null,
    wordEntry: DictionaryEntry? = null,
    isLookingUpWord: Boolean = false,
    pronouncingWord: String? = null,
): CustomUiState = CustomUiState(
    mode, input, chatId, history, messages, isLoadingHistory, isLoadingMessages, isGenerating,
    message, linkedTopic, selectedScene, needsLoginPrompt, privilegeBlockMessage, aiIntro,
    shouldOpenChatDetail, historyPage, hasMoreHistory, isLoadingMoreHistory, playingExampleToken,
    loadingExampleToken, exampleTranslations, translatingExampleTokens, selectedWord, wordEntry,
    isLookingUpWord, pronouncingWord, 0, null,
)

/**
 * Each default reads the receiver, so state.copy(isGenerating = true) returns a state equal to
 * state in every field but isGenerating. All 26 values then go positionally to the class's own
 * copy, so their order must match its parameters exactly, or fields of the same type would swap
 * unnoticed.
 */
fun CustomUiState.copy(
    mode: ChatMode = this.mode,
    input: String = this.input,
    chatId: String? = this.chatId,
    history: List<ChatSummary> = this.history,
    messages: List<CustomMessage> = this.messages,
    isLoadingHistory: Boolean = this.isLoadingHistory,
    isLoadingMessages: Boolean = this.isLoadingMessages,
    isGenerating: Boolean = this.isGenerating,
    message: String? = this.message,
    linkedTopic: TopicContext? = this.linkedTopic,
    selectedScene: ChatInput? = this.selectedScene,
    needsLoginPrompt: Boolean = this.needsLoginPrompt,
    privilegeBlockMessage: String? = this.privilegeBlockMessage,
    aiIntro: AiIntroResponse? = this.aiIntro,
    shouldOpenChatDetail: Boolean = this.shouldOpenChatDetail,
    historyPage: Int = this.historyPage,
    hasMoreHistory: Boolean = this.hasMoreHistory,
    isLoadingMoreHistory: Boolean = this.isLoadingMoreHistory,
    playingExampleToken: String? = this.playingExampleToken,
    loadingExampleToken: String? = this.loadingExampleToken,
    exampleTranslations: Map<String, String> = this.exampleTranslations,
    translatingExampleTokens: Set<String> = this.translatingExampleTokens,
    selectedWord: String? = this.selectedWord,
    wordEntry: DictionaryEntry? = this.wordEntry,
    isLookingUpWord: Boolean = this.isLookingUpWord,
    pronouncingWord: String? = this.pronouncingWord,
): CustomUiState = copy(
    mode, input, chatId, history, messages, isLoadingHistory, isLoadingMessages, isGenerating,
    message, linkedTopic, selectedScene, needsLoginPrompt, privilegeBlockMessage, aiIntro,
    shouldOpenChatDetail, historyPage, hasMoreHistory, isLoadingMoreHistory, playingExampleToken,
    loadingExampleToken, exampleTranslations, translatingExampleTokens, selectedWord, wordEntry,
    isLookingUpWord, pronouncingWord,
)

/** The answer screen's state under the name its pieces use. */
typealias ChatUiState = CustomUiState

/**
 * These aliases only read: each reflects its underlying field and cannot be set through the alias
 * name.
 */
val CustomUiState.topicContext: TopicContext? get() = linkedTopic

val CustomUiState.chatMode: ChatMode get() = mode

/**
 * Means a reply is being generated for the chat as a whole; it is separate from the per-message
 * isStreaming flag of CustomMessage.
 */
val CustomUiState.isStreaming: Boolean get() = isGenerating

/**
 * A message built this way always starts with isStreaming false: CustomMessage("user", "hi") is a
 * finished user message.
 */
fun CustomMessage(role: String, content: String): CustomMessage = CustomMessage(role, content, false)

/**
 * The three values go positionally to the class's own copy in role, content, isStreaming order;
 * copy(content = text) keeps the role and the streaming flag.
 */
fun CustomMessage.copy(
    role: String = this.role,
    content: String = this.content,
    isStreaming: Boolean = this.isStreaming,
): CustomMessage = copy(role, content, isStreaming)
