package dailyplan

import app.network.ChatApi
import com.solvanix.android.core.model.AddDailyPlanTaskRequest

// The names DailyPlanRepository uses for the daily-plan endpoints and the add-task request.

internal suspend fun ChatApi.getTodayPlan() = getDailyPlanToday()

internal suspend fun ChatApi.getWeeklyPlans() = getDailyPlanWeek()

internal fun AddDailyPlanTaskRequest(questionId: String, part: Int, planDate: String?) =
    AddDailyPlanTaskRequest(questionId = questionId, part = part, date = planDate)
