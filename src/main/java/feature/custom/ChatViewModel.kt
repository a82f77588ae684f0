/*
 * Holds one immutable UI state for a chat screen that writes tailored answers, exposes it
 * read-only, and replaces it on each change with a copy or a fresh instance. Screen intents arrive
 * through onIntent and fan out to history paging, chat loading, sending, deletion, text-to-speech,
 * translation and dictionary lookup. Sending appends a user turn and an empty streaming assistant
 * placeholder, then fills or removes the placeholder when the repository answers. Async results
 * for speech, lookup and pronunciation are applied only while the matching key in state still
 * equals the request, so late replies are dropped. The single generationJob is cancelled by
 * clearing, loading or switching chats and by session changes.
 */
package feature.custom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ChatMode
import app.chat.ChatRepository
import app.consent.PageFlagStore
import app.consent.SessionStore
import app.consent.VoiceStore
import app.dictionary2.DictionaryLookup
import app.errors.messageOrFallback
import app.media.TtsPlayer
import app.privilege.PrivilegeRepository
import app.tts.TtsRepository
import com.solvanix.android.core.model.TopicContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import brironia.TourPage
import java.util.concurrent.CancellationException

@Suppress("TooGenericExceptionCaught")
class ChatViewModel(
    private val repository: ChatRepository,
    private val privilegeRepository: PrivilegeRepository,
    private val sessionStore: SessionStore,
    private val ttsRepository: TtsRepository,
    private val ttsAudioPlayer: TtsPlayer,
    private val voicePreferences: VoiceStore,
    private val dictionaryRepository: DictionaryLookup,
    private val tourPreferences: PageFlagStore,
) : ViewModel() {
    companion object
    /**
     * Single source of truth for the screen. Every handler reads uiState.value for checks and
     * writes through update, so each write is based on the latest state.
     */
    private val uiState = MutableStateFlow(CustomUiState())
    /**
     * Tracks only the send coroutine from sendText. Other launches in this class are not stored,
     * so cancelling this job never stops history, speech or lookup work.
     */
    private var generationJob: Job? = null

    val uiStateFlow: StateFlow<CustomUiState> = uiState.asStateFlow()

    /**
     * Toggles pronunciation of a trimmed word: a second tap on the word being pronounced stops
     * audio and clears the marker. Starting a word also clears playingExampleToken, so only one
     * audio indicator is shown at a time.
     */
    private fun pronounceWord(word: String) {
        val target = word.trim()
        if (target.isBlank()) return
        if (uiState.value.pronouncingWord == target) {
            runCatching { ttsAudioPlayer.stop() }
            uiState.update { state -> state.copy(pronouncingWord = null) }
            return
        }
        runCatching { ttsAudioPlayer.stop() }
        uiState.update { state -> state.copy(pronouncingWord = target, playingExampleToken = null) }
        viewModelScope.launch {
            // If reading the preferred voice throws, a fixed default voice name is used instead of
            // failing the request.
            val voice = runCatching { voicePreferences.selectedVoiceFlow.first() }.getOrDefault("Donna")
            // On success, audio plays only if pronouncingWord still equals this word. For example,
            // if the user taps "cat" and then "dog" before synthesis returns, the result for "cat"
            // is discarded.
            ttsRepository.synthesize(target, voice)
                .onSuccess { result ->
                    if (uiState.value.pronouncingWord == target) ttsAudioPlayer.play(result.audioUrl)
                }
                .onFailure { error ->
                    uiState.update { state ->
                        state.copy(message = error.messageOrFallback("发音失败"), pronouncingWord = null)
                    }
                }
        }
    }

    /**
     * Resets only the conversation fields. Mode, linked topic, selected scene, history and intro
     * survive, unlike switchMode, which also drops the topic and scene.
     */
    fun clearChat() {
        generationJob?.cancel()
        uiState.update { state ->
            state.copy(
                input = "",
                chatId = null,
                messages = emptyList(),
                isGenerating = false,
                message = null,
            )
        }
    }

    /**
     * Turns the newline marker into real line breaks and strips stream control markers. cleanText
     * adds two more markers and a trim on top of this.
     */
    fun cleanStreamText(raw: String): String = raw
        .replace("__NEWLINE__", "\n")
        .replace("===END===", "")
        .replace("===SCORES===", "")
        .replace("===FEEDBACK===", "")

    /**
     * Routes each intent to a handler or a direct state copy. Input is capped at 300 characters
     * here, the same limit sendText applies to the text it sends.
     */
    fun onIntent(intent: ChatIntent) {
        when (intent) {
            is ChatIntent.InputChanged -> uiState.update { state ->
                state.copy(input = intent.value.take(300))
            }
            is ChatIntent.ModeChanged -> switchMode(intent.mode)
            is ChatIntent.OpenChat -> loadChat(intent.chatId)
            is ChatIntent.UsePresetPrompt -> sendText(intent.prompt)
            is ChatIntent.LinkTopic -> selectTopic(intent.topic)
            is ChatIntent.SelectScene -> uiState.update { state -> state.copy(selectedScene = intent.scene) }
            ChatIntent.ClearScene -> uiState.update { state -> state.copy(selectedScene = null) }
            is ChatIntent.DeleteChat -> deleteChat(intent.chatId)
            ChatIntent.UnlinkTopic -> uiState.update { state -> state.copy(linkedTopic = null) }
            ChatIntent.RefreshHistory -> loadHistory()
            ChatIntent.Generate -> sendText()
            ChatIntent.NewChat -> clearChat()
            ChatIntent.ClearMessage -> uiState.update { state -> state.copy(message = null) }
            ChatIntent.DismissLoginPrompt -> uiState.update { state -> state.copy(needsLoginPrompt = false) }
            ChatIntent.DismissPrivilegeBlock -> uiState.update { state -> state.copy(privilegeBlockMessage = null) }
            ChatIntent.DismissOpenChatDetail -> uiState.update { state -> state.copy(shouldOpenChatDetail = false) }
            ChatIntent.LoadMoreHistory -> loadMoreHistory()
            is ChatIntent.LookupWord -> lookupWord(intent.word)
            is ChatIntent.PronounceWord -> pronounceWord(intent.word)
            is ChatIntent.TogglePlayExample -> speakText(intent.text)
            ChatIntent.StopExampleTts -> stopSpeaking()
            is ChatIntent.ToggleTranslateExample -> translateText(intent.text)
            // runCatching swallows any stop failure, so the word panel fields are still cleared
            // afterwards.
            ChatIntent.DismissWord -> runCatching { ttsAudioPlayer.stop() }.also {
                uiState.update { state ->
                    state.copy(
                        selectedWord = null,
                        wordEntry = null,
                        isLookingUpWord = false,
                        pronouncingWord = null,
                    )
                }
            }
        }
    }

    /**
     * Cancels any generation before loading, so an answer still being generated cannot land in the
     * newly opened chat.
     */
    fun loadChat(chatId: String) {
        generationJob?.cancel()
        uiState.update { state ->
            state.copy(input = "", isLoadingMessages = true, isGenerating = false, message = null)
        }
        viewModelScope.launch {
            repository.getChatMessage(chatId)
                .onSuccess { detail ->
                    val topic = detail.topicInfo?.toTopicContext()
                    // Any senderType other than "assistant" is shown as a user turn, and each
                    // message body goes through cleanText.
                    val messages = detail.messages.map { item ->
                        val role = if (item.senderType == "assistant") "assistant" else "user"
                        CustomMessage(role, cleanText(item.content))
                    }
                    // A missing topic keeps the current linked topic. The mode is parsed by enum
                    // name: a null mode keeps the current mode, and an unknown name such as "xyz"
                    // makes valueOf throw, which also falls back to the current mode.
                    uiState.update { state ->
                        state.copy(
                            isLoadingMessages = false,
                            chatId = detail.chatId,
                            messages = messages,
                            linkedTopic = topic ?: state.linkedTopic,
                            mode = runCatching { ChatMode.valueOf(detail.mode ?: state.mode.name) }
                                .getOrDefault(state.mode),
                        )
                    }
                }
                .onFailure { error ->
                    uiState.update { state ->
                        state.copy(isLoadingMessages = false, message = error.messageOrFallback("对话加载失败"))
                    }
                }
        }
    }

    /**
     * Always restarts at page 1 and replaces the whole list. loadMoreHistory then continues from
     * historyPage.
     */
    fun loadHistory() {
        uiState.update { state -> state.copy(isLoadingHistory = true, historyPage = 1) }
        viewModelScope.launch {
            repository.getChatHistory(page = 1)
                .onSuccess { page ->
                    uiState.update { state ->
                        state.copy(
                            isLoadingHistory = false,
                            history = page.chats,
                            historyPage = 1,
                            hasMoreHistory = page.hasMore,
                        )
                    }
                }
                .onFailure { error ->
                    uiState.update { state ->
                        state.copy(isLoadingHistory = false, message = error.messageOrFallback("历史加载失败"))
                    }
                }
        }
    }

    /**
     * Does nothing for the current mode. Otherwise it builds a fresh state that keeps only mode,
     * history, the history loading flag and the intro, dropping the chat, topic, scene, input and
     * every speech or translation marker.
     */
    fun switchMode(mode: ChatMode) {
        if (uiState.value.mode == mode) return
        generationJob?.cancel()
        uiState.update { state ->
            CustomUiState(
                mode = mode,
                history = state.history,
                isLoadingHistory = state.isLoadingHistory,
                aiIntro = state.aiIntro,
            )
        }
    }

    /**
     * Clears both the loading and the playing example markers, so a synthesis still in flight is
     * dropped by the check in speakText.
     */
    fun stopSpeaking() {
        runCatching { ttsAudioPlayer.stop() }
        uiState.update { state ->
            state.copy(playingExampleToken = null, loadingExampleToken = null)
        }
    }

    /**
     * Only a text that is already playing toggles off. A tap on a text that is still loading
     * starts a new request for it.
     */
    @Suppress("TooGenericExceptionCaught")
    fun speakText(text: String) {
        if (text.isBlank()) return
        if (uiState.value.playingExampleToken == text) {
            stopSpeaking()
            return
        }
        runCatching { ttsAudioPlayer.stop() }
        uiState.update { state -> state.copy(playingExampleToken = null, loadingExampleToken = text) }
        viewModelScope.launch {
            val voice = runCatching { voicePreferences.selectedVoiceFlow.first() }.getOrDefault("Donna")
            ttsRepository.synthesize(text, voice)
                .onSuccess { result ->
                    if (uiState.value.loadingExampleToken != text) return@onSuccess
                    uiState.update { state ->
                        state.copy(loadingExampleToken = null, playingExampleToken = text)
                    }
                    // State is switched to playing before playback starts. The player-state
                    // collector in init clears the marker once playback is no longer running.
                    ttsAudioPlayer.play(result.audioUrl)
                }
                .onFailure { error ->
                    uiState.update { state ->
                        state.copy(
                            message = error.messageOrFallback("朗读失败"),
                            playingExampleToken = null,
                            loadingExampleToken = null,
                        )
                    }
                }
        }
    }

    /**
     * Translation toggles by the text itself as key: an existing translation is removed, so the
     * next tap fetches it again, while requests already in flight are ignored.
     */
    fun translateText(text: String) {
        if (text.isBlank()) return
        val current = uiState.value
        if (current.exampleTranslations.containsKey(text)) {
            uiState.update { state ->
                state.copy(exampleTranslations = state.exampleTranslations - text)
            }
            return
        }
        // translatingExampleTokens deduplicates in-flight requests, and both outcomes remove the
        // text from it again.
        if (text in current.translatingExampleTokens) return
        uiState.update { state ->
            state.copy(translatingExampleTokens = state.translatingExampleTokens + text)
        }
        viewModelScope.launch {
            repository.translate(text)
                .onSuccess { translated ->
                    uiState.update { state ->
                        state.copy(
                            translatingExampleTokens = state.translatingExampleTokens - text,
                            exampleTranslations = state.exampleTranslations + (text to translated),
                        )
                    }
                }
                .onFailure { error ->
                    uiState.update { state ->
                        state.copy(
                            translatingExampleTokens = state.translatingExampleTokens - text,
                            message = error.messageOrFallback("翻译失败"),
                        )
                    }
                }
        }
    }

    /**
     * Reads whether the tour flag for this page has been stored. The call suspends while the flag
     * is read.
     */
    suspend fun isCustomAnswerFlagSet(): Boolean = tourPreferences.isPageFlagSet(TourPage.CUSTOM_ANSWER.pageKey)

    /**
     * At creation, history loads only for a signed-in session, while the intro is fetched either
     * way. A failed intro fetch is ignored.
     */
    init {
        if (sessionStore.isLoggedIn()) {
            loadHistory()
        }
        viewModelScope.launch {
            repository.getAiIntro().onSuccess { intro ->
                uiState.update { state -> state.copy(aiIntro = intro) }
            }
        }
        viewModelScope.launch {
            // Whenever the player reports that it is not playing, both the example and the word
            // markers are cleared, which also covers playback that ends on its own.
            ttsAudioPlayer.state.collect { playbackState ->
                if (!playbackState.isPlaying) {
                    uiState.update { state -> state.copy(playingExampleToken = null, pronouncingWord = null) }
                }
            }
        }
        viewModelScope.launch {
            // drop(1) skips the value present at subscription, so only later session changes reset
            // the whole state, including history. The intro is then fetched again before history
            // is reloaded.
            sessionStore.sessionVersion().drop(1).collect {
                generationJob?.cancel()
                uiState.value = CustomUiState()
                repository.getAiIntro().onSuccess { intro ->
                    uiState.update { state -> state.copy(aiIntro = intro) }
                }
                if (sessionStore.isLoggedIn()) {
                    loadHistory()
                }
            }
        }
    }

    /**
     * Stops audio before the scope is cancelled. runCatching keeps a player failure from escaping
     * teardown.
     */
    override fun onCleared() {
        runCatching { ttsAudioPlayer.stop() }
        super.onCleared()
    }

    /**
     * Example: "Hi__NEWLINE__there===END===  " becomes "Hi\nthere". The trim runs after all
     * markers are removed.
     */
    fun cleanText(raw: String): String = cleanStreamText(raw)
        .replace("===STREAM_END===", "")
        .replace("===CHAT_INFO===", "")
        .trim()

    /**
     * On success the chat leaves the history list. If it was the open chat, the state is rebuilt
     * keeping only mode, the remaining history and the intro.
     */
    fun deleteChat(chatId: String) {
        viewModelScope.launch {
            repository.deleteConversation(chatId)
                .onSuccess {
                    uiState.update { state ->
                        val remaining = state.history.filterNot { item -> item.chatId == chatId }
                        if (state.chatId == chatId) {
                            CustomUiState(
                                mode = state.mode,
                                history = remaining,
                                aiIntro = state.aiIntro,
                            )
                        } else {
                            state.copy(history = remaining)
                        }
                    }
                }
                .onFailure { error ->
                    uiState.update { state ->
                        state.copy(message = error.messageOrFallback("删除对话失败"))
                    }
                }
        }
    }

    /**
     * Checks run in order: an explicit prompt replaces the input, then the trimmed text (capped at
     * 300) must be non-blank and at least 2 characters. Login comes next, then TOPIC mode needs a
     * linked topic and FREE mode needs a scene. Each failed check only sets a message or flag.
     */
    fun sendText(prompt: String? = null) {
        val current = uiState.value
        val text = (prompt ?: current.input).trim().take(300)
        when {
            text.isBlank() -> uiState.update { state -> state.copy(message = "请输入想定制的答案内容") }
            text.length < 2 -> uiState.update { state -> state.copy(message = "内容太短，请再补充一点细节") }
            !sessionStore.isLoggedIn() -> uiState.update { state -> state.copy(needsLoginPrompt = true) }
            current.mode == ChatMode.TOPIC && current.linkedTopic == null ->
                uiState.update { state -> state.copy(message = "请先选择一个雅思真题") }
            current.mode == ChatMode.FREE && current.selectedScene == null ->
                uiState.update { state -> state.copy(message = "请先选择一个场景") }
            else -> {
                // current is a snapshot from before the coroutine starts, so the request uses the
                // chat, mode, topic and scene as they were when send was called.
                val chatId = current.chatId
                val createsNewChat = chatId.isNullOrBlank()
                // Only an existing chat sends context: its first user message and its last
                // finished assistant reply. A new chat sends neither.
                val contextUserQuestion = if (createsNewChat) {
                    null
                } else {
                    current.messages.firstOrNull { message -> message.role == "user" }?.content
                }
                val contextAssistantAnswer = if (createsNewChat) {
                    null
                } else {
                    current.messages.lastOrNull { message ->
                        message.role == "assistant" && !message.isStreaming
                    }?.content
                }
                // `generationJob` holds this job. `clearChat`, `loadChat`, `switchMode` and a
                // session change cancel it, and each of those resets or replaces the state itself.
                // A newer send removes the unfinished turn of the generation it replaces.
                if (generationJob?.isActive == true) {
                    // Example: messages [u1, a1, u2, a2(streaming)] give pending = 3, so indices 3
                    // and 2 are removed, leaving [u1, a1].
                    uiState.update { state ->
                        val pending = state.messages.indexOfLast { it.role == "assistant" && it.isStreaming }
                        // With no pending turn (-1), no index matches and every message stays.
                        state.copy(
                            isGenerating = false,
                            messages = state.messages.filterIndexed { index, _ -> index != pending && index != pending - 1 },
                        )
                    }
                }
                generationJob?.cancel()
                // The privilege check runs only for new chats. A failed check shows a message and
                // stops, and a denied one sets privilegeBlockMessage, using a fixed fallback when
                // the server sends no message.
                generationJob = viewModelScope.launch {
                    if (chatId.isNullOrBlank()) {
                        val access = privilegeRepository.checkCustomAnswerPrivilege()
                        access.onFailure { error ->
                            uiState.update { state ->
                                state.copy(message = error.messageOrFallback("定制答案额度查询失败"))
                            }
                        }
                        val privilege = access.getOrNull() ?: return@launch
                        if (!privilege.canAccess || !privilege.canUse) {
                            uiState.update { state ->
                                state.copy(privilegeBlockMessage = privilege.message ?: "今日免费定制次数已用完，请开通会员")
                            }
                            return@launch
                        }
                    }
                    // Turns are appended only after the privilege check passes, and the chat
                    // detail is opened for new chats.
                    uiState.update { state ->
                        state.copy(
                            isGenerating = true,
                            input = "",
                            message = null,
                            shouldOpenChatDetail = state.shouldOpenChatDetail || chatId.isNullOrBlank(),
                            messages = state.messages +
                                CustomMessage("user", text) +
                                CustomMessage("assistant", "", true),
                        )
                    }
                    // A repository failure arrives as a Result in onFailure, rather than as an
                    // exception thrown from this call.
                    repository.generateAnswer(
                        message = text,
                        chatId = current.chatId,
                        mode = current.mode,
                        topic = current.linkedTopic,
                        scene = current.selectedScene,
                        contextUserQuestion = contextUserQuestion,
                        contextAssistantAnswer = contextAssistantAnswer,
                    ).onSuccess { answer ->
                        val cleaned = cleanText(answer.answer)
                        // A non-blank server chat id wins, so a new chat gets its id here and
                        // later sends go to it.
                        val finalChatId = answer.chatId?.takeIf { it.isNotBlank() } ?: current.chatId
                        uiState.update { state ->
                            val nextMessages = state.messages.toMutableList()
                            // Fills the last assistant message, which is normally the placeholder
                            // added above.
                            val assistantIndex = nextMessages.indexOfLast { it.role == "assistant" }
                            if (assistantIndex >= 0) {
                                nextMessages[assistantIndex] = nextMessages[assistantIndex].copy(
                                    content = cleaned,
                                    isStreaming = false,
                                )
                            }
                            state.copy(
                                isGenerating = false,
                                messages = nextMessages,
                                chatId = finalChatId,
                                shouldOpenChatDetail =
                                state.shouldOpenChatDetail || (createsNewChat && !finalChatId.isNullOrBlank()),
                            )
                        }
                        // Usage is recorded only when a new chat was actually created, with the
                        // linked topic's question id when one exists.
                        if (createsNewChat && !finalChatId.isNullOrBlank()) {
                            privilegeRepository.recordCustomAnswerUsage(current.linkedTopic?.questionId)
                        }
                        // Reloads history from page 1 so that the new or updated chat shows up.
                        loadHistory()
                    }.onFailure { error ->
                        if (error is CancellationException) return@launch
                        uiState.update { state ->
                            val nextMessages = state.messages.toMutableList()
                            val assistantIndex = nextMessages.indexOfLast { it.role == "assistant" }
                            // A blank placeholder is removed while the user turn stays. A
                            // non-blank assistant message is kept but marked as finished.
                            if (assistantIndex >= 0 && nextMessages[assistantIndex].content.isBlank()) {
                                nextMessages.removeAt(assistantIndex)
                            } else if (assistantIndex >= 0) {
                                nextMessages[assistantIndex] = nextMessages[assistantIndex].copy(isStreaming = false)
                            }
                            state.copy(
                                isGenerating = false,
                                messages = nextMessages,
                                message = error.messageOrFallback("生成失败"),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the mode directly instead of calling switchMode, so the open chat, its messages and any
     * running generation are kept.
     */
    fun selectTopic(topic: TopicContext) {
        uiState.update { state ->
            state.copy(mode = ChatMode.TOPIC, linkedTopic = topic)
        }
    }

    /**
     * Ignored while a page is loading or when the server said no more pages exist. nextPage is
     * computed from the state at call time.
     */
    fun loadMoreHistory() {
        val current = uiState.value
        if (current.isLoadingMoreHistory || !current.hasMoreHistory) return
        val nextPage = current.historyPage + 1
        viewModelScope.launch {
            uiState.update { state -> state.copy(isLoadingMoreHistory = true) }
            repository.getChatHistory(page = nextPage)
                .onSuccess { page ->
                    uiState.update { state ->
                        val merged = (state.history + page.chats).distinctBy { item -> item.chatId }
                        state.copy(
                            isLoadingMoreHistory = false,
                            history = merged,
                            historyPage = nextPage,
                            hasMoreHistory = page.hasMore,
                        )
                    }
                }
                .onFailure {
                    // A failure is silent and historyPage stays the same, so the next call asks
                    // for the same page again.
                    uiState.update { state -> state.copy(isLoadingMoreHistory = false) }
                }
        }
    }

    /**
     * Opens the word panel immediately with an empty entry and a loading flag, then fills it once
     * lookup returns.
     */
    private fun lookupWord(word: String) {
        val target = word.trim()
        if (target.isBlank()) return
        uiState.update { state ->
            state.copy(
                selectedWord = target,
                wordEntry = null,
                isLookingUpWord = true,
            )
        }
        viewModelScope.launch {
            val entry = dictionaryRepository.lookup(target)
            // The entry is applied only while the same word is still selected, so a lookup for a
            // word that was replaced or dismissed is dropped.
            uiState.update { state ->
                if (state.selectedWord == target) {
                    state.copy(isLookingUpWord = false, wordEntry = entry)
                } else {
                    state
                }
            }
        }
    }

    /**
     * Stores the tour flag in the background. The caller does not wait for it, so
     * isCustomAnswerFlagSet may not see the flag immediately.
     */
    fun markCustomAnswerTourSeen() {
        viewModelScope.launch {
            tourPreferences.setPageFlag(TourPage.CUSTOM_ANSWER.pageKey)
        }
    }
}
