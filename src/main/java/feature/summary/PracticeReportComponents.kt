package feature.summary

/** Pieces of the practice report shared by the screen and its PDF export. */
object PracticeReportComponents {
    /** The report's date line, or null when the time is missing or blank. */
    @JvmStatic
    fun formatDateText(time: String?): String? = ReportUtils.normalize(time).takeIf { it.isNotBlank() }
}
