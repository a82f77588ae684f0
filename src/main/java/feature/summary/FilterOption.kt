package feature.summary

import java.time.LocalDate

/**
 * The time-range pills above both record lists. [value] is the records endpoints' `filter`
 * parameter; the mock exam list, which is fetched without it, is filtered here by [includes].
 */
enum class FilterOption(val label: String, val value: String, private val days: Long?) {
    ALL("全部", "all", null),
    WEEK("近7天", "week", 7),
    MONTH("近30天", "month", 30);

    /** A record dated "yyyy-MM-dd…" within the range; an undated record passes only ALL. */
    fun includes(dateText: String?, today: LocalDate): Boolean {
        val range = days ?: return true
        val date = dateText?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: return false
        return !date.isBefore(today.minusDays(range - 1))
    }
}
