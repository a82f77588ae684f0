/*
 * Adapts the Java BriroNiaUiState and a few other Java types to the names that the Part 2
 * ViewModel, screens, tour and export code call. Nothing here computes: each alias, property and
 * function forwards to one Java getter, method or constructor. As a result, two names can read the
 * same value, as with adaptedQids and materialAdaptationIds, or cachedAdaptation and
 * adaptationDetail. The factory and copy pass fields by position, so their order has to follow the
 * Java side. copy's parameter names differ from the Java properties, and the read-only properties
 * after it match those names.
 */
package brironia

import app.consent.SessionStore
import app.dictionary.Part2AdaptGroup
import app.pdf.PdfExportDocument
import com.solvanix.android.core.model.Part2AdaptStats
import com.solvanix.android.core.model.Part2Adaptation
import com.solvanix.android.core.model.Part2CueBullet
import com.solvanix.android.core.model.Part2AdaptationDetail
import com.solvanix.android.core.model.Part2HistoryItem
import com.solvanix.android.core.model.Part2MaterialDetail
import com.solvanix.android.core.model.Part2Overview
import com.solvanix.android.core.model.Part2SchemeDetail

// The Part 2 state is the Java BriroNiaUiState. The ViewModel knows it as Part2UiState and the
// screens as SchemeState; these give it the names and the named, defaulted form they use.

typealias Part2UiState = BriroNiaUiState

/**
 * A second name for the same class, so a value moves between the ViewModel and the screens with no
 * conversion.
 */
typealias SchemeState = BriroNiaUiState

/** Every field at its default except the overview. */
fun Part2UiState(overview: Part2Overview? = null): BriroNiaUiState =
    BriroNiaUiState(
        emptyList<RequestKey>(), overview, false, null, null, false, emptyMap<Long, Part2SchemeDetail>(),
        emptyMap<Long, Map<String, String>>(), emptyMap<Long, Part2MaterialDetail>(), emptyMap<Long, String>(),
        emptyMap<String, Part2AdaptationDetail>(), emptySet<String>(), emptyList<Part2HistoryItem>(), false, false,
        false, null, null, emptyMap<Long, String>(), null, false, 0x1FFFFD, null,
    )

/**
 * Defaults read the Java properties (path, adaptations, taskError, toast and the rest), so
 * state.copy(error = null) clears taskError and keeps every other field. The body adds the
 * receiver's localVip as a 21st argument. So localVip cannot be changed through this function, and
 * the call cannot resolve back to it.
 */
fun BriroNiaUiState.copy(
    route: List<RequestKey> = this.path,
    overview: Part2Overview? = this.overview,
    overviewLoading: Boolean = this.overviewLoading,
    overviewError: String? = this.overviewError,
    selectedTrack: String? = this.selectedTrack,
    trackSwitching: Boolean = this.trackSwitching,
    details: Map<Long, Part2SchemeDetail> = this.details,
    drafts: Map<Long, Map<String, String>> = this.drafts,
    materials: Map<Long, Part2MaterialDetail> = this.materials,
    materialErrors: Map<Long, String> = this.materialErrors,
    调整: Map<String, Part2AdaptationDetail> = this.adaptations,
    qidAdaptFetching: Set<String> = this.adaptFetching,
    history: List<Part2HistoryItem> = this.history,
    hasMoreHistory: Boolean = this.historyHasMore,
    loadingHistory: Boolean = this.historyLoading,
    historyLoaded: Boolean = this.historyLoaded,
    running: RunningTask? = this.running,
    error: String? = this.taskError,
    detailErrors: Map<Long, String> = this.detailErrors,
    message: String? = this.toast,
) = copy(
    route, overview, overviewLoading, overviewError, selectedTrack, trackSwitching, details, drafts, materials,
    materialErrors, 调整, qidAdaptFetching, history, hasMoreHistory, loadingHistory, historyLoaded, running, error,
    detailErrors, message, localVip,
)

/**
 * Like the six properties after it, gives the read side the same name as a copy parameter, so code
 * can read route and write copy(route = …).
 */
val BriroNiaUiState.route: List<RequestKey> get() = path

val BriroNiaUiState.调整: Map<String, Part2AdaptationDetail> get() = adaptations

val BriroNiaUiState.qidAdaptFetching: Set<String> get() = adaptFetching

val BriroNiaUiState.error: String? get() = taskError

val BriroNiaUiState.message: String? get() = toast

val BriroNiaUiState.loadingHistory: Boolean get() = historyLoading

val BriroNiaUiState.hasMoreHistory: Boolean get() = historyHasMore

/**
 * Makes the same call as materialAdaptationIds below; both return getMaterialAdaptationIds for the
 * given material.
 */
fun BriroNiaUiState.adaptedQids(materialId: Long): Set<String> = getMaterialAdaptationIds(materialId)

fun BriroNiaUiState.cachedAdaptation(materialId: Long, qid: String): Part2AdaptationDetail? = getAdaptation(materialId, qid)

val TourPage.tourKey: String get() = pageKey

internal val SessionStore.isLoggedIn: Boolean get() = isLoggedIn()

internal fun SessionStore.currentUser(): Long? = getUserId()

/** The signed-in user's id, as the export footer reads it. */
val AdaptationViewModel.userId: Long? get() = sessionUserId()

/**
 * Reflects only the overview load; history loading and track switching each have their own flag.
 */
val BriroNiaUiState.isLoading: Boolean get() = overviewLoading

val BriroNiaUiState.isSwitchingTrack: Boolean get() = trackSwitching

/**
 * Passes the overview explicitly instead of reading this.overview, so the caller picks which
 * overview is checked.
 */
fun BriroNiaUiState.hasVipAccess(overview: Part2Overview): Boolean = isVip(overview)

val Part2HistoryItem.isRetired: Boolean get() = retired

fun BriroNiaUiState.materialAdaptationIds(materialId: Long): Set<String> = getMaterialAdaptationIds(materialId)

fun AdaptationViewModel.onRetryLoad(materialId: Long) = retryMaterialLoad(materialId)

fun AdaptationViewModel.clearTaskError() = clearAdaptationError()

/** Swaps the page on top for another version's material. */
fun AdaptationViewModel.openMaterial(key: RequestKey.MaterialKey) = replaceRoute(key)

fun BriroNiaUiState.adaptationDetail(materialId: Long, qid: String): Part2AdaptationDetail? = getAdaptation(materialId, qid)

val BriroNiaUiState.schemes: Map<Long, Part2SchemeDetail> get() = details

/**
 * Hands the text to setErrorMessage; there is no separate toast setter here.
 */
fun AdaptationViewModel.showToast(text: String) = setErrorMessage(text)

fun AdaptationViewModel.retryAdaptationDetail(schemeId: Long, materialId: Long, qid: String) =
    regenerateAdaptation(schemeId, materialId, qid)

val Part2Adaptation.groupBulletsBySection: List<Part2AdaptGroup> get() = groupBulletsBySection()

val Part2Adaptation.uncoveredBullets: List<Part2CueBullet> get() = uncoveredBulletEntries

val Part2AdaptStats.keptShare: Double get() = keptShare()

val Part2AdaptStats.moved: Int get() = movedSections

/** The copied text of one question's adaptation. */
object Part2AdaptCopy {
    /**
     * includeZh is passed straight through, and Part2SpokenTextBuilder is reached through its
     * INSTANCE field.
     */
    fun fullText(adaptation: Part2Adaptation, titleCn: String, titleEn: String, includeZh: Boolean): String =
        Part2SpokenTextBuilder.INSTANCE.buildAdaptationText(adaptation, titleCn, titleEn, includeZh)
}

/** One question's adaptation as a PDF card. */
suspend fun buildAdaptationPdf(adaptation: Part2Adaptation, titleCn: String, titleEn: String, scheme: Part2SchemeDetail?): PdfExportDocument =
    ExportInvoker(adaptation, titleCn, titleEn, scheme).invoke()
