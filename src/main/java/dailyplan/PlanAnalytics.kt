package dailyplan

import com.solvanix.android.core.model.DailyPlanResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Carries the plan page's changes to the home dashboard. The latest change stays pending until
 * the dashboard marks it handled, so a dashboard that starts collecting later still receives it.
 */
object PlanAnalytics {
    /** The plan of [date] (yyyy-MM-dd; null means today) as the plan page last saw it. */
    data class Event(val date: String?, val plan: DailyPlanResponse?)

    private val pending = MutableStateFlow<Event?>(null)

    val events: Flow<Event> = pending.filterNotNull()

    fun record(date: String?, plan: DailyPlanResponse?) {
        pending.value = Event(date, plan)
    }

    fun markHandled() {
        pending.value = null
    }
}
