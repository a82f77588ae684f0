/*
 * Drives screens for schemes, materials generated from them and per-question adaptations, all held
 * in one Part2UiState flow. Loads typically show the repository's local copy first, then fetch
 * from the server and merge the result into maps keyed by scheme id, material id or revision key.
 * Generation submits a server task, retries network errors, polls the task through awaitTask and
 * reports progress in running; both generation entry points return early while running is set. The
 * RequestKey route stack decides where a finished material opens, and a session change cancels the
 * overview and generation jobs and resets the state.
 */
package brironia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.PageFlagStore
import app.consent.SessionStore
import app.error.Part2Repository
import app.error.UserMessageException
import app.errors.ErrorMessages
import app.network.SseClient.SseException
import com.solvanix.android.core.model.Part2AdaptSubmit
import com.solvanix.android.core.model.Part2AdaptationDetail
import com.solvanix.android.core.model.Part2HistoryItem
import com.solvanix.android.core.model.Part2HistoryPage
import com.solvanix.android.core.model.Part2MaterialSummary
import com.solvanix.android.core.model.Part2Overview
import com.solvanix.android.core.model.Part2SchemeDetail
import com.solvanix.android.core.model.Part2TaskState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException

class AdaptationViewModel(
    private val repository: Part2Repository,
    private val sessionStore: SessionStore,
    private val tourPreferences: PageFlagStore,
) : ViewModel() {
    /**
     * Methods change the state through update with copy, which reapplies each change to the latest
     * value if another coroutine wrote in between; only the session reset replaces the value
     * wholesale.
     */
    private val state = MutableStateFlow(createInitialState())
    val uiState: StateFlow<Part2UiState> = state.asStateFlow()
    /**
     * Same flow as uiState under a second name; buildMaterialDetail reads the current value
     * through it.
     */
    val uiStateFlow: StateFlow<Part2UiState> get() = uiState

    /**
     * Holds the most recently launched material or adaptation job; each launch overwrites it, so
     * popRoute and the session reset can cancel only that latest one.
     */
    private var generateJob: Job? = null
    /**
     * Holds the overview load in flight; loadOverview cancels it before starting another, so a
     * slow response for an old track cannot overwrite a newer one.
     */
    private var overviewJob: Job? = null

    init {
        // drop(1) skips the first emission of changes; if that flow replays the current session on
        // collection, as a StateFlow does, the startup state survives. Each later session change
        // cancels both jobs and resets to a default state without reloading the overview.
        viewModelScope.launch {
            sessionStore.changes
                .drop(1)
                .collect {
                    overviewJob?.cancel()
                    generateJob?.cancel()
                    state.value = Part2UiState()
                }
        }
    }

    private fun createInitialState(): Part2UiState {
        // Only a logged-in session gets an overview at startup, read through the non-suspending
        // getOverview; otherwise the screen starts with none until loadOverview runs.
        val overview = if (sessionStore.isLoggedIn) repository.getOverview() else null
        return Part2UiState(overview = overview)
    }

    /**
     * selectedTrack is read inside the coroutine, so a track that selectOverviewCode set just
     * before this call is the one fetched; a null track asks for "auto". onFailure runs only for
     * real failures, not when a newer call cancels this one.
     */
    fun loadOverview(onFailure: (() -> Unit)? = null) {
        overviewJob?.cancel()
        state.update { it.copy(overviewLoading = true) }
        overviewJob = viewModelScope.launch {
            try {
                var code = state.value.selectedTrack
                var overview: Part2Overview = repository.fetchOverview(code ?: "auto")
                // A saved track without usable content falls back to the automatic choice.
                if (code != null && !overview.available && !Part2Drafts.hasContent(overview)) {
                    // The cleared code is also written to selectedTrack below, so a saved track
                    // whose overview is unavailable and empty ends up showing the "auto" overview
                    // with no track selected.
                    code = null
                    overview = repository.fetchOverview("auto")
                }
                state.update {
                    it.copy(
                        overview = overview,
                        overviewLoading = false,
                        overviewError = null,
                        selectedTrack = code,
                        trackSwitching = false,
                    )
                }
            } catch (error: CancellationException) {
                // Rethrown so that coroutine cancellation propagates; without it the Throwable
                // branch below would record a cancelled load as an overview error. The same guard
                // precedes each catch-all in this class.
                throw error
            } catch (error: Throwable) {
                state.update {
                    it.copy(
                        overviewLoading = false,
                        overviewError = error.readableMessage(),
                        trackSwitching = false,
                    )
                }
                // Called after the state update, so a rollback from selectOverviewCode applies on
                // top of overviewLoading already being false.
                onFailure?.invoke()
            }
        }
    }

    /**
     * On failure, a scheme with nothing to show gets an entry in detailErrors, while one already
     * showing a detail keeps it and surfaces a message only when showError is true; reloadScheme
     * passes true, and background refreshes pass false and stay silent.
     */
    private suspend fun loadSchemeDetail(schemeId: Long, showError: Boolean) {
        ensureSchemeDetail(schemeId)
        state.update { it.copy(detailErrors = it.detailErrors - schemeId) }
        try {
            val detail = repository.fetchScheme(schemeId)
            state.update { it.copy(details = it.details + (schemeId to detail)) }
            // After the detail is stored, any prefill values derived from it are merged into the
            // scheme's draft in state.
            cacheSchemeDetail(schemeId, detail)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (state.value.details[schemeId] == null) {
                state.update { it.copy(detailErrors = it.detailErrors + (schemeId to e.readableMessage())) }
            } else if (showError) {
                setErrorMessage(e.readableMessage())
            }
        }
    }

    /**
     * Fills state from the repository's local copy only when no detail is loaded; a loaded detail
     * is never replaced here, and a null local result leaves state unchanged.
     */
    fun ensureSchemeDetail(schemeId: Long) {
        if (state.value.details[schemeId] == null) {
            repository.getScheme(schemeId)?.let { detail ->
                state.update { it.copy(details = it.details + (schemeId to detail)) }
                cacheSchemeDetail(schemeId, detail)
            }
        }
    }

    /**
     * Ignored when logged out or when the code is already selected. A local overview for the new
     * code is shown at once with trackSwitching false; with none, trackSwitching is set and the
     * old overview stays visible while loading.
     */
    fun selectOverviewCode(code: String) {
        val current = state.value
        if (sessionStore.isLoggedIn && code != current.selectedTrack) {
            val previous = current.selectedTrack
            val cached = repository.getOverview(code)
            state.update { it.copy(selectedTrack = code, trackSwitching = cached == null, overview = cached ?: it.overview) }
            loadOverview(
                if (cached != null) {
                    // With a local overview present, a failed load keeps the new track and relies
                    // on overviewError; only without one is the previous track restored and a
                    // message shown.
                    null
                } else {
                    { state.update { it.copy(selectedTrack = previous, message = "切换失败，请稍后再试") } }
                },
            )
        }
    }

    fun reloadScheme(schemeId: Long) {
        viewModelScope.launch { loadSchemeDetail(schemeId, true) }
    }

    fun currentDraft(schemeId: Long): Map<String, String> {
        val draft = state.value.drafts[schemeId] ?: emptyMap()
        // A normalized copy, computed against the scheme detail when it is loaded and against null
        // otherwise, goes to state and repository; the returned map is the draft as read before
        // that write.
        persistDraft(schemeId, Part2Drafts.normalizeDraft(state.value.details[schemeId], draft))
        return draft
    }

    fun sessionUserId(): Long? = Part2Drafts.userIdOf(sessionStore.currentUser())

    fun clearErrorMessage() {
        state.update { it.copy(message = null) }
    }

    fun deleteHistoryItem(item: Part2HistoryItem) {
        viewModelScope.launch {
            try {
                // The server delete runs first; if it fails, local state is left untouched and
                // only a message is shown.
                repository.clearAdaptations(item.materialId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                setErrorMessage(e.readableMessage())
                return@launch
            }
            // Adaptation keys start with the material id followed by a dot.
            val keyPrefix = "${item.materialId}."
            state.update { current ->
                current.copy(
                    history = current.history.filterNot { it.materialId == item.materialId },
                    materials = current.materials - item.materialId,
                    调整 = current.调整.filterKeys { !it.startsWith(keyPrefix) },
                    message = "已删除这一版",
                )
            }
            // Only a scheme whose loaded detail points at the deleted material is refetched,
            // without showing errors.
            if (state.value.details[item.schemeId]?.material?.id == item.materialId) {
                loadSchemeDetail(item.schemeId, false)
            }
            reloadOverviewIfNeeded()
        }
    }

    /**
     * Returns at once while any task is running. previousMaterialId is captured before launching
     * so the recovery path below can tell a newly produced material from the one the scheme
     * already had.
     */
    fun generateMaterial(schemeId: Long) {
        if (state.value.running != null) return
        val prefill = Part2Drafts.trimStrings(state.value.drafts[schemeId])
        val previousMaterialId = state.value.details[schemeId]?.material?.id
        state.update {
            it.copy(
                running = RunningTask(RunningTask.TaskKind.MaterialTaskKind(schemeId)),
                error = null,
            )
        }
        generateJob = viewModelScope.launch {
            try {
                // Only the submit is retried here; failures while polling go to the recovery block
                // of awaitTask instead.
                val taskId = retryWithBackoff { repository.submitMaterial(schemeId, prefill) }
                // Passes 240 as the poll limit. If polling throws, the scheme is refetched: a
                // material id other than previousMaterialId means the task finished anyway, so
                // with previous 7 and now 9, material 9 is fetched; an unchanged or absent id
                // yields null and the polling error is rethrown.
                val material = awaitTask(
                    taskId,
                    "生成失败，请稍后重试",
                    240,
                    { repository.cacheMaterialFromTask(it) },
                    {
                        val summary = repository.fetchScheme(schemeId).material
                        if (summary != null && summary.id != previousMaterialId) {
                            repository.fetchMaterial(summary.id)
                        } else {
                            null
                        }
                    },
                ) ?: return@launch
                val materialId = material.summary.id
                // The draft is removed from repository and state once it has produced a material;
                // historyLoaded is reset so the history list counts as stale.
                repository.removeDraft(schemeId)
                state.update {
                    it.copy(
                        drafts = it.drafts - schemeId,
                        materials = it.materials + (materialId to material),
                        historyLoaded = false,
                        running = null,
                    )
                }
                loadSchemeDetail(schemeId, false)
                // Opens the new material only if the user is still on this scheme or has no route;
                // see queueMaterialRoute.
                queueMaterialRoute(schemeId, materialId)
                reloadOverviewIfNeeded()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                state.update {
                    // Network failures get a dedicated message instead of the exception's text;
                    // other errors go through readableMessage.
                    it.copy(
                        error = if (isNetworkError(e)) {
                            "网络连接中断了。素材会在服务器上继续生成，网络恢复后重新进入这套方案就能看到，不用重新生成。"
                        } else {
                            e.readableMessage()
                        },
                    )
                }
            } finally {
                // Runs on success, failure and cancellation alike, but clears running only while
                // it is still a material task, so an adaptation task started meanwhile is not
                // wiped.
                state.update { current ->
                    if (current.running?.kind is RunningTask.TaskKind.MaterialTaskKind) {
                        current.copy(running = null)
                    } else {
                        current
                    }
                }
            }
        }
    }

    fun reloadMaterial(materialId: Long) {
        viewModelScope.launch { loadMaterialDetail(materialId) }
    }

    /**
     * Shows the local copy first when nothing is loaded, then refetches; success also clears the
     * material's error, while failure records one only when there is still nothing to display.
     */
    private suspend fun loadMaterialDetail(materialId: Long) {
        if (state.value.materials[materialId] == null) {
            repository.getMaterial(materialId)
                ?.let { cached -> state.update { it.copy(materials = it.materials + (materialId to cached)) } }
        }
        try {
            val material = repository.fetchMaterial(materialId)
            state.update { it.copy(materials = it.materials + (materialId to material), materialErrors = it.materialErrors - materialId) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (state.value.materials[materialId] == null) {
                state.update { it.copy(materialErrors = it.materialErrors + (materialId to e.readableMessage())) }
            }
        }
    }

    fun loadHistory(reset: Boolean) {
        val current = state.value
        // Skips while a page is loading, and when appending after the server reported no more
        // pages; a reset ignores hasMoreHistory.
        if (current.loadingHistory || (!reset && !current.hasMoreHistory)) return
        state.update { it.copy(loadingHistory = true) }
        viewModelScope.launch {
            try {
                // The offset is the number of entries already held and the page size is 20: with
                // 40 loaded the next call asks for offset 40, a reset for 0. The offset uses the
                // snapshot taken before launch, the merge below uses the latest state.
                val page: Part2HistoryPage = repository.fetchPage(if (reset) 0 else current.history.size, 20)
                state.update { latest ->
                    val history = if (reset) {
                        page.items
                    } else {
                        // Entries whose materialId is already listed are dropped, so a page
                        // overlapping loaded entries adds no duplicates.
                        val seen = latest.history.map { it.materialId }.toSet()
                        latest.history + page.items.filter { it.materialId !in seen }
                    }
                    latest.copy(
                        history = history,
                        hasMoreHistory = page.hasMore,
                        loadingHistory = false,
                        historyLoaded = true,
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                state.update { it.copy(loadingHistory = false, message = e.readableMessage()) }
            }
        }
    }

    fun loadAdaptationDetail(schemeId: Long, materialId: Long, qid: String) {
        val current = state.value
        if (current.running != null) return
        // The revision key addresses this material and question both in 调整 and in
        // qidAdaptFetching.
        val revision = Part2Drafts.buildRevision(materialId, qid)
        val cached = current.调整[revision] ?: repository.getAdaptation(materialId, qid)
        // A stored adaptation with at least one section is shown directly; a missing or
        // section-less one triggers loading and, if needed, generation.
        if (cached == null || cached.adaptation.sections.isEmpty()) {
            state.update { it.copy(qidAdaptFetching = it.qidAdaptFetching + revision, error = null) }
            // Stored in generateJob so popRoute and the session reset can cancel it even before
            // generateAdaptation sets running.
            generateJob = viewModelScope.launch {
                try {
                    // Scheme and material details are loaded first so generateAdaptation can read
                    // the material summary from state.
                    if (state.value.details[schemeId] == null) loadSchemeDetail(schemeId, false)
                    if (state.value.materials[materialId] == null) loadMaterialDetail(materialId)
                    generateAdaptation(schemeId, materialId, qid, revision)
                } finally {
                    // Clears the fetching mark on every exit, including cancellation;
                    // generateAdaptation may already have removed it when it started a task.
                    state.update { it.copy(qidAdaptFetching = it.qidAdaptFetching - revision) }
                }
            }
            return
        }
        state.update { it.copy(调整 = it.调整 + (revision to cached)) }
    }

    fun clearAdaptationError() {
        state.update { it.copy(error = null) }
    }

    fun regenerateAdaptation(schemeId: Long, materialId: Long, qid: String) {
        // Goes through the same path, so a stored non-empty adaptation is shown again rather than
        // resubmitted.
        clearAdaptationError()
        loadAdaptationDetail(schemeId, materialId, qid)
    }

    /**
     * With route [SchemeKey(3)] and scheme 3, MaterialKey(3, m) is pushed; with an empty route
     * both keys are set; if the user has moved elsewhere, the route is left alone and only a
     * message is shown.
     */
    private fun queueMaterialRoute(schemeId: Long, materialId: Long) {
        val current = state.value.route
        if (current.lastOrNull() == RequestKey.SchemeKey(schemeId)) {
            pushRoute(RequestKey.MaterialKey(schemeId, materialId))
            return
        }
        if (current.isEmpty()) {
            state.update {
                it.copy(
                    route = listOf(
                        RequestKey.SchemeKey(schemeId),
                        RequestKey.MaterialKey(schemeId, materialId),
                    ),
                )
            }
            return
        }
        setErrorMessage("素材已生成，回到这套方案就能看到")
    }

    fun replaceRoute(route: RequestKey) {
        state.update { current ->
            if (current.route.isEmpty()) current
            else current.copy(route = current.route.dropLast(1) + route)
        }
    }

    fun addHistoryRoutes(item: Part2HistoryItem) {
        state.update {
            // Replaces the whole stack, so entering from history yields the scheme and then the
            // material.
            it.copy(route = listOf(RequestKey.SchemeKey(item.schemeId), RequestKey.MaterialKey(item.schemeId, item.materialId)))
        }
    }

    fun pushRoute(route: RequestKey) {
        state.update { it.copy(route = it.route + route) }
    }

    fun popRoute() {
        // Popping an empty route leaves it empty, since dropLast on an empty list returns an empty
        // list.
        val top = state.value.route.lastOrNull()
        val running = state.value.running
        // Leaving an adaptation page stops its running adaptation task.
        if (top is RequestKey.AdaptKey && (running == null || running.kind is RunningTask.TaskKind.AdaptTaskKind)) {
            // Cancelled also when running is null, which covers an adaptation load launched but
            // not yet at its task; a running material task is neither cancelled nor cleared.
            generateJob?.cancel()
            state.update {
                it.copy(route = it.route.dropLast(1), running = if (running != null) null else it.running)
            }
        } else {
            state.update { it.copy(route = it.route.dropLast(1)) }
        }
    }

    fun saveDraft(schemeId: Long, draft: Map<String, String>) {
        persistDraft(schemeId, draft)
    }

    fun setAnswerText(schemeId: Long, index: Int, text: String) {
        val d = state.value.drafts[schemeId].orEmpty()
        // Entries are keyed by the index as a string, so index 2 writes key "2", replacing any
        // earlier text for it.
        persistDraft(schemeId, d + (index.toString() to text))
    }

    private fun persistDraft(schemeId: Long, prefill: Map<String, String>) {
        // State is written first, then the repository, so the screen and the stored draft hold the
        // same map.
        state.update { it.copy(drafts = it.drafts + (schemeId to prefill)) }
        repository.saveDraft(schemeId, prefill)
    }

    fun setErrorMessage(message: String) {
        state.update { it.copy(message = message) }
    }

    fun setSchemeDetailFlag(schemeId: Long, flag: Boolean) {
        // Ignored until the scheme detail is loaded; otherwise the draft is replaced wholesale by
        // the result of Part2Drafts.fillFromReadiness.
        val detail = state.value.details[schemeId] ?: return
        persistDraft(schemeId, Part2Drafts.fillFromReadiness(detail, flag))
    }

    private fun isNetworkError(error: Throwable): Boolean {
        return error is IOException
    }

    fun reloadOverviewIfNeeded() {
        // Skipped while a load is in flight, since loadOverview would cancel and restart it.
        if (sessionStore.isLoggedIn && !state.value.overviewLoading) {
            loadOverview()
        }
    }

    private fun Throwable.readableMessage(): String {
        // UserMessageException carries its own text; SseException and every other error map to
        // fixed text or to the fallback from ErrorMessages.
        return when (this) {
            is UserMessageException -> userMessage
            is SseException -> "数据格式异常"
            else -> ErrorMessages.messageOrFallback(this, "网络不可用，请稍后重试")
        }
    }

    // Retries network failures twice, two seconds apart, showing the attempt on the running task.
    private suspend fun <T> retryWithBackoff(block: suspend () -> T): T {
        // Attempt 1 fails, the note shows 1, wait 2000 ms; attempt 2 fails, note 2, wait; attempt
        // 3 fails and its IOException is rethrown. Any other exception, including cancellation
        // during delay, propagates at once, and success clears the note. Notes are written only
        // while running is non-null.
        var retries = 0
        while (true) {
            try {
                val result = block()
                state.update {
                    it.copy(running = it.running?.copy(note = null))
                }
                return result
            } catch (e: IOException) {
                if (retries >= 2) {
                    throw e
                }
                retries++
                state.update {
                    it.copy(running = it.running?.copy(note = "网络不稳定，正在重新连接（第 $retries 次）"))
                }
                delay(2000)
            }
        }
    }

    private fun setProgress(phase: Int, note: String?) {
        // The phase is kept in running.elapsed; with no running task the update leaves running
        // null.
        state.update {
            it.copy(running = it.running?.copy(elapsed = phase, note = note))
        }
    }

    // Polls a server task; on a polling failure the recover block may still supply the result.
    private suspend fun <T> awaitTask(
        taskId: String,
        failureMessage: String,
        maxPolls: Int,
        parse: (Part2TaskState) -> T?,
        recover: suspend () -> T?,
    ): T? {
        // Every null return has already stored an error in state, so callers just stop. Recovery
        // is tried only when polling throws; if it also yields null, the polling error is rethrown
        // to the caller's catch.
        val taskState = try {
            repository.awaitTaskState(taskId, maxPolls) { phase, note -> setProgress(phase, note) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return recover() ?: throw e
        }
        // Only a COMPLETED status with a result is parsed; any other status, or a missing result,
        // stores the task's own error or failureMessage.
        if (taskState.status == "COMPLETED" && taskState.result != null) {
            val parsed = parse(taskState)
            if (parsed == null) {
                state.update { it.copy(error = "数据格式异常") }
                return null
            }
            return parsed
        }
        state.update { it.copy(error = taskState.error ?: failureMessage) }
        return null
    }

    private suspend fun generateAdaptation(schemeId: Long, materialId: Long, qid: String, revision: String) {
        // For an example material, or a question already adapted, the existing adaptation is
        // fetched instead of generated. A failed fetch ends with an error for example materials
        // but falls through to a new submission for other materials.
        val summary: Part2MaterialSummary? = state.value.materials[materialId]?.summary
        if (summary != null && (summary.isExample || qid in summary.adaptedQids)) {
            try {
                cacheAdaptationDetail(materialId, repository.fetchAdaptation(materialId, qid))
                return
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (summary.isExample) {
                    state.update {
                        it.copy(
                            error = if (isNetworkError(e)) {
                                e.readableMessage()
                            } else {
                                "这道题的示范改编还没上架。可以先看万能素材，或用自己的故事生成一版再改编。"
                            },
                        )
                    }
                    return
                }
            }
        }
        // Progress moves from the fetching mark to running, which now tracks this adaptation.
        state.update {
            it.copy(
                qidAdaptFetching = it.qidAdaptFetching - revision,
                running = RunningTask(RunningTask.TaskKind.AdaptTaskKind(materialId, qid)),
            )
        }
        try {
            // The submit may return the adaptation directly, or a task id polled with a limit of
            // 200, whose recovery reads the adaptation straight from the server; returning neither
            // stores an error.
            val submit: Part2AdaptSubmit = retryWithBackoff { repository.submitAdaptation(materialId, qid, false) }
            val taskId = submit.taskId
            val detail = submit.adaptation ?: if (taskId != null) {
                awaitTask(
                    taskId,
                    "改编失败，请稍后重试",
                    200,
                    { repository.cacheAdaptationFromTask(materialId, it) },
                    { repository.fetchAdaptation(materialId, qid) },
                ) ?: return
            } else {
                state.update { it.copy(error = "服务端未返回任务") }
                return
            }
            cacheAdaptationDetail(materialId, detail)
            // running is cleared before the refreshes, so the progress state ends while material
            // and scheme details reload without error messages.
            state.update { it.copy(historyLoaded = false, running = null) }
            loadMaterialDetail(materialId)
            loadSchemeDetail(schemeId, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            state.update {
                it.copy(
                    error = if (isNetworkError(e)) {
                        "网络连接中断了。改编会在服务器上继续，网络恢复后点「再试一次」直接取结果，不会重复生成。"
                    } else {
                        e.readableMessage()
                    },
                )
            }
        } finally {
            // As for materials, running is cleared only while it is still an adaptation task.
            state.update { current ->
                if (current.running?.kind is RunningTask.TaskKind.AdaptTaskKind) {
                    current.copy(running = null)
                } else {
                    current
                }
            }
        }
    }

    /**
     * Keyed by the detail's own qid, so the entry matches what loadAdaptationDetail looks up for
     * that question.
     */
    fun cacheAdaptationDetail(materialId: Long, detail: Part2AdaptationDetail) {
        repository.saveAdaptation(materialId, detail)
        state.update { it.copy(调整 = it.调整 + (Part2Drafts.buildRevision(materialId, detail.qid) to detail)) }
    }

    /**
     * Loads the scheme if missing and returns an empty map if it is still absent. For each
     * question, in detail order, whose qid the material has adapted, a network fetch is tried,
     * then the copy in state, then the repository's; questions with none are left out. The state
     * snapshot is taken once, before the loop.
     */
    suspend fun collectQuestionDetails(schemeId: Long, materialId: Long): Map<String, Any> {
        if (state.value.details[schemeId] == null) loadSchemeDetail(schemeId, false)
        val current = state.value
        val detail = current.details[schemeId] ?: return emptyMap()
        val adaptedQids = current.adaptedQids(materialId)
        val result = LinkedHashMap<String, Any>()
        for (question in detail.questions) {
            if (question.qid !in adaptedQids) continue
            val fetched = try {
                repository.fetchAdaptation(materialId, question.qid)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
            val adaptation = fetched
                ?: current.cachedAdaptation(materialId, question.qid)
                ?: repository.getAdaptation(materialId, question.qid)
            if (adaptation != null) {
                result[question.qid] = adaptation.adaptation
            }
        }
        return result
    }

    fun retryMaterialLoad(materialId: Long) {
        reloadMaterial(materialId)
    }

    private fun cacheSchemeDetail(schemeId: Long, detail: Part2SchemeDetail) {
        // Prefill is picked from the detail, the draft in state and the stored draft; a null pick
        // leaves drafts unchanged, and the result goes to state only, not to the repository.
        val prefill = Part2Drafts.pickPrefillValues(detail, state.value.drafts[schemeId], repository.getDraft(schemeId))
        if (prefill != null) {
            state.update { it.copy(drafts = it.drafts + (schemeId to prefill)) }
        }
    }

    fun markPageViewed(page: TourPage) {
        // The flag is written in a separate coroutine, so it need not be set yet when this
        // returns.
        viewModelScope.launch {
            tourPreferences.setPageFlag(page.tourKey)
        }
    }

    /**
     * Reports whether the flag that markPageViewed writes for this page's tourKey is set.
     */
    suspend fun fetchPageContent(page: TourPage) = tourPreferences.isPageFlagSet(page.tourKey)
}
