/*
 * Runs one speaking practice screen: handleIntent turns each UI action into a state change in a
 * single MutableStateFlow, launching network work in viewModelScope. Opening a session asks the
 * server for a practice, which may first require the user to choose between continuing and
 * restarting. A recording is timed by a ticker, then submitted: quota check, upload, then a score
 * that is awaited on a stream for up to a minute, with polling as the fallback. A shown score
 * updates the completed count, reports progress and emits a Finished event on the shared bus. The
 * three Job fields and scoredSubQuestionIds are shared state, and reset, nextSubQuestion,
 * retryCurrentSubQuestion and exit cancel the jobs so that late results do not land on a different
 * sub-question.
 */
package app.speaking2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.CompletionMarkStore
import app.consent.SessionStore
import app.consent.VoiceStore
import app.dictionary2.DictionaryLookup
import app.errors.ErrorMessages
import app.media.AudioRecorder
import app.media.RecordingState
import app.media.TtsPlaybackState
import app.media.TtsPlayer
import app.privilege.PrivilegeRepository
import app.speaking.SpeakingApiClient
import app.speaking.SpeakingEvent
import app.speaking.SpeakingEvents
import app.tts.TtsRepository
import com.solvanix.android.core.model.AiScoreResult
import com.solvanix.android.core.model.PracticeSessionResponse
import com.solvanix.android.core.model.SubQuestion
import com.solvanix.android.core.model.VoiceInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import translate.TranslationRepository
import java.io.File

/**
 * 口语练习页 ViewModel：出题（考官语音）、录音、上传识别、AI 评分、查词与翻译、今日免费次数与退出。
 *
 * The daily free quota is checked before every upload; a used-up quota shows the block and
 * sends nothing.
 */
class PracticeViewModel(
    private val audioRecorder: AudioRecorder,
    private val speakingApi: SpeakingApiClient,
    private val privilegeRepository: PrivilegeRepository,
    private val translationRepository: TranslationRepository,
    private val ttsRepository: TtsRepository,
    private val ttsPlayer: TtsPlayer,
    private val sessionStore: SessionStore,
    private val voiceStore: VoiceStore,
    private val dictionaryLookup: DictionaryLookup,
    private val completionMarkStore: CompletionMarkStore,
) : ViewModel() {
    /**
     * Single source of the screen state; changes go through update, except in reset, which
     * replaces the whole value.
     */
    private val mutableState = MutableStateFlow(SpeakingUiState())
    val state: StateFlow<SpeakingUiState> = mutableState.asStateFlow()

    /**
     * One buffered slot lets exit's emit return without waiting on a slow collector; with no
     * replay, an exit emitted while nothing collects is not kept.
     */
    private val exitRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits once the user has chosen to leave, after progress was kept or discarded. */
    val exitEvents: SharedFlow<Unit> = exitRequests.asSharedFlow()

    /**
     * Adds one to durationSeconds each second while recording; cancelled on stop, cancel,
     * interruption, reset and onCleared.
     */
    private var recordingTicker: Job? = null
    /**
     * Holds the upload-and-score or retry-scoring coroutine, so that moving on, retrying,
     * resetting or leaving can cancel a score still on its way.
     */
    private var submitJob: Job? = null
    /**
     * The latest speech synthesis; stopAudio cancels it so that a synthesis finishing after a stop
     * does not start playing.
     */
    private var audioJob: Job? = null
    /**
     * Only ever incremented, and reset leaves it alone, so item ids stay unique for the life of
     * this ViewModel.
     */
    private var itemCounter = 0

    /** Sub-question ids whose answer has been scored in this practice. */
    private val scoredSubQuestionIds = mutableSetOf<String>()

    /**
     * Three collectors that live as long as viewModelScope: the stored voice, the player state and
     * recorder events.
     */
    init {
        viewModelScope.launch {
            // Mirrors the stored voice; SelectVoice also writes the state directly, so this later
            // writes the same value again.
            voiceStore.selectedVoiceId.collect { voiceId ->
                mutableState.update { it.copy(selectedVoiceId = voiceId) }
            }
        }
        viewModelScope.launch {
            // Any non-playing state, whether finished or stopped, clears every playing mark.
            ttsPlayer.state.collect { playback ->
                if (!(playback as TtsPlaybackState).isPlaying) {
                    mutableState.update {
                        it.copy(
                            isPlayingTts = false, playingBetterText = null, pronouncingWord = null,
                            previewingVoiceId = null, playingUserAudioId = null,
                        )
                    }
                }
            }
        }
        viewModelScope.launch {
            // Losing audio focus stops the recording inside the recorder; the screen follows.
            audioRecorder.events.collect {
                // Recorder events while not recording are ignored.
                if (mutableState.value.isRecording) {
                    recordingTicker?.cancel()
                    // recordedFilePath is not set for the interrupted take (startRecording cleared
                    // it), so a later submit finds nothing to send and the user has to record
                    // again.
                    mutableState.update { it.copy(isRecording = false, durationSeconds = 0, message = "录音被打断，请重新开始") }
                }
            }
        }
    }

    /**
     * The single entry point from the UI; most branches are synchronous state updates, and the
     * helpers launch any network work.
     */
    fun handleIntent(action: PracticeAction) {
        when (action) {
            is PracticeAction.SetSession -> openSession(action.session)
            is PracticeAction.SetTarget -> openTarget(action.target)
            // Answers the NEED_CHOICE question: true resumes the server's earlier practice, false
            // starts it over.
            PracticeAction.ContinueLastPractice -> chooseLastPractice(continueLast = true)
            PracticeAction.RestartPractice -> chooseLastPractice(continueLast = false)
            // Does nothing before a target exists; hasAutoPlayedTts is set here and set back to
            // false by nextSubQuestion for the next prompt.
            PracticeAction.PlayPromptAudio -> mutableState.value.target?.let { target ->
                mutableState.update { it.copy(hasAutoPlayedTts = true) }
                playPrompt(target.prompt)
            }
            is PracticeAction.PlayPromptText -> playPrompt(action.text)
            PracticeAction.StopPromptAudio -> stopAudio()
            is PracticeAction.RevealExaminer -> mutableState.update { state ->
                state.copy(conversations = state.items.map { item ->
                    if (item is SpeakingItem.ExaminerItem && item.id == action.id) item.copy(isRevealed = true) else item
                })
            }
            is PracticeAction.StartRecording -> startRecording(action.outputDir)
            PracticeAction.StopRecording -> stopRecording()
            PracticeAction.CancelRecording -> cancelRecording()
            PracticeAction.SubmitRecording -> submitRecording()
            // Acts only after a failed submit; since recording has stopped, submitRecording reuses
            // the same file and duration.
            PracticeAction.ResendFailedRecording -> if (mutableState.value.failedSubmit != null) {
                mutableState.update { it.copy(failedSubmit = null) }
                submitRecording()
            }
            PracticeAction.DiscardFailedRecording -> {
                // The file is deleted and the path cleared, so a later submit has nothing to send.
                mutableState.value.recordedFilePath?.let { File(it).delete() }
                mutableState.update { it.copy(failedSubmit = null, recordedFilePath = null, durationSeconds = 0) }
            }
            PracticeAction.RetryScoring -> retryScoring()
            PracticeAction.NextSubQuestion -> nextSubQuestion()
            PracticeAction.RetryCurrentSubQuestion -> retryCurrentSubQuestion()
            PracticeAction.FinishPractice -> finishPractice()
            is PracticeAction.TypewriterStarted -> mutableState.update {
                // Removes the message id from the pending set, so its typewriter animation starts
                // only once.
                it.copy(typewriterPendingIds = it.pendingTypewriterIds - action.messageId)
            }
            is PracticeAction.ToggleUserAudio -> toggleUserAudio(action.message)
            is PracticeAction.TogglePlayBetter -> togglePlayBetter(action.text)
            is PracticeAction.ToggleTranslateBetter -> toggleTranslateBetter(action.text)
            is PracticeAction.LookupWord -> lookupWord(action.word)
            is PracticeAction.PronounceWord -> pronounceWord(action.word)
            PracticeAction.DismissWord -> {
                // The player is stopped only while a word is being pronounced, so closing the word
                // card does not cut off other playback.
                if (mutableState.value.pronouncingWord != null) runCatching { ttsPlayer.stop() }
                mutableState.update {
                    it.copy(selectedWord = null, wordEntry = null, isLookingUpWord = false, pronouncingWord = null)
                }
            }
            is PracticeAction.PreviewVoice -> previewVoice(action.voice)
            is PracticeAction.SelectVoice -> {
                mutableState.update { it.copy(selectedVoiceId = action.voice.voiceId) }
                // The store write runs asynchronously; the screen already shows the choice from
                // the line above.
                viewModelScope.launch { voiceStore.setSelectedVoiceId(action.voice.voiceId) }
            }
            PracticeAction.DismissQuotaBlock -> mutableState.update { it.copy(quotaBlockMessage = null) }
            PracticeAction.ClearMessage -> mutableState.update { it.copy(message = null) }
            // Leaving is two steps: this shows the confirmation, and the ConfirmExit actions
            // decide whether progress is kept or discarded.
            PracticeAction.RequestExit -> mutableState.update { it.copy(showExitConfirm = true) }
            PracticeAction.DismissExitConfirm -> mutableState.update { it.copy(showExitConfirm = false) }
            PracticeAction.ConfirmExitKeep -> exit(keepProgress = true)
            PracticeAction.ConfirmExitDiscard -> exit(keepProgress = false)
        }
    }

    // ---- Opening a practice -------------------------------------------------------------------

    private fun openSession(session: PracticeSession) {
        val subQuestions = session.subQuestionList
        // With no sub-questions, only a message is shown and the current state is left as it was.
        if (subQuestions.isEmpty()) {
            mutableState.update { it.copy(message = "这道题还没有小题") }
            return
        }
        // Clamps the starting index: 7 with three sub-questions becomes 2, and -1 becomes 0.
        val index = session.initialIndex.coerceIn(0, subQuestions.lastIndex)
        val target = subQuestions[index].toTarget(session)
        // The reset comes before the login check, so the prompt shows even when no user is logged
        // in.
        reset(SpeakingUiState(session = session, target = target, currentSubQuestionIndex = index))
        val userId = sessionStore.getUserId()
        if (userId == null) {
            mutableState.update { it.copy(message = "请先登录后再练习") }
            return
        }
        viewModelScope.launch {
            // A null choice lets the server decide; NEED_CHOICE means an earlier practice exists,
            // and its payload waits in state until ContinueLastPractice or RestartPractice.
            speakingApi.createPracticeSession(userId, session.questionId, null)
                .onSuccess { response ->
                    if (response.sessionStatus == NEED_CHOICE) {
                        mutableState.update {
                            it.copy(
                                practiceId = response.practiceId,
                                needChoicePayload = NeedChoicePayload(
                                    response.practiceId, response.completedCount, response.totalCount,
                                    response.message, response.practicedSubQuestionIds,
                                ),
                            )
                        }
                    } else {
                        // Any other status is applied at once.
                        applySession(response)
                    }
                }
                .onFailure { failure -> showFailure(failure, "创建练习会话失败") }
        }
    }

    private fun openTarget(target: PracticeTarget) {
        // Unlike openSession, no server practice is requested.
        reset(SpeakingUiState(target = target))
    }

    /** Stops whatever runs and starts over from [fresh], keeping the chosen voice. */
    private fun reset(fresh: SpeakingUiState) {
        // The jobs are cancelled before the state is replaced, so their later updates do not mix
        // into the fresh state.
        submitJob?.cancel()
        recordingTicker?.cancel()
        // A take in progress belonged to the old target, so its file is deleted.
        if (mutableState.value.isRecording) audioRecorder.stop()?.delete()
        stopAudio()
        // The scored set starts empty again; applySession refills it from the server's practiced
        // ids.
        scoredSubQuestionIds.clear()
        val target = fresh.target
        // The conversation restarts with the examiner item for the new target, or is empty when
        // there is none.
        mutableState.value = fresh.copy(
            selectedVoiceId = mutableState.value.selectedVoiceId,
            conversations = if (target == null) emptyList() else listOf(examinerItem(target)),
        )
    }

    private fun chooseLastPractice(continueLast: Boolean) {
        // Does nothing without a session or a logged-in user.
        val session = mutableState.value.session ?: return
        val userId = sessionStore.getUserId() ?: return
        // The choice payload is cleared before the request, so the dialog closes even if the
        // request fails.
        mutableState.update { it.copy(needChoicePayload = null) }
        viewModelScope.launch {
            speakingApi.createPracticeSession(userId, session.questionId, continueLast)
                .onSuccess { response -> applySession(response) }
                .onFailure { failure -> showFailure(failure, "创建练习会话失败") }
        }
    }

    /** Takes the server's practice; a continued one resumes at its first unanswered sub-question. */
    private fun applySession(response: PracticeSessionResponse) {
        // The server's practiced ids count as scored, so a later score for one of them does not
        // raise completedSubQuestionCount again.
        scoredSubQuestionIds += response.practicedSubQuestionIds
        mutableState.update { state ->
            val session = state.session
            val subQuestions = session?.subQuestionList.orEmpty()
            // The first sub-question the server has not seen answered, or -1 when all have been
            // answered.
            val resumeIndex = subQuestions.indexOfFirst { it.subQuestionId !in response.practicedSubQuestionIds }
            // Keeps the current position when there is no session, nothing has been practised, or
            // the resume point is not ahead. For example, with four sub-questions, a and b
            // practised and current index 0, resumeIndex is 2 and the conversation restarts at the
            // third; with all practised, -1 keeps the current one.
            if (session == null || response.practicedSubQuestionIds.isEmpty() || resumeIndex <= state.currentSubQuestionIndex) {
                state.copy(practiceId = response.practiceId, completedSubQuestionCount = response.completedCount)
            } else {
                val target = subQuestions[resumeIndex].toTarget(session)
                state.copy(
                    practiceId = response.practiceId,
                    completedSubQuestionCount = response.completedCount,
                    currentSubQuestionIndex = resumeIndex,
                    target = target,
                    conversations = listOf(examinerItem(target)),
                )
            }
        }
    }

    // ---- Prompt, voices and playback ----------------------------------------------------------

    private fun playPrompt(text: String) {
        // Only one audio plays at a time; the voice is the one selected when synthesis starts.
        stopAudio()
        mutableState.update { it.copy(isGeneratingTts = true) }
        audioJob = viewModelScope.launch {
            ttsRepository.synthesize(text, mutableState.value.selectedVoiceId)
                .onSuccess { response ->
                    ttsPlayer.play(response.audioUrl)
                    // isPlayingTts is set after play; the player-state collector clears it once
                    // playback stops.
                    mutableState.update { it.copy(isGeneratingTts = false, isPlayingTts = true) }
                }
                .onFailure { failure ->
                    mutableState.update { it.copy(isGeneratingTts = false) }
                    // showFailure ignores cancellation, so a stop during synthesis shows no error.
                    showFailure(failure, "语音生成失败")
                }
        }
    }

    private fun stopAudio() {
        audioJob?.cancel()
        // Stopping the player must not throw out of this reset of marks, so any exception is
        // swallowed.
        runCatching { ttsPlayer.stop() }
        mutableState.update {
            it.copy(
                isGeneratingTts = false, isPlayingTts = false, playingBetterText = null,
                pronouncingWord = null, previewingVoiceId = null, playingUserAudioId = null,
            )
        }
    }

    private fun toggleUserAudio(item: SpeakingItem.UserItem) {
        // Read before stopAudio, which clears the mark: a second tap on the same item only stops
        // it.
        val playing = mutableState.value.playingUserAudioId == item.id
        stopAudio()
        val path = item.audioFilePath
        // Stopping still happens when the item has no audio path.
        if (playing || path == null) return
        ttsPlayer.play(path)
        mutableState.update { it.copy(playingUserAudioId = item.id) }
    }

    private fun togglePlayBetter(text: String) {
        // Same toggle rule: a second tap on the same text stops without starting again.
        val playing = mutableState.value.playingBetterText == text
        stopAudio()
        if (playing) return
        mutableState.update { it.copy(playingBetterText = text) }
        // The mark set above stays until the player stops; on failure the lambda clears it and
        // sets the message.
        synthesizeAndPlay(text, mutableState.value.selectedVoiceId) {
            it.copy(playingBetterText = null, message = "范文朗读失败")
        }
    }

    private fun previewVoice(voice: VoiceInfo) {
        val playing = mutableState.value.previewingVoiceId == voice.voiceId
        stopAudio()
        if (playing) return
        mutableState.update { it.copy(previewingVoiceId = voice.voiceId) }
        // The preview uses the voice's own id, not the selected one.
        synthesizeAndPlay("Hello, I'm ${voice.name}. Let's practise speaking together.", voice.voiceId) {
            it.copy(previewingVoiceId = null, message = "试听失败")
        }
    }

    private fun pronounceWord(word: String) {
        // Trimmed, so " apple " and "apple" toggle the same mark; blank input does nothing.
        val normalizedWord = word.trim()
        if (normalizedWord.isEmpty()) return
        val playing = mutableState.value.pronouncingWord == normalizedWord
        stopAudio()
        if (playing) return
        mutableState.update { it.copy(pronouncingWord = normalizedWord) }
        synthesizeAndPlay(normalizedWord, mutableState.value.selectedVoiceId) {
            it.copy(pronouncingWord = null, message = "发音失败")
        }
    }

    private fun synthesizeAndPlay(text: String, voiceId: String, onFailure: (SpeakingUiState) -> SpeakingUiState) {
        audioJob = viewModelScope.launch {
            // Success changes no state; a failure caused by cancellation, as from stopAudio,
            // leaves the caller's mark to stopAudio instead of showing an error.
            ttsRepository.synthesize(text, voiceId)
                .onSuccess { response -> ttsPlayer.play(response.audioUrl) }
                .onFailure { failure -> if (failure !is CancellationException) mutableState.update(onFailure) }
        }
    }

    // ---- Recording ----------------------------------------------------------------------------

    private fun startRecording(outputDir: File) {
        val state = mutableState.value
        // Ignored while recording, uploading or waiting for a score, and before a target exists.
        if (state.isRecording || state.isSubmitting || state.isWaitingForScore || state.target == null) return
        stopAudio()
        // An unsent earlier recording of this answer is replaced.
        state.recordedFilePath?.let { File(it).delete() }
        // The directory may not exist yet; the time-stamped name gives each take a new file.
        outputDir.mkdirs()
        val file = File(outputDir, "answer_${System.currentTimeMillis()}.aac")
        try {
            audioRecorder.start(file)
        } catch (failure: Exception) {
            // When the recorder fails to start, the message is shown and the state stays
            // not-recording.
            showFailure(failure, "录音启动失败")
            return
        }
        mutableState.update {
            // Clears the path of the deleted earlier take, any earlier failure and any earlier
            // message.
            it.copy(isRecording = true, durationSeconds = 0, recordedFilePath = null, failedSubmit = null, message = null)
        }
        recordingTicker = viewModelScope.launch {
            while (true) {
                // Counts whole seconds only: a 2.5-second take shows 2, and a take under a second
                // shows 0 until stopRecording raises it.
                delay(1000)
                mutableState.update { it.copy(durationSeconds = it.durationSeconds + 1) }
            }
        }
    }

    /** Stops the recorder and keeps its file; false when nothing usable was recorded. */
    private fun stopRecording(): Boolean {
        // When not recording, reports whether an earlier stopped take is waiting; submitRecording
        // relies on this to resend it.
        if (!mutableState.value.isRecording) return mutableState.value.recordedFilePath != null
        recordingTicker?.cancel()
        val file = audioRecorder.stop()
        mutableState.update {
            // A null file from the recorder means nothing usable was captured.
            if (file == null) {
                it.copy(isRecording = false, durationSeconds = 0, message = "没有录到声音，请重新录音")
            } else {
                // A take shorter than one second is reported as 1 second, not 0.
                it.copy(isRecording = false, durationSeconds = it.durationSeconds.coerceAtLeast(1), recordedFilePath = file.path)
            }
        }
        return file != null
    }

    private fun cancelRecording() {
        recordingTicker?.cancel()
        // Checks the recorder's own state rather than isRecording, so a recorder still running is
        // stopped even when the screen state says otherwise.
        if (audioRecorder.state.value is RecordingState.Recording) audioRecorder.stop()?.delete()
        // Both the live take and any stopped one are deleted.
        mutableState.value.recordedFilePath?.let { File(it).delete() }
        mutableState.update { it.copy(isRecording = false, durationSeconds = 0, recordedFilePath = null) }
    }

    // ---- Submitting and scoring ---------------------------------------------------------------

    private fun submitRecording() {
        // Rejects a second submit while one is uploading or awaiting its score.
        if (mutableState.value.isSubmitting || mutableState.value.isWaitingForScore) return
        // Stops a live take first; with nothing recorded, nothing is sent.
        if (!stopRecording()) return
        val state = mutableState.value
        val target = state.target ?: return
        val file = File(state.recordedFilePath ?: return)
        // Read after stopRecording's update, so the at-least-one-second rule applies.
        val duration = state.durationSeconds
        val userId = sessionStore.getUserId()
        // Without a user the take stays on disk, so a submit after login can still send it.
        if (userId == null) {
            mutableState.update { it.copy(message = "请先登录后再练习") }
            return
        }
        // isSubmitting is set before the launch, so a second tap is rejected by the guard above.
        mutableState.update { it.copy(isSubmitting = true, message = null) }
        submitJob = viewModelScope.launch {
            // 今日免费次数：用完时显示提示，不上传录音
            val privilege = privilegeRepository.checkSpeakingPrivilege(target.subType, target.questionId).getOrElse { failure ->
                failSubmit(target, ErrorMessages.messageOrFallback(failure, "权限检查失败"))
                // A failed privilege check becomes a failedSubmit, keeping the file for resending.
                return@launch
            }
            // Both canAccess and canUse must hold; otherwise the server's message, or a default
            // one, blocks the upload.
            if (!(privilege.canAccess && privilege.canUse)) {
                mutableState.update {
                    it.copy(isSubmitting = false, quotaBlockMessage = privilege.message ?: "开通会员可无限使用口语练习")
                }
                return@launch
            }
            // The user bubble appears in its thinking state with empty text before the upload; its
            // id is later used to replace or remove it.
            val userItem = SpeakingItem.UserItem(
                nextId("user"), target.subQuestionNo, "", true, file.path, duration,
            )
            mutableState.update { it.copy(conversations = it.items + userItem) }
            // The recognized text is sent empty because the server recognizes the audio; usage is
            // recorded only after a successful upload.
            speakingApi.submitRecording(
                file, userId, target.questionId, target.subQuestionId, duration, "", target.draleLorId, target.practiceType,
            ).onSuccess { response ->
                privilegeRepository.recordSpeakingUsage(target.subType, target.questionId)
                val recognizedText = response.recognizedText.orEmpty()
                // The thinking bubble is swapped for the recognized text and queued for the
                // typewriter; a practiceId in the response replaces the stored one.
                mutableState.update { state ->
                    state.copy(
                        isSubmitting = false,
                        isWaitingForScore = true,
                        recognizedText = recognizedText,
                        practiceId = response.practiceId ?: state.practiceId,
                        conversations = state.items.map {
                            if (it.id == userItem.id) userItem.copy(content = recognizedText, isThinking = false) else it
                        },
                        typewriterPendingIds = state.pendingTypewriterIds + userItem.id,
                    )
                }
                val taskId = response.taskId
                // Without a task id the wait ends and no retry context is stored, so RetryScoring
                // has nothing to retry.
                if (taskId == null) {
                    mutableState.update { it.copy(isWaitingForScore = false, message = "评分任务创建失败") }
                    return@onSuccess
                }
                // The context carries everything retryScoring needs to ask for a new score without
                // uploading again.
                awaitScore(
                    RetryScoringContext(
                        taskId, target.questionId, target.subQuestionId, recognizedText, response.audioUrl,
                        duration, target.practiceType, target.draleLorId,
                    ),
                )
            }.onFailure { failure ->
                if (failure is CancellationException) throw failure
                // The recording stays on disk, so the user can send it again or discard it.
                mutableState.update { state -> state.copy(conversations = state.items.filterNot { it.id == userItem.id }) }
                // The bubble is removed, but recordedFilePath stays set for ResendFailedRecording
                // or DiscardFailedRecording.
                failSubmit(target, ErrorMessages.messageOrFallback(failure, "录音提交失败"))
            }
        }
    }

    private fun failSubmit(target: PracticeTarget, reason: String) {
        // The failure records which sub-question it belongs to, together with the reason shown.
        mutableState.update { it.copy(isSubmitting = false, failedSubmit = FailedSubmit(target.subQuestionId, reason)) }
    }

    /** Waits for the score over the stream; if the stream fails or ends early, asks for it. */
    private suspend fun awaitScore(context: RetryScoringContext) {
        // The old context is cleared while waiting, so RetryScoring, which returns on a null
        // context, cannot start a second request.
        mutableState.update { it.copy(isWaitingForScore = true, retryScoringContext = null) }
        val streamed = runCatching {
            // Waits up to 60 seconds for the first update with a final status and skips progress
            // updates; a timeout, a stream that ends early or a stream error all give null here,
            // while cancellation is rethrown.
            withTimeoutOrNull(SCORE_WAIT_MILLIS) {
                speakingApi.observeAiResult(context.taskId).firstOrNull { it.status in FINAL_STATUSES }
            }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        // A null result from the stream falls back to polling.
        val result = streamed ?: queryScore(context.taskId)
        // Only COMPLETED shows a score; FAILED, TIMEOUT or no result stores the context for a
        // retry and prefers the result's own error message.
        if (result?.status == COMPLETED) {
            showScore(context, result)
        } else {
            mutableState.update {
                it.copy(
                    isWaitingForScore = false,
                    retryScoringContext = context,
                    message = result?.errorMessage ?: "评分暂未完成，请重新获取评分",
                )
            }
        }
    }

    private suspend fun queryScore(taskId: String): AiScoreResult? {
        // Five attempts with two seconds between them and none before the first, so polling waits
        // at most 8 seconds plus request time.
        repeat(SCORE_QUERY_ATTEMPTS) { attempt ->
            if (attempt > 0) delay(SCORE_QUERY_INTERVAL_MILLIS)
            // Failed requests and non-final statuses both use up an attempt.
            speakingApi.queryScoreResult(taskId).getOrNull()?.takeIf { it.status in FINAL_STATUSES }?.let { return it }
        }
        return null
    }

    private suspend fun showScore(context: RetryScoringContext, result: AiScoreResult) {
        // The bubble is numbered 0 when no target is set.
        val aiItem = SpeakingItem.AiItem(nextId("ai"), mutableState.value.target?.subQuestionNo ?: 0, result)
        // add is true only the first time: with 2 completed, a first score for a sub-question
        // makes 3, and scoring it again keeps 3.
        val firstScore = scoredSubQuestionIds.add(context.subQuestionId)
        mutableState.update { state ->
            state.copy(
                isWaitingForScore = false,
                scoreResult = result,
                conversations = state.items + aiItem,
                typewriterPendingIds = state.pendingTypewriterIds + aiItem.id,
                completedSubQuestionCount = state.completedSubQuestionCount + if (firstScore) 1 else 0,
            )
        }
        // Runs after the update, so the server gets the new count.
        reportProgress()
        // A newly practised question shows its completion mark again.
        completionMarkStore.removeMarksForPage(context.questionId)
        // practiceId is read after the update, including any id taken from the upload response.
        SpeakingEvents.emit(SpeakingEvent.Finished(mutableState.value.practiceId))
    }

    private fun retryScoring() {
        // Needs a stored context and the uploaded audio's URL; without either, nothing happens.
        val context = mutableState.value.retryScoringContext ?: return
        val audioUrl = context.audioUrl ?: return
        mutableState.update { it.copy(retryScoringContext = null, isWaitingForScore = true, message = null) }
        submitJob = viewModelScope.launch {
            // The new request may return a new task id; otherwise the old one is awaited again.
            speakingApi.retryScoring(
                context.questionId, context.subQuestionId, context.durationSeconds, context.recognizedText,
                audioUrl, context.practiceType, context.draleLorId, mutableState.value.practiceId,
            ).onSuccess { response ->
                awaitScore(
                    RetryScoringContext(
                        response.taskId ?: context.taskId, context.questionId, context.subQuestionId, context.recognizedText,
                        audioUrl, context.durationSeconds, context.practiceType, context.draleLorId,
                    ),
                )
            }.onFailure { failure ->
                if (failure is CancellationException) throw failure
                // The context is restored so the user can try again.
                mutableState.update { it.copy(isWaitingForScore = false, retryScoringContext = context) }
                showFailure(failure, "重新评分失败")
            }
        }
    }

    private suspend fun reportProgress() {
        val state = mutableState.value
        // Without a server practice nothing is reported; a lone target with no session counts as 1
        // sub-question, and the call's result is not checked.
        val practiceId = state.practiceId ?: return
        val total = state.session?.subQuestionList?.size ?: 1
        speakingApi.updateProgress(practiceId, state.completedSubQuestionCount, total)
    }

    // ---- Moving through the sub-questions -----------------------------------------------------

    private fun nextSubQuestion() {
        val state = mutableState.value
        val session = state.session
        // With no session or no next sub-question, the practice finishes instead.
        if (session == null || !state.hasNextSubQuestion()) {
            finishPractice()
            return
        }
        submitJob?.cancel()
        stopAudio()
        val index = state.currentSubQuestionIndex + 1
        // Relies on hasNextSubQuestion having allowed index + 1.
        val target = session.subQuestionList[index].toTarget(session)
        // The conversation is kept and the new examiner prompt appended; only the answer fields
        // are cleared.
        mutableState.update {
            it.clearedAnswer().copy(
                currentSubQuestionIndex = index,
                target = target,
                conversations = it.items + examinerItem(target),
                hasAutoPlayedTts = false,
            )
        }
    }

    /** Answers the current sub-question again: its earlier answer goes, on screen and on the server. */
    private fun retryCurrentSubQuestion() {
        val state = mutableState.value
        val target = state.target ?: return
        if (state.isRecording) cancelRecording()
        submitJob?.cancel()
        stopAudio()
        // The count goes down only if this sub-question had been scored.
        val wasScored = scoredSubQuestionIds.remove(target.subQuestionId)
        mutableState.update { current ->
            current.clearedAnswer().copy(
                conversations = current.items.filterNot {
                    // Removes this sub-question's user and AI items but keeps its examiner prompt.
                    it.subQuestionNo == target.subQuestionNo && (it is SpeakingItem.UserItem || it is SpeakingItem.AiItem)
                },
                completedSubQuestionCount = current.completedSubQuestionCount - if (wasScored) 1 else 0,
            )
        }
        // The server answer is deleted only when a practice exists and a score had been counted;
        // progress is then reported with the lowered count.
        val practiceId = state.practiceId ?: return
        if (wasScored) {
            viewModelScope.launch {
                speakingApi.deleteOldAnswer(practiceId, target.subQuestionId)
                reportProgress()
            }
        }
    }

    /**
     * Resets the answer fields only; the conversation, the counters and the target stay as they
     * are.
     */
    private fun SpeakingUiState.clearedAnswer() = copy(
        isSubmitting = false, isWaitingForScore = false, durationSeconds = 0, recordedFilePath = null,
        recognizedText = null, scoreResult = null, retryScoringContext = null, failedSubmit = null,
    )

    private fun finishPractice() {
        // Marks the practice complete and reports progress in the background; no exit event is
        // emitted here.
        stopAudio()
        mutableState.update { it.copy(isPracticeAllCompleted = true) }
        viewModelScope.launch { reportProgress() }
    }

    // ---- Words and translations ---------------------------------------------------------------

    private fun lookupWord(word: String) {
        val normalizedWord = word.trim()
        // A blank word does nothing; the card opens with a loading flag before the lookup runs.
        if (normalizedWord.isEmpty()) return
        mutableState.update { it.copy(selectedWord = normalizedWord, wordEntry = null, isLookingUpWord = true) }
        viewModelScope.launch {
            val entry = dictionaryLookup.lookup(normalizedWord)
            // A lookup that finishes after another word was chosen is dropped.
            mutableState.update {
                // The entry, possibly null, is stored only if this word is still selected.
                if (it.selectedWord == normalizedWord) it.copy(wordEntry = entry, isLookingUpWord = false) else it
            }
        }
    }

    private fun toggleTranslateBetter(text: String) {
        val state = mutableState.value
        // A shown translation is hidden by a second tap; a third tap fetches it again.
        if (text in state.translations) {
            mutableState.update { it.copy(betterTranslations = it.translations - text) }
            return
        }
        // A text already being translated is not requested twice.
        if (text in state.translatingTexts) return
        mutableState.update { it.copy(translatingBetterTexts = it.translatingTexts + text) }
        viewModelScope.launch {
            translationRepository.translate(text)
                .onSuccess { translated ->
                    mutableState.update {
                        // The result is stored under the source text, and the text leaves the
                        // in-flight set.
                        it.copy(betterTranslations = it.translations + (text to translated), translatingBetterTexts = it.translatingTexts - text)
                    }
                }
                .onFailure { failure ->
                    mutableState.update { it.copy(translatingBetterTexts = it.translatingTexts - text) }
                    // On failure only the in-flight mark goes, so the text can be tapped again.
                    showFailure(failure, "翻译失败")
                }
        }
    }

    // ---- Leaving ------------------------------------------------------------------------------

    private fun exit(keepProgress: Boolean) {
        // State is captured before the cleanup, so the practiceId comes from before any change.
        val state = mutableState.value
        if (state.isRecording) cancelRecording()
        submitJob?.cancel()
        stopAudio()
        // The confirm dialog closes and the busy flags drop, since the cancelled jobs will not
        // clear them.
        mutableState.update { it.copy(showExitConfirm = false, isSubmitting = false, isWaitingForScore = false) }
        viewModelScope.launch {
            val practiceId = state.practiceId
            if (practiceId != null) {
                // Keeping reports progress; discarding deletes the server practice. Neither result
                // is checked.
                if (keepProgress) reportProgress() else speakingApi.deleteRecord(practiceId)
            }
            // Emitted after the server call returns, whether or not it succeeded.
            exitRequests.emit(Unit)
        }
    }

    // ---- Helpers ------------------------------------------------------------------------------

    private fun examinerItem(target: PracticeTarget) =
        SpeakingItem.ExaminerItem(nextId("examiner"), target.subQuestionNo, target.prompt)

    /**
     * One counter for all kinds gives ids such as "examiner-1", "user-2", "ai-3".
     */
    private fun nextId(kind: String) = "$kind-${++itemCounter}"

    private fun showFailure(failure: Throwable, fallback: String) {
        // Cancellation shows no message.
        if (failure is CancellationException) return
        mutableState.update { it.copy(message = ErrorMessages.messageOrFallback(failure, fallback)) }
    }

    /**
     * Every target takes its question, part, practice type and draleLorId from the session, and
     * its id, number and English text from the sub-question.
     */
    private fun SubQuestion.toTarget(session: PracticeSession) = PracticeTarget(
        session.questionId, subQuestionId, subQuestionNo, contentEn, session.part, session.practiceType, session.draleLorId,
    )

    override fun onCleared() {
        recordingTicker?.cancel()
        // A recording still running is stopped; viewModelScope cancels the launched jobs itself.
        if (mutableState.value.isRecording) audioRecorder.stop()
        runCatching { ttsPlayer.stop() }
    }

    private companion object {
        /**
         * The session status that asks the user to continue or restart.
         */
        const val NEED_CHOICE = "NEED_CHOICE"
        const val COMPLETED = "COMPLETED"
        /**
         * Any of these statuses ends both the stream wait and the polling; only COMPLETED shows a
         * score.
         */
        val FINAL_STATUSES = setOf(COMPLETED, "FAILED", "TIMEOUT")
        const val SCORE_WAIT_MILLIS = 60_000L
        const val SCORE_QUERY_ATTEMPTS = 5
        const val SCORE_QUERY_INTERVAL_MILLIS = 2_000L
    }
}
