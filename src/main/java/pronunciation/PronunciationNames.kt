package pronunciation

import com.solvanix.android.core.model.FollowReadResult
import com.solvanix.android.core.model.PronunciationReport

// The pronunciation states are Java classes; these give them the defaulted form and the copy the
// ViewModel uses.

/** Every field at its default. */
fun PronunciationUiState(): PronunciationUiState =
    PronunciationUiState(null, emptyMap<Long, String>(), emptyMap<Long, String>(), null, null, null, null, false, null, null, null, 0x7FF, null)

fun PronunciationUiState.copy(
    loadingId: Long? = this.loadingId,
    unavailable: Map<Long, String> = this.unavailable,
    errors: Map<Long, String> = this.errors,
    report: PronunciationReport? = this.report,
    selectedWordIndex: Int? = this.selectedWordIndex,
    playingWordIndex: Int? = this.playingWordIndex,
    standardWord: String? = this.standardWord,
    audioLoading: Boolean = this.audioLoading,
    toast: String? = this.toast,
    vipMessage: String? = this.vipMessage,
    followRead: FollowReadUiState? = this.followRead,
) = copy(loadingId, unavailable, errors, report, selectedWordIndex, playingWordIndex, standardWord, audioLoading, toast, vipMessage, followRead)

/** A follow-read over [items], at the first word, every other field at its default. */
fun FollowReadUiState(items: List<FollowReadItem>): FollowReadUiState =
    FollowReadUiState(items, 0, null, emptyMap<Int, FollowReadResult>(), emptyMap<Int, Double>(), null, null, false, false, 0x1FE, null)

fun FollowReadUiState.copy(
    index: Int = this.index,
    phase: FollowReadStep = this.phase,
    results: Map<Int, FollowReadResult> = this.results,
    best: Map<Int, Double> = this.best,
    message: String? = this.message,
    recordingStartedAt: Long? = this.recordingStartedAt,
    hasMyRecording: Boolean = this.hasMyRecording,
    playingMine: Boolean = this.playingMine,
) = copy(items, index, phase, results, best, message, recordingStartedAt, hasMyRecording, playingMine)
