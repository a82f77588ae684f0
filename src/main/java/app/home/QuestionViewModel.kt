/*
 * Keeps the question list screen's state in one StateFlow that the UI reads through uiState, and
 * every change is a copy-based update on it. The init block starts long-lived collectors that
 * mirror repository, preference and player flows into that state, then starts the first question
 * load and a tag load. The UI sends QuestionEvent values to handle, which either edits the state
 * directly or launches a coroutine that calls a repository and writes back the result or an error
 * message. Opening a question keeps one job observing its sub-questions, and opening another
 * question or closing it cancels that job.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.CompletionMarkStore
import app.consent.TokenManager
import app.consent.VoiceStore
import app.dictionary2.DictionaryLookup
import app.errors.ErrorMessages
import app.media.TtsPlayer
import app.question2.QuestionRepository
import app.speaking.SpeakingEvents
import app.tts.TtsRepository
import com.solvanix.android.core.model.Question
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 题目/列表页 ViewModel。
 *
 * 负责题库导航（分类 / 标签 / 题目列表）、子题目加载以及词典/TTS 查词。
 */
class QuestionViewModel(
    private val questionRepository: QuestionRepository,
    private val tokenManager: TokenManager,
    private val dictionaryRepository: DictionaryLookup,
    private val ttsRepository: TtsRepository,
    private val ttsAudioPlayer: TtsPlayer,
    private val voicePreferences: VoiceStore,
    private val completionMarkPreferences: CompletionMarkStore,
) : ViewModel() {
    /**
     * Every write goes through update, which applies the change to the latest value, so coroutines
     * that finish at the same time do not overwrite each other's fields.
     */
    private val state = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = state.asStateFlow()

    /**
     * Observer of the open question's sub-questions. Only one exists at a time: selectQuestion
     * replaces it and CloseQuestion cancels it, so an old question's sub-questions stop arriving.
     */
    private var questionJob: Job? = null

    init {
        viewModelScope.launch {
            // Any state that reports playback as not running clears pronouncingWord. This ends the
            // speaking indicator when audio finishes or stops, without speakWord tracking when it
            // completes.
            ttsAudioPlayer.state.collect { playbackState ->
                if (!playbackState.isPlaying) {
                    state.update { it.copy(pronouncingWord = null) }
                }
            }
        }
        // These collectors run until the ViewModel is cleared. Each copies one flow into one
        // field, so that field always shows the latest emitted value.
        viewModelScope.launch {
            questionRepository.observeAllQuestions().collect { questions ->
                state.update { it.copy(questions = questions) }
            }
        }
        viewModelScope.launch {
            questionRepository.questions.collect { categories ->
                state.update { it.copy(categories = categories) }
            }
        }
        viewModelScope.launch {
            questionRepository.tags.collect { labels ->
                state.update { it.copy(labels = labels) }
            }
        }
        viewModelScope.launch {
            completionMarkPreferences.showMarks.collect { show ->
                state.update { it.copy(showCompletionMarks = show) }
            }
        }
        viewModelScope.launch {
            // dismissedMarks mirrors what addMark and saveMarks store, so DismissMark and
            // DismissAllMarks show on screen only once this flow emits.
            completionMarkPreferences.pageMarks.collect { marks ->
                state.update { it.copy(dismissedMarks = marks) }
            }
        }

        // Runs after the collectors are launched, so the first load reads the default
        // selectedCategoryId and selectedPart from the initial HomeUiState.
        loadQuestion()
        viewModelScope.launch { questionRepository.loadTags() }

        // 收到事件时重新加载题目
        viewModelScope.launch {
            // Each event starts a separate loadQuestion, so several events in a row start several
            // parallel loads.
            SpeakingEvents.events.collect { loadQuestion() }
        }
    }

    fun handle(intent: QuestionEvent) {
        when (intent) {
            QuestionEvent.Refresh -> loadQuestion()
            is QuestionEvent.SelectCategory -> {
                // The selection is written before loadQuestion, because loadQuestion reads
                // state.value at call time to choose its filter.
                state.update { it.copy(selectedCategoryId = intent.categoryId) }
                loadQuestion()
            }
            is QuestionEvent.SelectPart -> {
                state.update { it.copy(selectedPart = intent.part) }
                loadQuestion()
            }

            is QuestionEvent.SetSearchQuery -> state.update { it.copy(searchQuery = intent.query) }
            // 再次选择同一标签即取消选择
            is QuestionEvent.SelectLabel -> state.update {
                // With selectedLabelId "a", selecting "a" gives null and selecting "b" gives "b".
                // Unlike category and part, label and search changes do not call loadQuestion.
                it.copy(selectedLabelId = if (it.selectedLabelId == intent.labelId) null else intent.labelId)
            }
            is QuestionEvent.SetShowCompletionMarks -> {
                viewModelScope.launch {
                    // Only the stored preference is written here; showCompletionMarks changes when
                    // the showMarks collector in init sees the new value.
                    completionMarkPreferences.setShowMarks(intent.show)
                }
            }

            is QuestionEvent.OpenQuestion -> selectQuestion(intent.question)
            is QuestionEvent.OpenTeachingContent -> loadTeachingContent(intent.subQuestionId)
            is QuestionEvent.LookupWord -> lookupWord(intent.word)
            is QuestionEvent.PronounceWord -> speakWord(intent.word)
            QuestionEvent.DismissWord -> {
                // The player is stopped only while a word is being spoken. runCatching keeps a
                // failing stop from skipping the state reset below.
                if (state.value.pronouncingWord != null) {
                    runCatching { ttsAudioPlayer.stop() }
                }
                state.update {
                    it.copy(
                        selectedWord = null,
                        wordEntry = null,
                        isLookingUpWord = false,
                        pronouncingWord = null,
                    )
                }
            }
            QuestionEvent.DismissError -> state.update { it.copy(error = null) }
            QuestionEvent.CloseQuestion -> {
                // Cancelling the observer keeps later sub-question emissions from refilling the
                // list that is cleared below.
                questionJob?.cancel()
                state.update {
                    it.copy(
                        subQuestions = emptyList(),
                        selectedQuestion = null,
                        selectedTeachingContent = null,
                        isLoadingDetail = false,
                        isLoadingTeachingContent = false,
                    )
                }
            }
            QuestionEvent.CloseTeachingContent -> {
                // Besides closing the content, this resets the same lookup and pronunciation
                // fields that DismissWord clears.
                if (state.value.pronouncingWord != null) {
                    runCatching { ttsAudioPlayer.stop() }
                }
                state.update {
                    it.copy(
                        selectedTeachingContent = null,
                        isLoadingTeachingContent = false,
                        selectedWord = null,
                        wordEntry = null,
                        isLookingUpWord = false,
                        pronouncingWord = null,
                    )
                }
            }
            is QuestionEvent.DismissMark -> {
                viewModelScope.launch {
                    // Stores the question's current completedSubCount as its dismissed level; this
                    // reaches the screen through the pageMarks collector.
                    completionMarkPreferences.addMark(intent.question.questionId, intent.question.completedSubCount)
                }
            }
            QuestionEvent.DismissAllMarks -> {
                viewModelScope.launch {
                    // The question list is read once when the coroutine starts, so questions that
                    // arrive later are not included in the saved map.
                    val current = state.value
                    // Only questions that show a mark (completed, or with completed sub-questions)
                    // are dismissed, each at its completed sub-question count. For example, A
                    // (completed, 2 done), B (1 done) and C (none done) give {A: 2, B: 1}. With a
                    // duplicate questionId, associate keeps the last count.
                    val allMarks = current.questions
                        .filter { it.isCompleted || it.completedSubCount > 0 }
                        .associate { it.questionId to it.completedSubCount }
                    completionMarkPreferences.saveMarks(allMarks)
                }
            }
        }
    }

    /**
     * state.value is captured before launching, so the filter and the selected question come from
     * the moment of the call even if the state changes during the load. The loaded list is not
     * read here: questions reach the state only through the observeAllQuestions collector in init.
     */
    private fun loadQuestion() {
        val current = state.value
        viewModelScope.launch {
            state.update { it.copy(isRefreshing = true, error = null) }
            questionRepository.loadQuestions(
                current.selectedCategoryId, current.selectedPart,
                tokenManager.userId(),
            ).onFailure { t ->
                state.update { it.copy(error = ErrorMessages.messageOrFallback(t, "题目加载失败")) }
            }
            // 同时重新加载当前选中题目的子题
            current.selectedQuestion?.let { questionRepository.loadSubQuestions(it.questionId) }
            // Reached after both calls return, whether they failed or not, because onFailure does
            // not rethrow. The result of the sub-question reload is not checked.
            state.update { it.copy(isRefreshing = false) }
        }
    }

    /**
     * The previous question's sub-questions are cleared first, so the detail view never shows
     * another question's list. The observer and the one-off load run in separate coroutines. The
     * observer keeps subQuestions in step with the repository. The load only refreshes that source
     * and controls isLoadingDetail and error.
     */
    fun selectQuestion(question: Question) {
        state.update {
            it.copy(
                subQuestions = emptyList(),
                selectedQuestion = question,
                isLoadingDetail = true,
                error = null,
            )
        }
        questionJob?.cancel()
        questionJob = viewModelScope.launch {
            questionRepository.observeSubQuestions(question.questionId).collect { subQuestions ->
                state.update { it.copy(subQuestions = subQuestions) }
            }
        }
        viewModelScope.launch {
            questionRepository.loadSubQuestions(question.questionId)
                .onFailure { t ->
                    state.update { it.copy(error = ErrorMessages.messageOrFallback(t, "子题目加载失败")) }
                }
            state.update { it.copy(isLoadingDetail = false) }
        }
    }

    /**
     * The loading flag is set before the fetch and cleared in both branches. Content is replaced
     * only on success, so after a failure selectedTeachingContent keeps its previous value.
     */
    fun loadTeachingContent(subQuestionId: String) {
        viewModelScope.launch {
            state.update { it.copy(isLoadingTeachingContent = true, error = null) }
            questionRepository.fetchTeachingContent(subQuestionId)
                .onSuccess { content ->
                    state.update { it.copy(selectedTeachingContent = content, isLoadingTeachingContent = false) }
                }
                .onFailure { t ->
                    state.update {
                        it.copy(
                            isLoadingTeachingContent = false,
                            error = ErrorMessages.messageOrFallback(t, "教学内容加载失败"),
                        )
                    }
                }
        }
    }

    /**
     * The word is trimmed, so "  run " is looked up as "run", and blank input returns without
     * touching the state. The word and loading flag are set at once, before the lookup. For
     * example, if "a" is looked up and then "b" before the result for "a" returns, the result for
     * "a" is dropped because selectedWord is then "b".
     */
    private fun lookupWord(word: String) {
        val normalizedWord = word.trim()
        if (normalizedWord.isEmpty()) return
        state.update { it.copy(selectedWord = normalizedWord, wordEntry = null, isLookingUpWord = true) }
        viewModelScope.launch {
            val entry = dictionaryRepository.lookup(normalizedWord)
            // 仅当选中的词未变时写入查询结果
            state.update {
                if (it.selectedWord == normalizedWord) {
                    it.copy(wordEntry = entry, isLookingUpWord = false)
                } else {
                    it
                }
            }
        }
    }

    private fun speakWord(word: String) {
        val normalizedWord = word.trim()
        if (normalizedWord.isEmpty()) return
        // Pressing the word that is already being spoken works as a toggle: playback stops and the
        // indicator clears.
        if (state.value.pronouncingWord == normalizedWord) {
            runCatching { ttsAudioPlayer.stop() }
            state.update { it.copy(pronouncingWord = null) }
            return
        }
        // Any other word's playback is stopped first. pronouncingWord is set before synthesis, so
        // the word shows as speaking while its audio is still being fetched.
        runCatching { ttsAudioPlayer.stop() }
        state.update { it.copy(pronouncingWord = normalizedWord) }
        viewModelScope.launch {
            // If reading the voice preference throws, synthesis falls back to the voice id
            // "Donna".
            val voiceId = runCatching { voicePreferences.selectedVoiceFlow.first() }.getOrDefault("Donna")
            ttsRepository.synthesize(normalizedWord, voiceId)
                .onSuccess { response -> ttsAudioPlayer.play(response.audioUrl) }
                .onFailure { t ->
                    if (t is CancellationException) return@onFailure
                    // Cancellation was skipped just above, so it shows no error. Other failures
                    // clear pronouncingWord here, because play is never called and the player
                    // collector will not clear it.
                    state.update {
                        it.copy(
                            error = ErrorMessages.messageOrFallback(t, "发音失败"),
                            pronouncingWord = null,
                        )
                    }
                }
        }
    }
}
