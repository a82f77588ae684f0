package feature.summary

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.dictionary.DictionaryEntry
import com.solvanix.android.core.model.DraleLor
import com.solvanix.android.core.model.LearningStats
import com.solvanix.android.core.model.PracticeRecord
import com.solvanix.android.core.model.PracticeReport

/** What the learning report shows: the two record lists, their filters, the open reports and the stats. */
data class SummaryUiState(
    val selectedMode: ExamMode = ExamMode.PRACTICE,
    val selectedTopic: FilterOption = FilterOption.ALL,
    val selectedPart: SummaryPart = SummaryPart.ALL,
    /** The search card under the part pills is open. */
    val isPartFilterActive: Boolean = false,
    val searchQuery: String = "",
    val practiceRecords: List<PracticeRecord> = emptyList(),
    val draleLors: List<DraleLor> = emptyList(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val currentPage: Int = 1,
    val hasMore: Boolean = false,
    val pinnedPracticeIds: Set<String> = emptySet(),
    val pinnedDraleLorIds: Set<String> = emptySet(),
    val isSelectionMode: Boolean = false,
    val selectedRecordIds: Set<String> = emptySet(),
    val isDeleting: Boolean = false,
    val reportPracticeId: String? = null,
    val reportIds: List<String> = emptyList(),
    val report: PracticeReport? = null,
    val isReportLoading: Boolean = false,
    val openDraleLor: DraleLor? = null,
    val draleLorExamNumber: Int = 0,
    val draleLorPartReport: PracticeReport? = null,
    val isPartReportLoading: Boolean = false,
    val showPracticeHistory: Boolean = false,
    /** The question of the closed report to practise again; the route starts the practice. */
    val practiceAgainQuestionId: String? = null,
    val playingRecordingUrl: String? = null,
    val loadingTtsText: String? = null,
    val translations: Map<String, String> = emptyMap(),
    val translatingText: String? = null,
    val selectedWord: String? = null,
    val wordEntry: DictionaryEntry? = null,
    val isLookingUpWord: Boolean = false,
    val pronouncingWord: String? = null,
    val stats: LearningStats = LearningStats(),
    val message: String? = null,
) {
    /** Practice records of the selected part matching the search, pinned ones first. */
    val visiblePracticeRecords: List<PracticeRecord>
        get() {
            val query = searchQuery.trim()
            return practiceRecords
                .filter { selectedPart.matches(it.category2) }
                .filter { record ->
                    query.isEmpty() || listOfNotNull(record.questionTitle, record.questionTitleEn, record.questionId)
                        .any { it.contains(query, ignoreCase = true) }
                }
                .pinnedFirst(pinnedPracticeIds) { it.practiceId }
        }

    /** Mock exam records, pinned ones first. */
    val visibleDraleLors: List<DraleLor>
        get() = draleLors.pinnedFirst(pinnedDraleLorIds) { it.draleLorId }

    /** The ids the selection covers in the selected tab. */
    val visibleRecordIds: List<String>
        get() = when (selectedMode) {
            ExamMode.PRACTICE -> visiblePracticeRecords.mapNotNull { it.practiceId }
            ExamMode.MOCK -> visibleDraleLors.map { it.draleLorId }
        }
}

/** Pinned items move to the front; each group keeps its own order. */
private fun <T> List<T>.pinnedFirst(pinned: Set<String>, id: (T) -> String?): List<T> =
    sortedByDescending { id(it) in pinned }

/** The state the route's pieces read from the collected [SummaryUiState]. */
fun resolveSummaryState(state: State<SummaryUiState>): SummaryUiState = state.value

/** Stores the value a row's tap selects in the route's search state. */
fun updateQuery(searchState: MutableState<String?>, value: String?) {
    searchState.value = value
}
