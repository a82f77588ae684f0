/*
 * Checks that visiblePracticeRecords puts pinned records first while each group keeps the order of
 * practiceRecords.
 */
package feature.summary

import com.solvanix.android.core.model.PracticeRecord
import org.junit.Assert.assertEquals
import org.junit.Test

class SummaryUiStateTest {
    @Test
    fun pinnedRecordsComeFirstAndEachGroupKeepsItsOrder() {
        val state = SummaryUiState(
            practiceRecords = listOf("a", "b", "c", "d").map { PracticeRecord(practiceId = it, category2 = "Part1") },
            pinnedPracticeIds = setOf("c", "b"),
        )
        // The pinned set lists c before b, but the output has b then c, following the list order,
        // and the unpinned a and d follow.
        assertEquals(listOf("b", "c", "a", "d"), state.visiblePracticeRecords.map { it.practiceId })
    }
}
