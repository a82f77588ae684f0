package com.solvanix.android

import kotlinx.coroutines.flow.FlowCollector
import app.dralelor.ExamPayloadBus

/**
 * Turns each ExamPayloadBus payload into a DraleLorReport destination. Nothing is filtered, so
 * every emission reaches onResult.
 */
internal class ResultCollector(
    private val onResult: (Destination.DraleLorReport) -> Unit,
) : FlowCollector<ExamPayloadBus.Payload> {

    override suspend fun emit(value: ExamPayloadBus.Payload) {
        onResult(
            Destination.DraleLorReport(
                value.record,
                value.examNumber,
            ),
        )
    }
}
