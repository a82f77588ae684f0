/*
 * Drives a study-resources screen by keeping one ResourcesUiState in a MutableStateFlow, exposed
 * read-only as state, and changing it in response to ResourcesAction values passed to onIntent.
 * Each load from ContentRepository runs in a viewModelScope coroutine that raises a loading flag
 * and then writes either the result or an error text from ErrorMessages. Word lookup goes through
 * DictionaryLookup, and pronunciation goes through TtsRepository and then TtsPlayer. A collector
 * started in init clears pronouncingWord whenever the player reports that it is not playing.
 * Drilling into nested resources pushes onto navigationStack in loadResourceDetail, and
 * advanceToNextResource pops it.
 */
package app.resources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvanix.android.core.model.StudyResource
import app.dictionary2.DictionaryLookup
import app.errors.ErrorMessages
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import app.media.TtsPlayer
import app.consent.VoiceStore
import repository.ContentRepository
import app.tts.TtsRepository

class StudyViewModel(
    private val repository: ContentRepository,
    private val dictionaryRepository: DictionaryLookup,
    private val ttsRepository: TtsRepository,
    private val ttsAudioPlayer: TtsPlayer,
    private val voicePreferences: VoiceStore,
) : ViewModel() {

    /**
     * Every change goes through update, which applies its lambda atomically to the current value,
     * so the many coroutines launched below cannot overwrite each other's fields.
     */
    private val uiState = MutableStateFlow(ResourcesUiState())
    val state: StateFlow<ResourcesUiState> = uiState.asStateFlow()

    /**
     * Holds the coroutine of the latest playText call, so a repeated or newer request can cancel
     * it before acting.
     */
    private var playJob: Job? = null

    init {
        loadInitialData()
        // 观察播放器状态，isPlaying 结束时清除 pronouncingWord
        viewModelScope.launch {
            // This collector runs for the ViewModel's whole lifetime, so a stop from any path also
            // resets pronouncingWord here.
            ttsAudioPlayer.state.collect { playerState ->
                if (!playerState.isPlaying) {
                    uiState.update { current ->
                        if (current.pronouncingWord != null) {
                            current.copy(pronouncingWord = null)
                        } else current
                    }
                }
            }
        }
    }

    private fun searchWord(query: String) {
        // Blank input after trimming returns before any state changes, so the previous word stays
        // shown.
        val word = query.trim()
        if (word.isBlank()) return
        // wordEntry is cleared up front so the previous word's entry is never shown under the new
        // word while the lookup runs.
        uiState.update { it.copy(selectedWord = word, wordEntry = null, isLookingUpWord = true) }
        viewModelScope.launch {
            val entry = dictionaryRepository.lookup(word)
            uiState.update { current ->
                // 只有当前仍选中同一个词才更新（防止快速切换词导致过期结果覆盖新词）
                if (current.selectedWord == word) current.copy(wordEntry = entry, isLookingUpWord = false)
                else current
            }
        }
    }

    private fun playText(text: String) {
        // The trimmed text is also the key compared with pronouncingWord, so "hello " and "hello"
        // count as the same word for the toggle.
        val targetText = text.trim()
        if (targetText.isBlank()) return
        // 已经在播放同一个词，则停止（toggle 语义）
        if (uiState.value.pronouncingWord == targetText) {
            playJob?.cancel()
            // runCatching swallows any failure from stop, so clearing pronouncingWord still
            // happens.
            runCatching { ttsAudioPlayer.stop() }
            uiState.update { it.copy(pronouncingWord = null) }
            return
        }
        // 停止旧播放
        playJob?.cancel()
        runCatching { ttsAudioPlayer.stop() }
        // pronouncingWord is set before synthesis starts, so it already marks the word during the
        // network call.
        uiState.update { it.copy(pronouncingWord = targetText) }
        playJob = viewModelScope.launch {
            // Takes only the first stored voice value; if reading it throws, "Donna" is used
            // instead.
            val storedVoice = runCatching { voicePreferences.selectedVoiceFlow.first() }
                .getOrDefault("Donna")
            val result = ttsRepository.synthesize(targetText, storedVoice)
            if (result.isSuccess) {
                val response = result.getOrThrow()
                ttsAudioPlayer.play(response.audioUrl)
            }
            result.exceptionOrNull()?.let { throwable ->
                if (throwable !is CancellationException) {
                    uiState.update {
                        it.copy(message = ErrorMessages.messageOrFallback(throwable, "发音失败"), pronouncingWord = null)
                    }
                }
            }
        }
    }

    private fun loadInitialData() {
        // The two loads run in separate coroutines, each with its own loading flag, and each
        // clears message when it starts.
        loadResourceList()
        loadArticles()
    }

    override fun onCleared() {
        super.onCleared()
        // 停止仍在进行的发音
        if (uiState.value.pronouncingWord != null) {
            runCatching { ttsAudioPlayer.stop() }
        }
    }

    fun onIntent(intent: ResourcesAction) {
        when (intent) {
            // Reloading the list also resets navigation, because loadResourceList's success path
            // empties the stack and the content.
            ResourcesAction.ClearSelection -> loadInitialData()
            is ResourcesAction.ResourceSelected -> loadResourceDetail(intent.resource)
            // Despite the name, this steps back one level in navigationStack (see
            // advanceToNextResource).
            ResourcesAction.NextResource -> advanceToNextResource()
            // Closes the open content and the word popup but keeps the navigation stack and
            // children.
            ResourcesAction.StopPlayback -> {
                // 停止发音
                if (uiState.value.pronouncingWord != null) {
                    runCatching { ttsAudioPlayer.stop() }
                }
                // 清除内容、单词弹窗和发音中状态
                uiState.update {
                    it.copy(
                        contentResource = null,
                        content = null,
                        selectedWord = null,
                        wordEntry = null,
                        isLookingUpWord = false,
                        pronouncingWord = null,
                    )
                }
            }
            ResourcesAction.ClearMessage -> uiState.update { it.copy(message = null) }
            is ResourcesAction.SearchWord -> searchWord(intent.query)
            is ResourcesAction.PlayWord -> playText(intent.text)
            // Same as StopPlayback for the word popup and pronunciation, but leaves any open
            // content in place.
            ResourcesAction.ResetState -> {
                if (uiState.value.pronouncingWord != null) {
                    runCatching { ttsAudioPlayer.stop() }
                }
                uiState.update {
                    it.copy(
                        selectedWord = null,
                        wordEntry = null,
                        isLookingUpWord = false,
                        pronouncingWord = null,
                    )
                }
            }
        }
    }

    fun loadResourceContent(resource: StudyResource) {
        viewModelScope.launch {
            // contentResource is set before the fetch, so on failure it stays set while content
            // remains null.
            uiState.update { it.copy(isLoading = true, contentResource = resource, message = null) }
            val result = repository.fetchResourceContent(resource.id)
            result.onSuccess { content ->
                uiState.update { state ->
                    state.copy(isLoading = false, content = content)
                }
            }.onFailure { throwable ->
                uiState.update {
                    it.copy(isLoading = false, message = ErrorMessages.messageOrFallback(throwable, "资料内容加载失败"))
                }
            }
        }
    }

    /**
     * A resource with no children is treated as a leaf and its content is loaded; otherwise its
     * children are shown and detail.resource is pushed onto navigationStack.
     */
    fun loadResourceDetail(resource: StudyResource) {
        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true, message = null) }
            val result = repository.fetchResourceDetail(resource.id)
            result.onSuccess { detail ->
                if (detail.children.isEmpty()) {
                    uiState.update { it.copy(isLoading = false) }
                    // Starts its own coroutine, which raises isLoading again right after the line
                    // above lowers it.
                    loadResourceContent(resource)
                } else {
                    uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            children = detail.children,
                            selectedResourceId = detail.resource,
                            navigationStack = state.navigationStack + detail.resource
                        )
                    }
                }
            }.onFailure { throwable ->
                uiState.update {
                    it.copy(isLoading = false, message = ErrorMessages.messageOrFallback(throwable, "资料详情加载失败"))
                }
            }
        }
    }

    fun loadArticles() {
        viewModelScope.launch {
            // Articles use their own isLoadingArticles flag, so they don't interfere with
            // isLoading or isRefreshing.
            uiState.update { it.copy(isLoadingArticles = true, message = null) }
            val result = repository.fetchArticleList()
            result.onSuccess { list ->
                uiState.update { state ->
                    state.copy(
                        isLoadingArticles = false,
                        articles = list.articles,
                        articleTotal = list.total,
                        articlesLoadError = null,
                    )
                }
            }.onFailure { throwable ->
                val m = ErrorMessages.messageOrFallback(throwable, "文章加载失败")
                uiState.update {
                    // The same text goes both to articlesLoadError, which persists until the next
                    // successful load, and to message, which ClearMessage removes.
                    it.copy(isLoadingArticles = false, articlesLoadError = m, message = m)
                }
            }
        }
    }

    fun loadResourceList() {
        viewModelScope.launch {
            uiState.update { it.copy(isRefreshing = true, message = null) }
            val result = repository.fetchResourceList()
            // A successful refresh drops any drill-down: children, the stack, the selection and
            // open content are all reset.
            result.onSuccess { resources ->
                uiState.update { state ->
                    state.copy(
                        isRefreshing = false,
                        resources = resources,
                        children = emptyList(),
                        selectedResourceId = null,
                        navigationStack = emptyList(),
                        contentResource = null,
                        content = null,
                        resourcesLoadError = null,
                    )
                }
            }.onFailure { error ->
                val msg = ErrorMessages.messageOrFallback(error, "资料加载失败")
                uiState.update {
                    it.copy(
                        isRefreshing = false,
                        resourcesLoadError = msg,
                        message = if (it.resources.isEmpty()) it.message else msg,
                    )
                }
            }
        }
    }

    /**
     * Removes the last entry from navigationStack, exposes the one before it as
     * selectedResourceId and reloads its children.
     */
    fun advanceToNextResource() {
        // Entries are appended to the end of navigationStack in loadResourceDetail, and this drops
        // the one at the end. Example: stack [A, B, C] becomes [A, B] with B selected. Once
        // nothing remains, the view returns to the top-level resource list.
        uiState.update { state ->
            val remaining = state.navigationStack.dropLast(1)
            val nextTop = remaining.lastOrNull()
            if (nextTop == null) {
                state.copy(
                    children = emptyList(),
                    selectedResourceId = null,
                    navigationStack = emptyList(),
                    contentResource = null,
                    content = null,
                )
            } else {
                state.copy(
                    selectedResourceId = nextTop,
                    navigationStack = remaining,
                    contentResource = null,
                    content = null,
                )
            }
        }

        // Reads the value just written; when the stack became empty, no refetch happens.
        val selected = state.value.selectedResourceId ?: return
        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true, message = null) }
            // Children are fetched again for the new top, since the state still holds the children
            // of the level just left.
            val result = repository.fetchResourceDetail(selected.id)
            // Only children are replaced; nothing is pushed, unlike loadResourceDetail, so the
            // stack keeps the shortened form.
            result.onSuccess { detail ->
                uiState.update { it.copy(isLoading = false, children = detail.children) }
            }.onFailure { throwable ->
                uiState.update {
                    it.copy(isLoading = false, message = ErrorMessages.messageOrFallback(throwable, "资料详情加载失败"))
                }
            }
        }
    }
}
