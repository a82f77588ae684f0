/*
 * Runs MainActivity from launch against a StandInServer started once per class and drives the mock
 * exam tab through its visible texts. The tests cover the login prompt for a guest, the timers of
 * a random exam and of part 2's preparation, answering part 1 with a shadowed microphone, the
 * quota dialog, and a custom exam built from chosen questions. Each test logs in its own user and
 * resets the ignored build afterwards, because these stores persist beyond the test's application.
 */
package app.melvovo

import android.os.Looper
import app.consent.IgnoredBuildStore
import app.consent.PrivacyConsentPrefs
import app.consent.TokenManager
import app.dralelor.ExamPayloadBus
import app.network.ApiEndpoint
import com.solvanix.android.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.StandInServer
import testing.MicrophoneShadow
import testing.Screen
import java.time.Duration

/** The mock exam tab from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MockExamScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private var userId = 0L

    @Before
    fun setUp() {
        runBlocking {
            PrivacyConsentPrefs(app).resetConsent()
            IgnoredBuildStore(app).setIgnoredBuildNumber(0)
        }
        ExamPayloadBus.INSTANCE.clear()
        // The phone number's suffix, System.nanoTime() modulo 10000, varies from test to test.
        // Exam and privilege records that other tests leave on the shared server therefore usually
        // belong to a different user.
        val user = server.auth.userByPhone("1380013${System.nanoTime() % 10000}")
        userId = user.id
        TokenManager(app).save(server.auth.issueToken(user, "device-1"), user.id, false)
    }

    // "稍后" remembers the build as ignored in a store that outlives this test's application.
    @After
    fun tearDown() = runBlocking { IgnoredBuildStore(app).setIgnoredBuildNumber(0) }

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    /** Starts the app, accepts consent, puts off the update and opens the mock exam tab. */
    private fun openExamTab(): Screen {
        // setup takes the activity through create, start and resume, so the first screen is
        // already showing when Screen settles it.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return Screen(activity).apply {
            settle()
            tap("同意并继续")
            tap("稍后")
            tap("模考")
        }
    }

    @Test
    fun loggedOutTheStartAsksForALogin() {
        val screen = openExamTab()
        TokenManager(app).clearSession()
        // The login shows in place of the tabs; a guest goes back to the exam tab.
        screen.tap("先逛逛")
        screen.tap("开始考试")
        assertTrue(screen.waitFor("请先登录后再开始模考"))
    }

    @Test
    fun aRandomExamStartsOnPart1WithItsTimer() {
        val screen = openExamTab()
        screen.tap("开始考试")
        assertTrue(screen.waitFor("剩余 05:00"))
        assertTrue(screen.texts().contains("Part 1"))
    }

    @Test
    @Config(shadows = [MicrophoneShadow::class])
    fun eachQuestionOfAPartIsAnsweredInTurn() {
        val screen = openExamTab()
        screen.tap("开始考试")
        // The first sub-question's counter text is captured so the next assertion can expect the
        // same total with 2 in place of 1.
        val first = screen.await { screen.texts().firstOrNull { it.startsWith("第 1/") } }!!
        screen.tap("开始回答")
        // Five seconds of looper time let the answer record before it is submitted;
        // MicrophoneShadow from the Config annotation supplies the microphone under Robolectric.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        screen.tap("提交回答")
        assertTrue(screen.waitFor(first.replace("第 1/", "第 2/")))

        // The finished exam's Part 1 report shows that answer as it was recognized.
        screen.tap("下一 Part")
        screen.tap("跳过准备，直接开始")
        screen.tap("下一 Part")
        screen.tap("下一题")
        screen.tap("完成模考")
        screen.tap("查看Part 1报告")
        assertTrue(screen.waitFor(server.practices.answers.values.single { it.userId == userId }.transcript))
    }

    @Test
    fun part2PreparationCanBeSkipped() {
        val screen = openExamTab()
        screen.tap("开始考试")
        screen.tap("下一 Part")
        assertTrue(screen.waitFor("准备 01:00"))
        screen.tap("跳过准备，直接开始")
        assertTrue(screen.waitFor("剩余 02:00"))
        assertTrue(screen.texts().contains("Part 2"))
    }

    @Test
    fun withTheDailyQuotaUsedThePrivilegeDialogShows() {
        // Recording one MOCK_EXAM use before the app starts spends this user's free allowance, so
        // the first start hits the privilege check.
        server.privileges.record(userId, "MOCK_EXAM")
        val screen = openExamTab()
        screen.tap("开始考试")
        assertTrue(screen.waitFor("今日免费次数已用完，开通会员可无限使用"))
        assertTrue(screen.texts().contains("升级会员"))
    }

    @Test
    fun aCustomExamStartsWithTheChosenQuestions() {
        val screen = openExamTab()
        screen.tap("选题式")
        screen.tap("开始考试")
        screen.tap("家乡")
        screen.tap("描述一个你喜欢的公园")
        screen.tap("城市绿地")
        screen.tap("开始模考")
        assertTrue(screen.waitFor("Where is your hometown?"))
        // The server's only exam for this user must hold the three picked questions in the order
        // they were chosen.
        assertEquals(listOf("q101", "q202", "q302"), server.mockExams.exams.values.single { it.userId == userId }.questionIds)
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The server starts before any activity so that its address is already in the system
            // property when the app builds its network graph.
            server = StandInServer()
            System.setProperty(ApiEndpoint.PROPERTY, server.start())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(ApiEndpoint.PROPERTY)
        }
    }
}
