package feature.summary

import com.solvanix.android.core.model.DraleLor

/**
 * The name the route's collectors and gestures use for [ReviewAction]; they build its cases
 * through these, with the report's ordered ids called practiceIds.
 */
object SummaryIntent {
    val CloseReport = ReviewAction.CloseReport

    fun OpenReport(practiceId: String, practiceIds: List<String> = emptyList()) = ReviewAction.OpenReport(practiceId, practiceIds)

    fun OpenDraleLor(record: DraleLor, examNumber: Int) = ReviewAction.OpenDraleLor(record, examNumber)
}
