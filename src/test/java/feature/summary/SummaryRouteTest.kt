package feature.summary

import app.consent.IgnoredBuildStore
import app.consent.PrivacyConsentPrefs
import app.dralelor.ExamPayloadBus
import app.network.ApiEndpoint
import com.solvanix.android.MainActivity
import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.net.Uri
import com.solvanix.android.core.model.DraleLor
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Backend
import testing.MicrophoneShadow
import testing.PdfWriterShadow
import testing.forgetFileProviderRoots
import testing.Screen
import server.StandInServer

/** The learning report from the app's start: a finished mock exam opens it on its report. */
@RunWith(RobolectricTestRunner::class)
class SummaryRouteTest {
    private val backend = Backend(server)
    private val titles = listOf("家乡", "描述一位你敬佩的人", "榜样的影响", "阅读", "描述一个你喜欢的公园")

    // The stores outlive one test's application in this process: the update put off here is not
    // left ignored for later tests.
    @After
    fun resetIgnoredBuild() = runBlocking { IgnoredBuildStore(backend.context).setIgnoredBuildNumber(0) }

    private var userId = 0L

    /** Logs in and starts the app, past its consent and update prompts. */
    private fun startApp(phone: String): Screen {
        userId = backend.login(phone).userId
        runBlocking {
            PrivacyConsentPrefs(backend.context).resetConsent()
            IgnoredBuildStore(backend.context).setIgnoredBuildNumber(0)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity).apply { settle() }
        screen.tap("同意并继续")
        screen.tap("稍后")
        return screen
    }

    /** Hands the started app a finished exam, as the mock exam does; the report opens on it. */
    private fun openExamReport(phone: String): Screen = startApp(phone).apply {
        ExamPayloadBus.INSTANCE.emit(ExamPayloadBus.Payload(DraleLor("me$userId-1"), 2))
        assertTrue(waitFor("模考报告"))
    }

    /** The practice tab of the record list, reached from the exam report. */
    private fun openPracticeList(phone: String): Screen = openExamReport(phone).apply {
        tap("返回")
        tap("练习记录")
        assertTrue(waitFor(titles.last()))
    }

    private fun Screen.shownTitles() = texts().filter { it in titles }

    @Test
    fun listsPracticeRecordsAndSwitchesToMockExams() {
        val screen = openExamReport("13900000001")
        assertTrue(screen.waitFor("第 2 次模考"))
        screen.tap("返回")
        assertTrue(screen.texts().containsAll(listOf("第 2 次模考", "第 1 次模考")))
        screen.tap("练习记录")
        assertTrue(screen.waitFor(titles.last()))
        assertEquals(titles, screen.shownTitles())
        assertFalse(screen.texts().contains("第 1 次模考"))
    }

    @Test
    fun filteringByPartNarrowsTheList() {
        val screen = openPracticeList("13900000002")
        screen.tap("Part 2")
        assertEquals(listOf("描述一位你敬佩的人", "描述一个你喜欢的公园"), screen.shownTitles())
    }

    @Test
    fun pinningMovesARecordFirst() {
        val screen = openPracticeList("13900000003")
        screen.tap("更多") // the last record's
        screen.tap("置顶")
        assertTrue(screen.waitFor("已置顶"))
        assertEquals(titles.last(), screen.shownTitles().first())
    }

    @Test
    fun twoSelectedRecordsAreDeletedAfterConfirmation() {
        val screen = openPracticeList("13900000004")
        screen.tap("管理")
        screen.tap("家乡")
        screen.tap("阅读")
        screen.tap("删除 (2)")
        assertTrue(screen.waitFor("删除选中的 2 条记录？"))
        assertEquals(titles, screen.shownTitles())
        screen.tap("删除")
        assertTrue(screen.waitFor("已删除 2 条记录"))
        assertEquals(titles - setOf("家乡", "阅读"), screen.shownTitles())
    }

    @Test
    fun aRecordOpensItsReportAmongTheListsReports() {
        val screen = openPracticeList("13900000005")
        screen.tap("阅读")
        assertTrue(screen.waitFor("总分 6.0"))
        assertTrue(screen.texts().contains("4 / 5"))
    }

    @Test
    fun practiceHistoryListsScoresWithOneDecimalAndOpensAReport() {
        val screen = openExamReport("13900000006")
        screen.tap("返回")
        screen.tap("练习历史")
        assertTrue(screen.waitFor("流利"))
        // 阅读 scored 6: its ring, then its fluency and vocabulary, one decimal each.
        val texts = screen.texts()
        val row = texts.drop(texts.indexOf("阅读") - 1)
        assertEquals("6.0", row[0])
        assertEquals("6.5", row[row.indexOf("流利") + 1])
        assertEquals("5.5", row[row.indexOf("词汇") + 1])
        screen.tap("阅读")
        assertTrue(screen.waitFor("总分 6.0"))
    }

    /** 学习报告 and 练习历史 load again each time they open: a practice done in between is listed in both. */
    @Test
    @Config(shadows = [MicrophoneShadow::class])
    fun aPracticeDoneAfterTheListsOpenedIsListedWhenTheyOpenAgain() {
        val screen = startApp("13900000008")
        shadowOf(backend.context as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        screen.tap("学习报告")
        assertTrue(screen.waitFor(titles.last()))
        screen.tap("练习历史")
        assertTrue(screen.waitFor(titles.last()))
        assertFalse(screen.texts().contains("朋友"))
        screen.tap("返回")
        screen.tap("返回")
        screen.tap("题库")
        screen.tap("朋友")
        screen.tap("开始练习")
        screen.tap("开始说话")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        screen.tap("发送")
        assertTrue(screen.waitFor("AI 评分 5.5"))
        screen.tap("退出练习")
        screen.tap("保留进度")
        screen.tap("首页")
        screen.tap("学习报告")
        assertTrue(screen.waitFor("朋友"))
        screen.tap("练习历史")
        assertTrue(screen.waitFor("朋友"))
    }

    /** The platform's PDF writer is a stand-in here (see [PdfWriterShadow]); the pages are the exporter's own. */
    @Test
    @Config(shadows = [PdfWriterShadow::class])
    fun aPracticeReportExportsToASharedPdfWithPages() {
        val screen = openPracticeList("13900000007")
        screen.tap("阅读")
        assertTrue(screen.waitFor("总分 6.0"))
        forgetFileProviderRoots()
        screen.tap("导出PDF")
        assertTrue(screen.waitFor("导出PDF"))
        // The file is written off the main thread; the share that follows it comes after.
        val chooser = screen.await { shadowOf(backend.context).nextStartedActivity }!!
        val pdf = File(backend.context.cacheDir, "exports/口语练习报告｜阅读.pdf").readBytes().toString(Charsets.US_ASCII)
        assertTrue(pdf.startsWith("%PDF"))
        assertTrue(Regex("/Type /Page\\b").containsMatchIn(pdf))
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", share.type)
        assertEquals("口语练习报告｜阅读.pdf", share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment)
    }

    companion object {
        private lateinit var server: StandInServer

        // The application builds its network graph when it is created, so the server is up first.
        // Each test logs in as its own user, who starts with the seed's records.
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
