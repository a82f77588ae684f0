package brironia

/** Keys shared by the Part 2 state and its ViewModel. */
object SchemeHelper {
    /** The key of one question's adaptation of a material, "materialId.qid". */
    fun buildQid(materialId: Long, qid: String): String = "$materialId.$qid"

    /**
     * The date of a server timestamp ("2026-03-05T10:20:00"), as "3月5日 10:20" within
     * [currentYear] and "2025年3月5日" before it; null when there is no timestamp or it is not
     * one.
     */
    fun extractSegment(timestamp: String?, currentYear: Int): String? {
        val match = timestamp?.let { Regex("^(\\d{4})-(\\d{2})-(\\d{2})(?:[T ](\\d{2}):(\\d{2}))?").find(it) } ?: return null
        val (year, month, day, hour, minute) = match.destructured
        val date = "${month.toInt()}月${day.toInt()}日"
        return when {
            year.toInt() != currentYear -> "${year}年$date"
            hour.isEmpty() -> date
            else -> "$date $hour:$minute"
        }
    }
}

/** The material page's name for the timestamp format. */
object Part2DateFormatter {
    fun format(timestamp: String?, currentYear: Int): String? = SchemeHelper.extractSegment(timestamp, currentYear)
}
