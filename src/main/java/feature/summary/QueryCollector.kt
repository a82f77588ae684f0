/*
 * Collects pending report ids and opens a report for each id that is not blank.
 */
package feature.summary

import kotlinx.coroutines.flow.FlowCollector
import speaking.PendingReportBus

internal class QueryCollector(
    private val viewModel: PracticeViewModel,
) : FlowCollector<String> {
    override suspend fun emit(query: String) {
        if (query.isNotBlank()) {
            viewModel.handleIntent(SummaryIntent.OpenReport(practiceId = query))
        }
        // The bus is cleared for blank ids too, so a blank value is dropped without opening
        // anything.
        PendingReportBus.clear()
    }
}
