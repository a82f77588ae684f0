package app.melvovo

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.consent.IgnoredBuildStore
import app.media.AudioRecorder
import app.media.RecordingState
import app.speaking2.PracticeViewModel
import app.consent.PrivacyConsentPrefs
import app.consent.TokenManager
import app.dralelor.ExamPayloadBus
import app.network.ApiEndpoint
import com.solvanix.android.MainActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import server.StandInServer
import testing.Screen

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
        val user = server.auth.userByPhone("1380013${System.nanoTime() % 10000}")
        userId = user.id
        TokenManager(app).save(server.auth.issueToken(user, "device-1"), user.id, false)
    }

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    /** Starts the app, accepts consent, puts off the update and opens the mock exam tab. */
    private fun openExamTab(): Screen {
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
        screen.settle()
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
    fun answeringThroughToTheEndFinishesTheExam() {
        val screen = openExamTab()
        screen.tap("开始考试")
        // Each part is answered at its last sub-question, the ones before it are passed over.
        repeat(3) { part ->
            if (part == 1) screen.tap("跳过准备，直接开始")
            while (screen.texts().none { Regex("第 (\\d+)/\\1 题").matches(it) }) {
                screen.tap("下一题")
            }
            answer(screen)
        }
        // The report opens over the tab; back shows the exam completed, with its record listed.
        screen.waitFor("模考完成", 10_000)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.waitFor("模考完成"))
        val exam = server.mockExams.exams.values.single { it.userId == userId }
        assertTrue(exam.endTime != null)
        assertTrue(screen.texts().any { it.startsWith("${exam.titles[0]} · ") && !it.endsWith("-") })
    }

    @Test
    fun withTheDailyQuotaUsedThePrivilegeDialogShows() {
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
        assertEquals(listOf("q101", "q202", "q302"), server.mockExams.exams.values.single { it.userId == userId }.questionIds)
    }

    @Test
    fun anExamLeftMidwayIsOfferedForResumeAfterTheActivityIsRecreated() {
        val screen = openExamTab()
        screen.tap("开始考试")
        screen.tap("下一题")
        val saved = Bundle()
        controller.saveInstanceState(saved).pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup(saved)
        val again = Screen(controller.get())
        again.tap("模考")
        assertTrue(again.waitFor("上次模考停在 Part 1 · 第 2/2 题，是否继续？"))
    }

    /** Records an answer with sound in it through the exam's controls and waits for it to be scored. */
    private fun answer(screen: Screen) {
        screen.tap("开始回答")
        val practice = ViewModelProvider(activity)["mock_exam", PracticeViewModel::class.java]
        val recorder = PracticeViewModel::class.java.getDeclaredField("audioRecorder").apply { isAccessible = true }.get(practice) as AudioRecorder
        (recorder.state.value as RecordingState.Recording).file.writeBytes(ByteArray(12_000))
        screen.tap("提交回答")
        val deadline = System.currentTimeMillis() + 15_000
        while (practice.state.value.isSubmitting || practice.state.value.isWaitingForScore) {
            check(System.currentTimeMillis() < deadline) { "no score in ${practice.state.value}" }
            screen.settle(5)
        }
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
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
