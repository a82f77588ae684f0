/*
 * Defines every action the review screen can emit as one sealed interface, so a when over
 * ReviewAction can be checked for exhaustiveness without an else branch. Actions with no payload
 * are data objects, compared by type alone. The rest are data classes that carry the ids, text,
 * tab or filter they act on, and they get value equality from those fields.
 */
package feature.summary

import com.solvanix.android.core.model.DraleLor

sealed interface ReviewAction {
    data object Refresh : ReviewAction
    data object LoadMoreRecords : ReviewAction
    data object OpenPracticeHistory : ReviewAction
    data object ClosePracticeHistory : ReviewAction
    data class SelectTab(val tab: ExamMode) : ReviewAction
    data class SelectFilter(val filter: FilterOption) : ReviewAction
    data class SelectPartFilter(val filter: SummaryPart) : ReviewAction
    /**
     * Carries the ExamMode alongside the record id, so the same id under two tabs gives two
     * distinct, unequal actions.
     */
    data class TogglePin(val recordId: String, val tab: ExamMode) : ReviewAction
    data class DeleteRecord(val recordId: String) : ReviewAction
    /**
     * orderedIds defaults to an empty list, so a report can be requested with only a practiceId.
     */
    data class OpenReport(val practiceId: String, val orderedIds: List<String> = emptyList()) : ReviewAction
    /**
     * The exam number travels separately from the DraleLor record.
     */
    data class OpenDraleLor(val record: DraleLor, val examNumber: Int) : ReviewAction
    data class OpenDraleLorPartReport(val draleLorId: String, val questionId: String) : ReviewAction
    data object CloseReport : ReviewAction
    data object CloseDraleLor : ReviewAction
    data object EnterEditMode : ReviewAction
    data object ExitEditMode : ReviewAction
    /**
     * Holds a single practiceId per action, while SelectAllRecords and DeleteSelectedRecords carry
     * no ids at all.
     */
    data class ToggleRecordSelection(val practiceId: String) : ReviewAction
    data object SelectAllRecords : ReviewAction
    data object DeleteSelectedRecords : ReviewAction
    data object PracticeAgain : ReviewAction
    data object ToggleSearch : ReviewAction
    data class UpdateSearchQuery(val query: String) : ReviewAction
    data class ToggleRecordingPlayback(val audioUrl: String) : ReviewAction
    data object StopPlayback : ReviewAction
    data class TogglePlayPolished(val text: String) : ReviewAction
    data class ToggleTranslate(val text: String) : ReviewAction
    data class LookupWord(val word: String) : ReviewAction
    data class PronounceWord(val word: String) : ReviewAction
    data object DismissWord : ReviewAction
    data object ClearMessage : ReviewAction
}
