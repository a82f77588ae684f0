/*
 * Runs MainActivity under Robolectric against a server started once per class. Its address is set
 * as the ApiEndpoint system property before any application exists. start saves a server-issued
 * token for a user, resets consent and the ignored build, launches the activity, and taps past
 * consent, the update offer and the activity popup. Tests change the server's plan, bank and clock
 * data directly and compare screen texts with it. Because the server lives across tests, each test
 * uses its own phone number so that plan changes do not leak between them.
 */
package com.solvanix.android

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.consent.IgnoredBuildStore
import app.consent.PrivacyConsentPrefs
import app.consent.TokenManager
import app.network.ApiEndpoint
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import testing.Screen

/** The home tab from the app's start: the dashboard, the plan page and the plan editor. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Logs a fresh user in (each test has its own plans) and starts the app past consent and the update offer. */
    private fun start(phone: String): Screen {
        // The token is saved with the user's id before the activity is built, so the app starts
        // already logged in.
        val user = server.auth.userByPhone(phone)
        TokenManager(app).save(server.auth.issueToken(user, null), user.id, false)
        runBlocking {
            PrivacyConsentPrefs(app).resetConsent()
            // These stores persist between activities in this process, so each start resets them
            // before launching.
            IgnoredBuildStore(app).setIgnoredBuildNumber(0)
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Screen(activity).apply {
            settle()
            tap("同意并继续")
            // waitFor reports whether the text appeared, so the update offer is dismissed only
            // when it actually shows.
            if (waitFor("稍后")) tap("稍后")
            // The activity popup comes up until it has been dismissed once.
            if (waitFor("点击了解", 1_000)) tap("知道了")
        }
    }

    private fun userId(phone: String) = server.auth.userByPhone(phone).id

    /** A day of this week other than today, and the short name the week strip shows for it. */
    private fun otherDay(): Pair<LocalDate, String> {
        val today = LocalDate.now()
        // Picks this week's Monday, or Tuesday when today is Monday, so the day is in the week
        // strip and never today; for example, a Thursday gives Monday, shown as 一.
        val day = if (today.dayOfWeek == DayOfWeek.MONDAY) today.plusDays(1) else today.with(DayOfWeek.MONDAY)
        // dayOfWeek.value runs from 1 (Monday) to 7 (Sunday), so value − 1 indexes the seven
        // names.
        return day to listOf("一", "二", "三", "四", "五", "六", "日")[day.dayOfWeek.value - 1]
    }

    /** Taps the first (not the topmost) view showing [text]: the first task's button. */
    private fun Screen.tapFirst(text: String) {
        assertTrue(waitFor(text))
        // A depth-first search in child order, so the first match in tree order wins regardless of
        // drawing order.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var target = find(activity.window.decorView)
        // Climbs from the matched text to its nearest ancestor with a click listener, since the
        // label itself may not take the click.
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        // !! fails the test if no ancestor is clickable.
        target!!.performClick()
        settle()
    }

    /**
     * Set by start; tapFirst searches this activity's window.
     */
    private lateinit var activity: MainActivity

    @Test
    fun theDashboardShowsTodaysPlanAndTheWeekAndSelectingADayLoadsIt() {
        val (day, dayName) = otherDay()
        // Marks the other day's first task done on the server before the app starts, so that day
        // shows 1 of 3 while today shows 0.
        server.plans.plan(userId(PHONE_1), day).tasks.first().completedAt = server.now()
        val screen = start(PHONE_1)
        assertTrue(screen.waitFor("已完成 0/3"))
        assertTrue(screen.texts().containsAll(listOf("一", "二", "三", "四", "五", "六", "日")))
        screen.tap(dayName)
        assertTrue(screen.waitFor("已完成 1/3"))
    }

    @Test
    fun aDismissedAnnouncementStaysDismissedAfterARestart() {
        val screen = start(PHONE_1)
        screen.tap("关闭公告")
        assertFalse(screen.texts().contains("题库已更新"))
        // A second start for the same user, on a new activity: the dismissal must have been
        // stored, not just hidden.
        val restarted = start(PHONE_1)
        assertTrue(restarted.waitFor("今日计划"))
        assertFalse(restarted.texts().contains("题库已更新"))
    }

    @Test
    fun thePlanPageCompletesATaskAndReplacesAnother() {
        val screen = start(PHONE_2)
        // The server's live plan object, so later calls to title(2) see the replaced task.
        val plan = server.plans.plan(userId(PHONE_2), server.today())
        // The JSON value's toString keeps its quotes, which trim removes.
        fun title(task: Int) = plan.tasks[task].question.getValue("titleCn").toString().trim('"')
        // Captured before the replacement so it can be compared with the new third task.
        val replacedTitle = title(2)
        screen.tap("今日计划")
        screen.tapFirst("完成")
        assertTrue(screen.waitFor("Part 1  已完成"))
        // The last task's button: the first task, now completed, cannot be replaced.
        screen.tap("换题")
        assertTrue(screen.waitFor("任务已更换"))
        assertNotEquals(replacedTitle, title(2))
        assertTrue(screen.waitFor(title(2)))
        assertFalse(screen.texts().contains(replacedTitle))
        assertTrue(plan.tasks[0].completedAt != null)
        assertTrue(screen.texts().contains("Part 1  已完成"))
    }

    @Test
    fun regeneratingAnotherDaysPlanIsRefused() {
        val screen = start(PHONE_3)
        // Selects a day other than today before asking to regenerate, which must be refused.
        screen.tap(otherDay().second)
        screen.tap("今日计划")
        screen.tap("重排")
        assertTrue(screen.waitFor("仅可重新生成今日计划"))
    }

    @Test
    fun theEditorAddsTwoQuestionsToADayAndDeletesOne() {
        val screen = start(PHONE_4)
        val plan = server.plans.plan(userId(PHONE_4), server.today())
        // Questions already in the plan are excluded, so the two picked from the bank are new to
        // it.
        val inPlan = plan.tasks.map { it.question.getValue("questionId").toString().trim('"') }.toSet()
        val titles = server.bank.questions
            .filter { server.bank.part(it) == 1 && it.getValue("questionId").toString().trim('"') !in inPlan }
            .take(2).map { it.getValue("titleEn").toString().trim('"') }
        screen.tap("今日计划")
        screen.tap("自定义学习计划")
        screen.tap("添加题目")
        titles.forEach { screen.tap(it) }
        screen.tap("添加 2 道")
        assertTrue(screen.waitFor("已添加 2 道题到学习计划"))
        // The plan starts with 3 tasks: adding two makes 5, and one delete leaves 4.
        assertEquals(5, plan.tasks.size)
        screen.tap("删除")
        assertTrue(screen.waitFor("任务已删除"))
        assertEquals(4, plan.tasks.size)
    }

    companion object {
        private const val PHONE_1 = "13900000001"
        private const val PHONE_2 = "13900000002"
        private const val PHONE_3 = "13900000003"
        private const val PHONE_4 = "13900000004"
        /**
         * lateinit because it is assigned in startServer, which runs before any test instance
         * exists.
         */
        private lateinit var server: StandInServer

        // The application builds its network graph when it is created, so the server is up first.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer()
            // start() returns the address the application reads from this property when it builds
            // its network graph.
            System.setProperty(ApiEndpoint.PROPERTY, server.start())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
