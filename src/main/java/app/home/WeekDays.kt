package app.home

import com.solvanix.android.core.model.DailyPlanWeekDay
import java.time.DayOfWeek
import java.time.LocalDate

/** The dashboard's week strip: Monday to Sunday of the current week, as the plan service counts it. */
object WeekDays {
    private val SHORT_NAMES = listOf("一", "二", "三", "四", "五", "六", "日")

    /** One cell per day of [today]'s week; plan flags come from the entry of [weekStatus] with that date. */
    @JvmStatic
    fun buildWeekDates(today: LocalDate, selectedDate: LocalDate, weekStatus: List<DailyPlanWeekDay>): List<WeekDayUi> {
        val statusByDate = weekStatus.associateBy { it.date }
        val monday = today.with(DayOfWeek.MONDAY)
        return (0L until 7L).map { offset ->
            val date = monday.plusDays(offset)
            val status = statusByDate[date.toString()]
            WeekDayUi(
                date,
                SHORT_NAMES[offset.toInt()],
                date == today,
                date == selectedDate,
                status?.hasPlan == true,
                status?.isCompleted == true,
            )
        }
    }
}
