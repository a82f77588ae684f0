/*
 * Runs the daily plan repository against the test backend after a login. It loads today's plan,
 * completes one task, and then reads the same date back twice: once as a plan and once from the
 * week list. Each call ends in getOrThrow, so any failed result fails the test.
 */
package dailyplan

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class DailyPlanRepositoryTest {
    private val backend = Backend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun aCompletedTaskShowsInThePlanAndTheWeek() = runBlocking {
        backend.login()
        val repository = DailyPlanRepository(backend.api)
        val plan = repository.loadTodayPlan().getOrThrow()
        // The backend's plan for today has three tasks, one for each of parts 1, 2 and 3, in that
        // order.
        assertEquals(3, plan.totalCount)
        assertEquals(listOf(1, 2, 3), plan.tasks.map { it.part })
        assertTrue(plan.tasks.none { it.isCompleted })

        // Completing the middle task, index 1 (part 2), should leave the plan at one done out of
        // three, so the plan as a whole stays incomplete.
        repository.completeTask(plan.tasks[1].id).getOrThrow()
        val after = repository.loadPlan(plan.planDate).getOrThrow()
        assertEquals(1, after.completedCount)
        assertTrue(after.tasks[1].isCompleted)
        assertFalse(after.isCompleted)

        // single fails unless exactly one day in the week matches today's plan date.
        val today = repository.loadWeeklyPlans().getOrThrow().single { it.date == plan.planDate }
        assertTrue(today.hasPlan)
        assertFalse(today.isCompleted)
    }
}
