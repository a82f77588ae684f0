/*
 * Wraps each daily-plan call on ChatApi in runCatching and turns the server envelope into a Kotlin
 * Result. Every method checks the response code first and then unwraps data, so network
 * exceptions, non-200 codes and missing payloads all reach the caller as a failed Result instead
 * of being thrown. The repository keeps no state, so its methods can be called in any order.
 */
package dailyplan

import com.solvanix.android.core.model.AddDailyPlanTaskRequest
import com.solvanix.android.core.model.DailyPlanResponse
import com.solvanix.android.core.model.DailyPlanTask
import com.solvanix.android.core.model.DailyPlanWeekDay
import app.errors.Errors
import network.ChatApi

class DailyPlanRepository(private val api: ChatApi) {
    /**
     * Any code other than 200 fails with the server's msg, or with the fallback text when msg is
     * null. A 200 with null data still fails, so a successful Result always carries a plan.
     */
    suspend fun loadPlan(date: String): Result<DailyPlanResponse> {
        return runCatching {
            val response = api.getDailyPlanByDate(date)
            if (response.code != 200) {
                Errors.fail(response.msg ?: "学习计划加载失败")
            }
            response.data ?: Errors.fail("学习计划数据为空")
        }
    }

    suspend fun loadTodayPlan(): Result<DailyPlanResponse> {
        return runCatching {
            val response = api.getTodayPlan()
            if (response.code != 200) {
                Errors.fail(response.msg ?: "今日计划加载失败")
            }
            response.data ?: Errors.fail("今日计划为空")
        }
    }

    suspend fun loadWeeklyPlans(): Result<List<DailyPlanWeekDay>> {
        return runCatching {
            val response = api.getWeeklyPlans()
            if (response.code != 200) {
                Errors.fail(response.msg ?: "周计划加载失败")
            }
            // Unlike the other loaders, a null payload here is not an error: the caller gets an
            // empty week list.
            response.data ?: emptyList()
        }
    }

    suspend fun addTask(questionId: String, part: Int, date: String): Result<DailyPlanTask> {
        return runCatching {
            val response = api.addDailyPlanTask(AddDailyPlanTaskRequest(questionId = questionId, part = part, planDate = date))
            if (response.code != 200) {
                Errors.fail(response.msg ?: "添加学习计划失败")
            }
            response.data ?: Errors.fail("添加任务返回为空")
        }
    }

    suspend fun refreshTodayPlan(): Result<DailyPlanResponse> {
        return runCatching {
            val response = api.refreshDailyPlan()
            if (response.code != 200) {
                Errors.fail(response.msg ?: "今日计划刷新失败")
            }
            response.data ?: Errors.fail("今日计划为空")
        }
    }

    suspend fun completeTask(id: Int, practiceId: String? = null): Result<Unit> {
        return runCatching {
            // A null practiceId sends an empty options map, while "p1" sends {"practiceId": "p1"}.
            val options = practiceId?.let { mapOf("practiceId" to it) } ?: emptyMap()
            val response = api.completeDailyPlanTask(id, options)
            // Only the code is checked here, because success carries Unit and any returned data is
            // ignored.
            if (response.code != 200) {
                Errors.fail(response.msg ?: "任务完成失败")
            }
        }
    }

    suspend fun deleteTask(id: Int): Result<Unit> {
        return runCatching {
            val response = api.deleteDailyPlanTask(id)
            if (response.code != 200) {
                Errors.fail(response.msg ?: "删除任务失败")
            }
        }
    }

    suspend fun switchTask(id: Int): Result<DailyPlanTask> {
        return runCatching {
            val response = api.replaceDailyPlanTask(id)
            // This uses the same code check as the other methods, and a null replacement task is
            // reported as a failure.
            if (response.code != 200) Errors.fail(response.msg ?: "更换任务失败")
            response.data ?: Errors.fail("更换任务失败：响应为空")
        }
    }
}
