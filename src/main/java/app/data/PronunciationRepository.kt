package app.data

import com.solvanix.android.core.model.FollowReadResult
import com.solvanix.android.core.model.PronunciationReport
import java.io.File

/** The pronunciation report of one answered sub-question and the follow-read evaluation of its words. */
interface PronunciationRepository {
    /** The report for a practice-detail id. */
    suspend fun fetchWordDetail(id: Long): WordDetailResult

    /** Evaluates a follow-read recording of the word at [wordIndex] of the report [id]. */
    suspend fun fetchAttemptAudio(id: Long, wordIndex: Int, file: File): AudioResult
}

sealed interface WordDetailResult {
    data class Loaded(val report: PronunciationReport) : WordDetailResult

    /** The server answered but has no report for this answer. */
    data class Unavailable(val reason: String) : WordDetailResult

    /** The request itself failed. */
    data class Failed(val message: String) : WordDetailResult
}

sealed interface AudioResult {
    data class Ready(val result: FollowReadResult) : AudioResult

    /** There is no recording or report to evaluate against. */
    data class Missing(val message: String) : AudioResult

    /** The server refused the attempt, for example past the day's quota or without membership. */
    data class Rejected(val message: String) : AudioResult

    /** The request itself failed. */
    data class Error(val message: String) : AudioResult
}
