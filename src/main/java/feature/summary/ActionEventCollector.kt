/*
 * Collects exam payloads, opens each one as an exam through the view model, then clears the shared
 * payload bus.
 */
package feature.summary

import kotlinx.coroutines.flow.FlowCollector
import app.dralelor.ExamPayloadBus

internal class ActionEventCollector(
    private val viewModel: PracticeViewModel,
) : FlowCollector<ExamPayloadBus.Payload> {
    override suspend fun emit(payload: ExamPayloadBus.Payload) {
        viewModel.handleIntent(SummaryIntent.OpenDraleLor(payload.record, payload.examNumber))
        ExamPayloadBus.INSTANCE.clear()
    }
}
