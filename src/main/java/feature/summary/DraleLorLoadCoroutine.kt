/*
 * Loads the exam's detail from the view model, then passes it with the exam and part number to the
 * shared formatter's mock report builder.
 */
package feature.summary

import com.solvanix.android.core.model.DraleLor

internal class DraleLorLoadCoroutine(
    private val exam: DraleLor,
    private val partNumber: Int,
    private val viewModel: PracticeViewModel,
) {
    suspend fun runSuspend(): Any =
        ReportFormatter.INSTANCE.buildMockReport(exam, partNumber, viewModel.loadDraleLorDetail(exam))
}
