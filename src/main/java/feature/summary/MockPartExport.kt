package feature.summary

import com.solvanix.android.core.model.PracticeReport

/** One part of a mock exam as the PDF export shows it; [report] is null when the part has none. */
data class MockPartExport(
    val label: String,
    val description: String?,
    val band: Double?,
    val report: PracticeReport?,
)
