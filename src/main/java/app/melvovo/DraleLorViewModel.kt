/*
 * Runs a three-part speaking mock exam: it turns ExamAction intents into changes on one state
 * flow, builds a paper from the repository after a privilege check, runs a part timer and a
 * preparation countdown, and finishes the exam with fetched scores once the last question is
 * passed. Progress of a running exam is stored as JSON in the SavedStateHandle, and on
 * construction a stored session becomes a pending-resume offer that ApplyPendingResume restores
 * and DiscardPendingResume drops. Each clock starter cancels its earlier job first, and a change
 * of login session cancels both clocks and resets the state. Finishing clears the stored session,
 * records usage and emits the result on ExamPayloadBus.
 */
package app.melvovo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.TokenManager
import app.errors.ErrorMessages
import app.dralelor.DraleLorPaper
import app.dralelor.DraleLorPart
import app.dralelor.DraleLorRepository
import app.dralelor.ExamPayloadBus
import app.privilege.PrivilegeRepository
import app.question2.QuestionRepository
import app.speaking2.PracticeTarget
import com.solvanix.android.feature.dralelor.SavedDraleLorPart
import com.solvanix.android.feature.dralelor.SavedDraleLorSession
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Holds all exam state for one screen; the repositories supply papers, scores and records, and the
 * token manager supplies the user id and the login session changes.
 */
class DraleLorViewModel(
    private val repository: DraleLorRepository,
    private val privilegeRepository: PrivilegeRepository,
    private val tokenManager: TokenManager,
    private val questionRepository: QuestionRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * All screen state lives here; uiState exposes it read-only, and every step below writes
     * through update or a value assignment.
     */
    private val _uiState = MutableStateFlow(DraleLorUiState())
    val uiState: StateFlow<DraleLorUiState> = _uiState.asStateFlow()

    /**
     * At most one job of each kind is kept; startTimer and startCountdown cancel the held job
     * before launching, and reset paths cancel both.
     */
    private var timerJob: Job? = null
    private var countdownJob: Job? = null

    /**
     * Keys in the stored JSON that SavedDraleLorSession lacks are skipped instead of failing the
     * decode.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * The decoded session waiting for ApplyPendingResume; it is cleared once it is resumed or
     * discarded.
     */
    private var savedSession: SavedDraleLorSession? = null

    /**
     * The stored session is read first, so pendingResume is set before records or questions
     * arrive.
     */
    init {
        loadSavedSession()
        loadParts()
        // Reset the whole exam whenever the login session changes (the current value is skipped).
        viewModelScope.launch {
            tokenManager.sessionGeneration
                .drop(1)
                .collect {
                    timerJob?.cancel()
                    countdownJob?.cancel()
                    savedStateHandle.remove<String>(SESSION_KEY)
                    // Only allQuestions carries over; paper, records and any pendingResume are
                    // dropped, and loadParts then fetches records for the new user.
                    _uiState.value = DraleLorUiState(allQuestions = _uiState.value.allQuestions)
                    loadParts()
                }
        }

        // Keeps allQuestions in step with the repository's question stream for the ViewModel's
        // lifetime; loadQuestions is launched separately below.
        questionRepository.observeAllQuestions()
            .onEach { questions -> _uiState.update { it.copy(allQuestions = questions) } }
            .launchIn(viewModelScope)

        viewModelScope.launch { questionRepository.loadQuestions() }
    }

    /**
     * Single entry point from the UI; each action maps to one step, and the three Clear actions
     * only reset a one-shot field.
     */
    fun handleIntent(intent: ExamAction) {
        when (intent) {
            is ExamAction.StartRandomExam -> createExam()
            is ExamAction.StartCustomExam -> startExam(
                part1QuestionId = intent.part1QuestionId,
                part2QuestionId = intent.part2QuestionId,
                part3QuestionId = intent.part3QuestionId,
            )
            is ExamAction.AdvanceAfterAnswer -> onNextPressed()
            is ExamAction.NextPart -> advancePart()
            is ExamAction.StartPartNow -> pauseExam()
            is ExamAction.FinishExam -> submitExam()
            is ExamAction.RefreshRecords -> loadParts()
            is ExamAction.ResetExam -> abandonExam()
            is ExamAction.ApplyPendingResume -> resumeSavedExam()
            is ExamAction.DiscardPendingResume -> clearExamState()
            is ExamAction.ClearMessage -> _uiState.update { it.copy(message = null) }
            is ExamAction.ClearPrivilegeMessage -> _uiState.update { it.copy(privilegeMessage = null) }
            is ExamAction.ClearExamCompleted -> _uiState.update { it.copy(examJustCompleted = false) }
        }
    }

    /**
     * Without a logged-in user nothing happens, and a failed fetch leaves the old recentRecords in
     * place.
     */
    private fun loadParts() {
        val userId = tokenManager.currentUserId() ?: return
        viewModelScope.launch {
            repository.getMockRecords(userId)
                .onSuccess { records -> _uiState.update { it.copy(recentRecords = records) } }
        }
    }

    /**
     * Turns a stored session into a resume offer only; no timer starts until the offer is applied.
     */
    private fun loadSavedSession() {
        val raw = savedStateHandle.get<String>(SESSION_KEY) ?: return
        runCatching {
            json.decodeFromString<SavedDraleLorSession>(raw)
        }.onSuccess { saved ->
            savedSession = saved
            _uiState.update {
                // Example: a saved index of 5 becomes 2, and if parts has no entry at that index
                // questionCount falls back to 1; a saved sub-index of -3 becomes 0.
                val safeIndex = saved.currentPartIndex.coerceIn(0, 2)
                val currentPart = saved.parts.getOrNull(safeIndex)
                val questionCount = currentPart?.subQuestions?.size ?: 1
                it.copy(
                    pendingResume = PendingResume(safeIndex, saved.currentSubIndexInPart.coerceAtLeast(0), questionCount),
                )
            }
        }.onFailure {
            // Data that cannot be decoded is removed so it is not offered again.
            clearSavedSession()
        }
    }

    /**
     * Builds a paper from three chosen question ids. Order: login check, loading on, privilege
     * check, then creation; each failure turns isLoading off and shows a text, and a denied
     * privilege uses privilegeMessage instead of message.
     */
    private fun startExam(
        part1QuestionId: String,
        part2QuestionId: String,
        part3QuestionId: String,
    ) {
        // Without a user id nothing is launched; only a login prompt is set as the message.
        val userId = tokenManager.currentUserId() ?: run {
            _uiState.update { it.copy(message = "请先登录后再开始模考") }
            return
        }

        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, message = null, completedExam = null) }

            val privilegeResult = privilegeRepository.checkDraleLorPrivilege()
            // A failed check sets the message here; getOrNull below then yields null and ends the
            // coroutine.
            privilegeResult.exceptionOrNull()?.let { error ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        message = ErrorMessages.messageOrFallback(error, "模考权限检查失败"),
                    )
                }
            }

            val privilege = privilegeResult.getOrNull() ?: return@launch
            // Both canAccess and canUse must be true; otherwise the privilege's own message is
            // shown, or a default membership prompt when it is null.
            if (!privilege.canAccess || !privilege.canUse) {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        privilegeMessage = privilege.message ?: "请开通会员后再使用口语模考",
                    )
                }
                return@launch
            }

            // On success setExam takes over and also turns isLoading off.
            repository.createExamFromBank(
                userId = userId,
                part1QuestionId = part1QuestionId,
                part2QuestionId = part2QuestionId,
                part3QuestionId = part3QuestionId,
            )
                .onSuccess { paper -> setExam(paper) }
                .onFailure { error ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            message = ErrorMessages.messageOrFallback(error, "自定义组卷失败"),
                        )
                    }
                }
        }
    }

    /**
     * Same steps as startExam, but the repository picks the questions; only the creation call and
     * its failure text differ.
     */
    private fun createExam() {
        val userId = tokenManager.currentUserId() ?: run {
            _uiState.update { it.copy(message = "请先登录后再开始模考") }
            return
        }

        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, message = null, completedExam = null) }

            val privilegeResult = privilegeRepository.checkDraleLorPrivilege()
            privilegeResult.exceptionOrNull()?.let { error ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        message = ErrorMessages.messageOrFallback(error, "模考权限检查失败"),
                    )
                }
            }

            val privilege = privilegeResult.getOrNull() ?: return@launch
            if (!privilege.canAccess || !privilege.canUse) {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        privilegeMessage = privilege.message ?: "请开通会员后再使用口语模考",
                    )
                }
                return@launch
            }

            repository.createRandomExam(userId)
                .onSuccess { paper -> setExam(paper) }
                .onFailure { error ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            message = ErrorMessages.messageOrFallback(error, "创建模考失败"),
                        )
                    }
                }
        }
    }

    /**
     * Starts a fresh paper at part 0, sub-question 0, with part 0's full duration and no
     * preparation. Old jobs are cancelled first so no stale tick writes into the new exam, and the
     * session is stored before the timer starts.
     */
    private fun setExam(paper: DraleLorPaper) {
        timerJob?.cancel()
        countdownJob?.cancel()
        _uiState.update {
            it.copy(
                paper = paper,
                currentPartIndex = 0,
                currentSubIndexInPart = 0,
                currentPartSubScores = emptyMap(),
                completedScores = emptyMap(),
                partRemainingSeconds = DraleLorDurations.partDurationSeconds(0),
                prepRemainingSeconds = null,
                message = null,
                isLoading = false,
            )
        }
        saveSession()
        startTimer()
    }

    /**
     * Rebuilds the paper from the stored copy and replaces the whole state, keeping only
     * allQuestions and recentRecords from the current one; pendingResume is not carried over, so
     * the offer disappears. The part index is clamped to 0..2 again, while the sub-index is used
     * as stored.
     */
    private fun resumeSavedExam() {
        val saved = savedSession ?: return
        val paper = DraleLorPaper(
            draleLor = saved.draleLor,
            parts = saved.parts.map { part ->
                DraleLorPart(
                    partNo = part.partNo,
                    question = part.question,
                    subQuestions = part.subQuestions,
                )
            },
        )
        _uiState.value = DraleLorUiState(
            paper = paper,
            allQuestions = _uiState.value.allQuestions,
            currentPartIndex = saved.currentPartIndex.coerceIn(0, 2),
            currentSubIndexInPart = saved.currentSubIndexInPart,
            currentPartSubScores = saved.currentPartSubScores,
            completedScores = saved.completedScores,
            recentRecords = _uiState.value.recentRecords,
            partRemainingSeconds = saved.partRemainingSeconds,
            prepRemainingSeconds = saved.prepRemainingSeconds,
            message = "已恢复上次未完成的模考",
        )
        // The offer is consumed, then the restored state is stored in place of the old copy.
        savedSession = null
        saveSession()
        // Restarts the clock that was running when the session was stored.
        resumeTimers()
    }

    /**
     * A non-null prep value means the session stopped during preparation, so the countdown
     * resumes; otherwise the part timer resumes only while the state reports an exam in progress,
     * and neither starts in any other case.
     */
    private fun resumeTimers() {
        if (_uiState.value.prepRemainingSeconds != null) {
            startCountdown()
        } else if (_uiState.value.isExamInProgress) {
            startTimer()
        }
    }

    /**
     * Removes the stored copy instead of writing when there is no paper or the exam is already
     * completed, so an empty or finished exam is never offered for resume.
     */
    private fun saveSession() {
        val state = _uiState.value
        val paper = state.paper
        if (paper == null) {
            clearSavedSession()
            return
        }
        if (state.completedExam != null) {
            clearSavedSession()
            return
        }

        val session = SavedDraleLorSession(
            draleLor = paper.draleLor,
            parts = paper.parts.map { part ->
                SavedDraleLorPart(
                    partNo = part.partNo,
                    question = part.question,
                    subQuestions = part.subQuestions,
                )
            },
            currentPartIndex = state.currentPartIndex,
            currentSubIndexInPart = state.currentSubIndexInPart,
            currentPartSubScores = state.currentPartSubScores,
            completedScores = state.completedScores,
            partRemainingSeconds = state.partRemainingSeconds,
            prepRemainingSeconds = state.prepRemainingSeconds,
        )
        // Both clocks call this after every tick, so the stored seconds trail the live state by at
        // most one tick.
        savedStateHandle[SESSION_KEY] = json.encodeToString(session)
    }

    private fun clearSavedSession() {
        savedStateHandle.remove<String>(SESSION_KEY)
    }

    /**
     * Counts the current part down once per second and stores the state after each tick. The loop
     * ends when the exam stops being in progress, preparation starts, or the time reaches zero.
     * Example: with 3 seconds left it ticks to 2, 1, 0 and then signals auto-submit.
     */
    private fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            while (_uiState.value.isExamInProgress && _uiState.value.prepRemainingSeconds == null && _uiState.value.partRemainingSeconds > 0) {
                delay(1_000)
                _uiState.update {
                    it.copy(partRemainingSeconds = (it.partRemainingSeconds - 1).coerceAtLeast(0))
                }
                saveSession()
            }
            // Leaving the loop because preparation started or the exam ended keeps this from
            // firing unless the time actually ran out during a running exam.
            if (_uiState.value.isExamInProgress && _uiState.value.partRemainingSeconds == 0) {
                AutoSubmitNotifier.notify()
                _uiState.update { it.copy(message = "本 Part 建议时间已到，已自动提交本题") }
            }
        }
    }

    /**
     * Ends preparation and starts the part clock. Preparation is cleared and the current part's
     * time is reset to its full duration rather than continued. Both StartPartNow and the end of
     * the countdown lead here.
     */
    private fun pauseExam() {
        countdownJob?.cancel()
        _uiState.update {
            it.copy(
                prepRemainingSeconds = null,
                partRemainingSeconds = DraleLorDurations.partDurationSeconds(it.currentPartIndex),
                message = null,
            )
        }
        saveSession()
        startTimer()
    }

    /**
     * Counts preparation down once per second, storing after each tick; a null prep value counts
     * as 0, so the loop does not run. Example: starting from 60, it ticks 60 times and then hands
     * over to pauseExam.
     */
    private fun startCountdown() {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            while ((_uiState.value.prepRemainingSeconds ?: 0) > 0) {
                delay(1_000)
                _uiState.update {
                    it.copy(prepRemainingSeconds = it.prepRemainingSeconds?.let { seconds -> (seconds - 1).coerceAtLeast(0) })
                }
                saveSession()
            }
            // A null here means preparation was ended elsewhere, so the part clock is not started
            // a second time.
            if (_uiState.value.prepRemainingSeconds == 0) {
                pauseExam()
            }
        }
    }

    /**
     * Moves past the answered sub-question: to the next sub-question in the part, else to the next
     * part while the part index is below 2, else to submission. It does nothing without a paper or
     * during preparation.
     */
    private fun onNextPressed() {
        val state = _uiState.value
        if (state.paper == null || state.isPrepCountdownActive) return
        if (state.hasNextSubQuestion) {
            _uiState.update { it.copy(currentSubIndexInPart = it.currentSubIndexInPart + 1) }
            saveSession()
        } else if (state.currentPartIndex < 2) {
            advancePart()
        } else {
            submitExam()
        }
    }

    private fun advancePart() {
        // Index 2 stays 2. Example: from 0 the next index is 1, which gets a 60-second preparation
        // before its timer; from 1 the index becomes 2 and its timer starts at once.
        val nextIndex = (_uiState.value.currentPartIndex + 1).coerceAtMost(2)
        countdownJob?.cancel()
        timerJob?.cancel()
        // The sub-question index and the running part's scores restart for the new part.
        _uiState.update {
            it.copy(
                currentPartIndex = nextIndex,
                currentSubIndexInPart = 0,
                currentPartSubScores = emptyMap(),
                partRemainingSeconds = DraleLorDurations.partDurationSeconds(nextIndex),
                prepRemainingSeconds = if (nextIndex == 1) 60 else null,
                message = null,
            )
        }
        saveSession()
        if (nextIndex == 1) {
            startCountdown()
        } else {
            startTimer()
        }
    }

    /**
     * Fetches the paper's scores, then finishes it with them. No clock is cancelled until
     * finishing succeeds, so the timers keep running through both calls.
     */
    private fun submitExam() {
        val paper = _uiState.value.paper ?: return
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, message = null) }
            val scoreResult = repository.getMockScore(paper.draleLor.draleLorId)
            // A failed score fetch finishes nothing: the exam stays as it is, so it can be
            // submitted again.
            val scores = scoreResult.getOrElse { error ->
                _uiState.update {
                    it.copy(isLoading = false, message = ErrorMessages.messageOrFallback(error, "模考分数加载失败"))
                }
                return@launch
            }
            // A partial score fetch does not block finishing. Every missing part score is sent as
            // 0.0, so three values are always passed.
            val scoreList = listOf(
                scores.part1Score ?: 0.0,
                scores.part2Score ?: 0.0,
                scores.part3Score ?: 0.0,
            )

            repository.finishDraleLor(paper.draleLor.draleLorId, scoreList)
                .onSuccess { finished ->
                    timerJob?.cancel()
                    countdownJob?.cancel()
                    // Removed before the state is replaced; once completedExam is set, saveSession
                    // would refuse to store it anyway.
                    clearSavedSession()
                    privilegeRepository.recordDraleLorUsage(paper.draleLor.draleLorId)
                    _uiState.update {
                        // The finished exam and its part scores replace the running state; the
                        // question list and the recent records are kept.
                        DraleLorUiState(
                            paper = paper,
                            allQuestions = it.allQuestions,
                            completedScores = scoreList.withIndex().associate { (index, score) -> index to score },
                            completedExam = finished,
                            recentRecords = it.recentRecords,
                            examJustCompleted = true,
                        )
                    }
                    // The report opens from the bus with the exam's number among the user's exams.
                    val userId = tokenManager.currentUserId()
                    // Falls back to one more than the loaded records when there is no user or the
                    // count fetch fails. Example: 4 recent records give exam number 5.
                    val examNumber = userId?.let { repository.getMockRecordCount(it).getOrNull() }
                        ?: (_uiState.value.recentRecords.size + 1)
                    ExamPayloadBus.INSTANCE.emit(ExamPayloadBus.Payload(finished, examNumber))
                    // Fetches recentRecords again after the finish.
                    loadParts()
                }
                .exceptionOrNull()?.let { error ->
                    _uiState.update {
                        // On a finish failure the paper and its clocks stay, so the exam can be
                        // submitted again.
                        it.copy(
                            isLoading = false,
                            message = ErrorMessages.messageOrFallback(error, "完成模考失败"),
                        )
                    }
                }
        }
    }

    /**
     * Drops the decoded session, hides the offer and deletes the stored copy; a live exam, if any,
     * is left as it is.
     */
    private fun clearExamState() {
        savedSession = null
        _uiState.update { it.copy(pendingResume = null) }
        clearSavedSession()
    }

    /**
     * Reached both directly and through ResetExam. It stops both clocks, returns to a fresh state
     * that keeps only the question list and recent records, and removes the stored session.
     */
    fun abandonExam() {
        timerJob?.cancel()
        countdownJob?.cancel()
        _uiState.update {
            DraleLorUiState(
                allQuestions = it.allQuestions,
                recentRecords = it.recentRecords,
            )
        }
        clearSavedSession()
    }

    /**
     * Stops both clocks before the ViewModel is cleared.
     */
    override fun onCleared() {
        timerJob?.cancel()
        countdownJob?.cancel()
        super.onCleared()
    }

    /**
     * Describes the current sub-question for practice, or returns null during preparation, with no
     * paper, or when the part or the sub-index has no entry. Blank English text falls back to the
     * Chinese text, then to an empty string; partType is built from partNo, so 2 gives part2.
     */
    fun buildQuestionModel(): PracticeTarget? {
        val state = _uiState.value
        if (state.isPrepCountdownActive) return null
        val paper = state.paper ?: return null
        val part = state.currentPart ?: return null
        val subQuestion = part.subQuestions.getOrNull(state.currentSubIndexInPart) ?: return null
        return PracticeTarget(
            questionId = part.question.questionId,
            subQuestionId = subQuestion.subQuestionId,
            subQuestionNo = subQuestion.subQuestionNo,
            contentEn = subQuestion.contentEn.ifBlank { subQuestion.contentCn ?: "" },
            partType = "part${part.partNo}",
            sourceType = "MOCK_EXAM",
            draleLorId = paper.draleLor.draleLorId,
        )
    }

    companion object {
        /**
         * Key of the stored JSON session; loading, saving, clearing and the login reset all use
         * it.
         */
        private const val SESSION_KEY = "mock_exam_session"
    }
}
