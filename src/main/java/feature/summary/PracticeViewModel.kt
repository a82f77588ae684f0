/*
 * Holds the learning report's whole state in one SummaryUiState flow that the route renders and
 * changes through handleIntent. Each action either flips fields in place or starts a coroutine on
 * viewModelScope that calls a repository and merges its result back through stateFlow.update, so
 * results of several requests land on the state current at that moment. Loads of the same kind
 * (records, practice report, part report, word lookup, speech) are kept in one Job each and cancel
 * the previous one, and several handlers drop a result whose id no longer matches what is open.
 * Construction starts the pin and finished-event collection, loads the stats and the first page of
 * records, and begins listening to the player and the session.
 */
package feature.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.ItemSetStore
import app.consent.RecordType
import app.consent.TokenManager
import app.consent.VoiceStore
import app.dictionary2.DictionaryLookup
import app.dralelor.DraleLorRepository
import app.errors.ErrorMessages
import app.media.TtsPlayer
import app.pdf.PdfExporter
import app.practice.data.PracticeRepository
import app.speaking.SpeakingEvent
import app.speaking.SpeakingEvents
import app.tts.TtsRepository
import com.solvanix.android.core.model.DraleLor
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import prefs.TokenProvider

/**
 * The learning report: practice and mock exam records with their filters, pins, selection and
 * deletion, the practice and mock exam reports with their audio and word tools, the PDF export's
 * data, and the learning stats.
 */
class PracticeViewModel(
    val repository: PracticeRepository,
    private val draleLorRepository: DraleLorRepository,
    private val tokenManager: TokenManager,
    private val ttsRepository: TtsRepository,
    private val ttsPlayer: TtsPlayer,
    private val voiceStore: VoiceStore,
    private val dictionaryLookup: DictionaryLookup,
    private val tokenProvider: TokenProvider,
    private val itemSetStore: ItemSetStore,
) : ViewModel() {

    /**
     * Public and mutable, but every write in this class goes through update, so a coroutine's
     * result is applied to the state current at that moment rather than to a copy read before its
     * request started.
     */
    val stateFlow = MutableStateFlow(SummaryUiState())
    val state: StateFlow<SummaryUiState> get() = stateFlow

    /** The TTS synthesis for the polished answer or a word. */
    var speakJob: Job? = null

    /** Collects the pinned ids of the current user and the finished practices. */
    var statsJob: Job? = null

    /**
     * One job per kind of load; starting a new load of that kind cancels the one held here, so
     * only the latest request can write its result. Translations, deletions, pins and the mock
     * score refresh are launched without being kept.
     */
    private var recordsJob: Job? = null
    private var reportJob: Job? = null
    private var partReportJob: Job? = null
    private var lookupJob: Job? = null

    /**
     * Start order: pin and finished-event collection, the stats request in its own coroutine, then
     * the first page of records with isLoading set. None of these waits for another.
     */
    init {
        restartStatsCollection()
        viewModelScope.launch { reloadLearningStats() }
        loadRecords(RecordsLoad.INITIAL)
        viewModelScope.launch { ttsPlayer.state.collect(StateUpdater(this@PracticeViewModel)) }
        // drop(1) skips the first value the session flow delivers, so IndexChangeHandler is handed
        // only the later ones.
        viewModelScope.launch { tokenProvider.sessionState.drop(1).collect(IndexChangeHandler(this@PracticeViewModel)) }
    }

    /**
     * Every screen action comes through here; the branches that fetch data delegate to the private
     * methods below, the rest change state directly.
     */
    fun handleIntent(intent: ReviewAction) {
        when (intent) {
            ReviewAction.Refresh -> loadRecords(RecordsLoad.REFRESH)
            ReviewAction.LoadMoreRecords -> loadMore()
            ReviewAction.OpenPracticeHistory -> stateFlow.update { it.copy(showPracticeHistory = true) }
            ReviewAction.ClosePracticeHistory -> stateFlow.update { it.copy(showPracticeHistory = false) }
            is ReviewAction.SelectTab -> selectTab(intent.tab)
            is ReviewAction.SelectFilter -> {
                // Picking the filter already shown does nothing, so no reload starts; a new filter
                // clears the selection and reloads page one with the spinner.
                if (stateFlow.value.selectedTopic == intent.filter) return
                stateFlow.update { it.copy(selectedTopic = intent.filter, selectedRecordIds = emptySet()) }
                loadRecords(RecordsLoad.INITIAL)
            }
            is ReviewAction.SelectPartFilter -> stateFlow.update { it.copy(selectedPart = intent.filter) }
            is ReviewAction.TogglePin -> togglePin(intent.recordId, intent.tab)
            is ReviewAction.DeleteRecord -> deleteRecords(setOf(intent.recordId))
            is ReviewAction.OpenReport -> openReport(intent.practiceId, intent.orderedIds)
            is ReviewAction.OpenDraleLor -> openDraleLor(intent.record, intent.examNumber)
            is ReviewAction.OpenDraleLorPartReport -> openPartReport(intent.draleLorId, intent.questionId)
            ReviewAction.CloseReport -> {
                reportJob?.cancel()
                // Clearing reportPracticeId is what takes the route off the report page; the
                // cancel stops the pending report request.
                stateFlow.update { it.copy(reportPracticeId = null, report = null, isReportLoading = false) }
            }
            ReviewAction.CloseDraleLor -> closeDraleLor()
            ReviewAction.EnterEditMode -> stateFlow.update { it.copy(isSelectionMode = true, selectedRecordIds = emptySet()) }
            ReviewAction.ExitEditMode -> stateFlow.update { it.copy(isSelectionMode = false, selectedRecordIds = emptySet()) }
            is ReviewAction.ToggleRecordSelection -> stateFlow.update {
                // Toggling also turns selection mode on, so selecting a record from outside edit
                // mode enters it with that one record selected.
                val selected = it.selectedRecordIds
                it.copy(
                    isSelectionMode = true,
                    selectedRecordIds = if (intent.practiceId in selected) selected - intent.practiceId else selected + intent.practiceId,
                )
            }
            ReviewAction.SelectAllRecords -> stateFlow.update {
                // Only visible ids count. Example: visible a and b, selected a, b and c:
                // containsAll is true, so the whole selection is cleared, c included; with only a
                // selected, the result is exactly a and b.
                val all = it.visibleRecordIds.toSet()
                // A second select-all with everything selected clears the selection.
                it.copy(selectedRecordIds = if (it.selectedRecordIds.containsAll(all)) emptySet() else all)
            }
            // Deletes the ids selected at this moment; later toggles do not change the running
            // deletion.
            ReviewAction.DeleteSelectedRecords -> deleteRecords(stateFlow.value.selectedRecordIds)
            // Without a question id in the open report only a message is shown and the report
            // stays open. Otherwise the report closes and practiceAgainQuestionId is set, which
            // the route passes to onPracticeAgain; openReport resets it to null, so the same
            // question can be sent again later.
            ReviewAction.PracticeAgain -> stateFlow.update { current ->
                val questionId = current.report?.questionId ?: return@update current.copy(message = "无法重新练习该题")
                reportJob?.cancel()
                current.copy(practiceAgainQuestionId = questionId, reportPracticeId = null, report = null, isReportLoading = false)
            }
            ReviewAction.ToggleSearch -> stateFlow.update {
                // Closing the search card drops its query as well.
                if (it.isPartFilterActive) it.copy(isPartFilterActive = false, searchQuery = "") else it.copy(isPartFilterActive = true)
            }
            is ReviewAction.UpdateSearchQuery -> stateFlow.update { it.copy(searchQuery = intent.query) }
            is ReviewAction.ToggleRecordingPlayback -> toggleRecording(intent.audioUrl)
            ReviewAction.StopPlayback -> stopPlayback()
            is ReviewAction.TogglePlayPolished -> togglePolished(intent.text)
            is ReviewAction.ToggleTranslate -> toggleTranslate(intent.text)
            is ReviewAction.LookupWord -> lookupWord(intent.word)
            is ReviewAction.PronounceWord -> pronounceWord(intent.word)
            // Cancelling the lookup and clearing selectedWord together keep a late dictionary
            // result from reopening the card.
            ReviewAction.DismissWord -> {
                lookupJob?.cancel()
                stateFlow.update { it.copy(selectedWord = null, wordEntry = null, isLookingUpWord = false) }
            }
            ReviewAction.ClearMessage -> stateFlow.update { it.copy(message = null) }
        }
    }

    /** The PDF watermark: the app's footer with the user's shown id. */
    fun getDeviceId(): String = PdfExporter.INSTANCE.buildFooter(PdfExporter.INSTANCE.offsetId(tokenManager.getUserId()))

    /**
     * Only sets the alert message; nothing in this class calls it.
     */
    fun showExportFailure() {
        stateFlow.update { it.copy(message = "导出 PDF 失败，请稍后重试") }
    }

    /** Each part of the exam with its report, fetched in parallel, for the PDF export. */
    suspend fun loadDraleLorDetail(exam: DraleLor): List<MockPartExport> = coroutineScope { PartsLoader(exam, this@PracticeViewModel).invoke(this) }

    /**
     * Returns without a request when no user id is stored. A failure other than cancellation is
     * dropped and the earlier stats stay on screen; cancellation is rethrown so the calling
     * coroutine still ends.
     */
    suspend fun reloadLearningStats() {
        val userId = tokenManager.getUserId() ?: return
        repository.getLearningStats(userId)
            .onSuccess { stats -> stateFlow.update { it.copy(stats = stats) } }
            .onFailure { error -> if (error is CancellationException) throw error }
    }

    /**
     * Calling it again cancels the previous job and, with it, both collections below, then starts
     * them afresh for the user id stored now.
     */
    fun restartStatsCollection() {
        statsJob?.cancel()
        statsJob = viewModelScope.launch {
            // Started as a child so it runs beside the pin collection, and it keeps running even
            // when no user id is stored and the block below returns early.
            launch {
                SpeakingEvents.events.filterIsInstance<SpeakingEvent.Finished>().collect(EventHandler(this@PracticeViewModel))
            }
            val userId = tokenManager.getUserId() ?: return@launch
            // combine emits only after both the practice and the mock exam pin sets have produced
            // a value, then again on every change to either; SetCombiner is applied to each pair
            // and SelectionUpdater collects what it returns.
            combine(
                itemSetStore.observe(userId, RecordType.PRACTICE),
                itemSetStore.observe(userId, RecordType.DRALE_LOR),
                SetCombiner(),
            ).collect(SelectionUpdater(this@PracticeViewModel))
        }
    }

    private fun selectTab(tab: ExamMode) {
        // Re-selecting the current tab does nothing; a real switch leaves selection mode, clears
        // the selection and loads the new tab's first page.
        if (stateFlow.value.selectedMode == tab) return
        stateFlow.update { it.copy(selectedMode = tab, isSelectionMode = false, selectedRecordIds = emptySet()) }
        loadRecords(RecordsLoad.INITIAL)
    }

    /**
     * INITIAL sets isLoading (list replaced by a spinner), REFRESH sets isRefreshing (list kept),
     * MORE sets isLoadingMore and asks for the next page.
     */
    private enum class RecordsLoad { INITIAL, REFRESH, MORE }

    private fun loadMore() {
        val current = stateFlow.value
        // Only the practice tab pages; the mock list is fetched whole and sets hasMore to false.
        // Returning while any load runs keeps a page request from cancelling that load, since
        // loadRecords cancels recordsJob.
        if (current.selectedMode != ExamMode.PRACTICE || !current.hasMore || current.isLoading || current.isLoadingMore) return
        loadRecords(RecordsLoad.MORE)
    }

    private fun loadRecords(load: RecordsLoad) {
        // Without a stored user id nothing happens, not even the loading flags.
        val userId = tokenManager.getUserId() ?: return
        // Mode, filter and page are read before launching, so the request keeps them even if the
        // tab changes before it runs. Example: currentPage 2 gives page 3 for MORE; INITIAL and
        // REFRESH always start again at page 1.
        val mode = stateFlow.value.selectedMode
        val topic = stateFlow.value.selectedTopic
        val page = if (load == RecordsLoad.MORE) stateFlow.value.currentPage + 1 else 1
        recordsJob?.cancel()
        stateFlow.update {
            it.copy(
                isLoading = load == RecordsLoad.INITIAL,
                isRefreshing = load == RecordsLoad.REFRESH,
                isLoadingMore = load == RecordsLoad.MORE,
            )
        }
        recordsJob = viewModelScope.launch {
            val failure = when (mode) {
                ExamMode.PRACTICE -> repository.getPracticeRecords(userId, topic.value, page, PAGE_SIZE)
                    .onSuccess { response ->
                        stateFlow.update { current ->
                            val records = if (load == RecordsLoad.MORE) {
                                // Ids already in the list are dropped from the new page, so a
                                // record that moved to a later page is not shown twice and the
                                // list's row keys stay unique; rows with a null id are always
                                // appended.
                                val known = current.practiceRecords.mapNotNull { it.practiceId }.toSet()
                                current.practiceRecords + response.records.filter { it.practiceId !in known }
                            } else {
                                response.records
                            }
                            // currentPage advances only on success, so after a failed MORE the
                            // next attempt asks for the same page again.
                            current.copy(practiceRecords = records, currentPage = page, hasMore = response.hasMore)
                        }
                    }.exceptionOrNull()
                // The mock list comes without paging or a filter parameter and is filtered here;
                // with WEEK, includes keeps records dated on or after six days before today and
                // drops undated ones.
                ExamMode.MOCK -> repository.getDraleLorRecords(userId)
                    .onSuccess { response ->
                        val today = LocalDate.now()
                        val records = response.records.filter { topic.includes(it.startTime, today) }
                        stateFlow.update { it.copy(draleLors = records, hasMore = false) }
                    }.exceptionOrNull()
            }
            // A cancelled load rethrows before touching the flags: the load that replaced it has
            // already set its own, and clearing them here would hide its spinner.
            if (failure is CancellationException) throw failure
            // Reached on success and failure alike; the message is replaced only on failure,
            // otherwise any pending message is kept.
            stateFlow.update {
                it.copy(
                    isLoading = false,
                    isRefreshing = false,
                    isLoadingMore = false,
                    message = failure?.let { error -> ErrorMessages.messageOrFallback(error, "记录加载失败") } ?: it.message,
                )
            }
        }
    }

    /**
     * Only calls itemSetStore.add with the record's tab type; the pinned ids in state change
     * through the itemSetStore flows collected in restartStatsCollection, not here.
     */
    private fun togglePin(recordId: String, tab: ExamMode) {
        val userId = tokenManager.getUserId() ?: return
        val kind = if (tab == ExamMode.MOCK) RecordType.DRALE_LOR else RecordType.PRACTICE
        viewModelScope.launch { itemSetStore.add(userId, kind, recordId) }
    }

    /**
     * Ignored for an empty set or while a deletion runs. The tab is read once, so every id goes to
     * that tab's delete call even if the tab changes meanwhile.
     */
    private fun deleteRecords(ids: Set<String>) {
        val current = stateFlow.value
        if (ids.isEmpty() || current.isDeleting) return
        val mode = current.selectedMode
        stateFlow.update { it.copy(isDeleting = true) }
        viewModelScope.launch {
            // Requests run one after another in the set's order; an id counts as deleted only when
            // its request succeeds.
            val deleted = ids.filter { id ->
                when (mode) {
                    ExamMode.PRACTICE -> repository.deletePracticeRecord(id)
                    ExamMode.MOCK -> draleLorRepository.deleteDraleLorRecord(id)
                }.isSuccess
            }.toSet()
            // Example: five ids with two failures leave three removed, the message "2 条记录删除失败",
            // the two failed ids still selected and selection mode still on; with no failures
            // selection mode ends.
            val failed = ids.size - deleted.size
            stateFlow.update {
                it.copy(
                    practiceRecords = it.practiceRecords.filter { record -> record.practiceId !in deleted },
                    draleLors = it.draleLors.filter { exam -> exam.draleLorId !in deleted },
                    selectedRecordIds = it.selectedRecordIds - deleted,
                    isSelectionMode = it.isSelectionMode && failed > 0,
                    isDeleting = false,
                    message = if (failed > 0) "${failed} 条记录删除失败" else "已删除 ${deleted.size} 条记录",
                )
            }
            // Stats are fetched again only when something was actually removed.
            if (deleted.isNotEmpty()) reloadLearningStats()
        }
    }

    /**
     * With orderedIds empty the previous list is kept when it contains the id, else the report
     * stands alone. Example: reportIds a, b, c and opening b with no list keeps a, b, c; opening d
     * gives just d. Translations and the practice-again id reset for the new report.
     */
    private fun openReport(practiceId: String, orderedIds: List<String>) {
        reportJob?.cancel()
        stateFlow.update {
            it.copy(
                reportPracticeId = practiceId,
                reportIds = orderedIds.ifEmpty { it.reportIds.takeIf { ids -> practiceId in ids } ?: listOf(practiceId) },
                report = null,
                isReportLoading = true,
                practiceAgainQuestionId = null,
                translations = emptyMap(),
            )
        }
        reportJob = viewModelScope.launch {
            val result = repository.getPracticeReport(practiceId)
            // Drops the result when another report was opened or the report closed meanwhile,
            // since reportPracticeId no longer matches; a failure leaves report null, which the
            // route shows as a load failure.
            stateFlow.update { current ->
                if (current.reportPracticeId != practiceId) return@update current
                current.copy(
                    report = result.getOrNull(),
                    isReportLoading = false,
                    message = result.exceptionOrNull()?.let { ErrorMessages.messageOrFallback(it, "练习报告加载失败") } ?: current.message,
                )
            }
        }
    }

    /**
     * Shows the given record at once with no part report open; a part report load still running is
     * cancelled.
     */
    private fun openDraleLor(record: DraleLor, examNumber: Int) {
        partReportJob?.cancel()
        stateFlow.update {
            it.copy(openDraleLor = record, draleLorExamNumber = examNumber, draleLorPartReport = null, isPartReportLoading = false)
        }
        // The record handed over may predate its scoring; the server's copy replaces it.
        viewModelScope.launch {
            // Not kept in a job, so never cancelled; the id check applies the scored copy only
            // while the same exam is still open, and a failure leaves the given record in place.
            draleLorRepository.getMockScore(record.draleLorId).onSuccess { scored ->
                stateFlow.update { if (it.openDraleLor?.draleLorId == scored.draleLorId) it.copy(openDraleLor = scored) else it }
            }
        }
    }

    /**
     * The result has no id check; cancelling partReportJob here and in closeDraleLor is what keeps
     * an older part's report from landing.
     */
    private fun openPartReport(draleLorId: String, questionId: String) {
        partReportJob?.cancel()
        stateFlow.update { it.copy(draleLorPartReport = null, isPartReportLoading = true) }
        partReportJob = viewModelScope.launch {
            val result = repository.getDraleLorReport(draleLorId, questionId)
            stateFlow.update {
                it.copy(
                    draleLorPartReport = result.getOrNull(),
                    isPartReportLoading = false,
                    message = result.exceptionOrNull()?.let { error -> ErrorMessages.messageOrFallback(error, "模考报告加载失败") } ?: it.message,
                )
            }
        }
    }

    /** Closes the open part report first, then the exam. */
    private fun closeDraleLor() {
        // Example: with a part report open, the first back clears it and leaves the exam open; the
        // second clears the exam and resets draleLorExamNumber to 0.
        partReportJob?.cancel()
        stateFlow.update {
            if (it.draleLorPartReport != null || it.isPartReportLoading) it.copy(draleLorPartReport = null, isPartReportLoading = false)
            else it.copy(openDraleLor = null, draleLorExamNumber = 0)
        }
    }

    /**
     * Tapping the playing recording stops it. Any other tap first cancels speech synthesis and
     * stops the player, so one sound plays at a time; stop is wrapped in runCatching so a failing
     * stop does not block the new playback.
     */
    private fun toggleRecording(audioUrl: String) {
        if (stateFlow.value.playingRecordingUrl == audioUrl) {
            stopPlayback()
            return
        }
        speakJob?.cancel()
        runCatching { ttsPlayer.stop() }
        stateFlow.update { it.copy(playingRecordingUrl = audioUrl, loadingTtsText = null, pronouncingWord = null) }
        ttsPlayer.play(audioUrl)
    }

    private fun stopPlayback() {
        speakJob?.cancel()
        runCatching { ttsPlayer.stop() }
        stateFlow.update { it.copy(playingRecordingUrl = null, loadingTtsText = null, pronouncingWord = null) }
    }

    /**
     * Text is trimmed and blank text ignored. Tapping the text already marked stops playback;
     * otherwise stopPlayback clears all markers before this one is set, so only one item shows as
     * playing.
     */
    private fun togglePolished(text: String) {
        val target = text.trim()
        if (target.isEmpty()) return
        if (stateFlow.value.loadingTtsText == target) {
            stopPlayback()
            return
        }
        stopPlayback()
        stateFlow.update { it.copy(loadingTtsText = target) }
        // On success the marker stays set; this method clears it only on failure, through the
        // lambda passed to speak.
        speakJob = viewModelScope.launch { speak(target, "朗读失败") { it.copy(loadingTtsText = null) } }
    }

    /**
     * Works like togglePolished, with pronouncingWord as its marker.
     */
    private fun pronounceWord(word: String) {
        val target = word.trim()
        if (target.isEmpty()) return
        if (stateFlow.value.pronouncingWord == target) {
            stopPlayback()
            return
        }
        stopPlayback()
        stateFlow.update { it.copy(pronouncingWord = target) }
        speakJob = viewModelScope.launch { speak(target, "发音失败") { it.copy(pronouncingWord = null) } }
    }

    /**
     * Shared by both speakers; clearMarker resets only the caller's own marker when synthesis
     * fails. If reading the stored voice throws, a fixed default voice id is used. Cancellation is
     * rethrown, leaving state to stopPlayback.
     */
    private suspend fun speak(text: String, failureText: String, clearMarker: (SummaryUiState) -> SummaryUiState) {
        val voice = runCatching { voiceStore.selectedVoiceId.first() }.getOrDefault("Donna")
        ttsRepository.synthesize(text, voice)
            .onSuccess { response -> ttsPlayer.play(response.audioUrl) }
            .onFailure { error ->
                if (error is CancellationException) throw error
                stateFlow.update { clearMarker(it).copy(message = ErrorMessages.messageOrFallback(error, failureText)) }
            }
    }

    /**
     * A shown translation is hidden on tap without a request; a second tap while the same text is
     * translating is ignored. Translations are keyed by the text itself, so identical answers
     * share one.
     */
    private fun toggleTranslate(text: String) {
        val current = stateFlow.value
        if (text in current.translations) {
            stateFlow.update { it.copy(translations = it.translations - text) }
            return
        }
        if (current.translatingText == text) return
        stateFlow.update { it.copy(translatingText = text) }
        // Not kept in a job, so a result always lands; translatingText is cleared only if it still
        // names this text, so a newer translation's spinner stays.
        viewModelScope.launch {
            val result = repository.translateText(text)
            stateFlow.update {
                it.copy(
                    translations = result.getOrNull()?.let { translation -> it.translations + (text to translation) } ?: it.translations,
                    translatingText = if (it.translatingText == text) null else it.translatingText,
                    message = result.exceptionOrNull()?.let { error -> ErrorMessages.messageOrFallback(error, "翻译失败") } ?: it.message,
                )
            }
        }
    }

    /**
     * Blank words are ignored. A new lookup cancels the old one, and a result is applied only if
     * its word is still selected.
     */
    private fun lookupWord(word: String) {
        val target = word.trim()
        if (target.isEmpty()) return
        lookupJob?.cancel()
        stateFlow.update { it.copy(selectedWord = target, wordEntry = null, isLookingUpWord = true) }
        lookupJob = viewModelScope.launch {
            val entry = dictionaryLookup.lookup(target)
            stateFlow.update { if (it.selectedWord == target) it.copy(wordEntry = entry, isLookingUpWord = false) else it }
        }
    }

    /**
     * viewModelScope is cancelled when the view model is cleared, but the player is not, so it is
     * stopped here when state shows a recording, text or word playing.
     */
    override fun onCleared() {
        super.onCleared()
        if (stateFlow.value.let { it.playingRecordingUrl != null || it.loadingTtsText != null || it.pronouncingWord != null }) {
            runCatching { ttsPlayer.stop() }
        }
    }

    private companion object {
        /**
         * Records asked for per practice page.
         */
        const val PAGE_SIZE = 20
    }
}
