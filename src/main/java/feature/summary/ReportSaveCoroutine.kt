/*
 * When run, builds a practice report from the given report through the shared report formatter.
 */
package feature.summary

import com.solvanix.android.core.model.PracticeReport

internal class ReportSaveCoroutine(
    private val report: PracticeReport,
) {
    suspend fun runSuspend(): Any = ReportFormatter.INSTANCE.buildPracticeReport(report)
}
