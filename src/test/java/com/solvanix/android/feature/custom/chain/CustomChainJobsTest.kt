package com.solvanix.android.feature.custom.chain

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.consent.IgnoredBuildStore
import app.consent.PrivacyConsentPrefs
import app.consent.TokenManager
import app.error.Part2Repository
import app.network.ApiEndpoint
import app.network.RepoApiFactory
import com.solvanix.android.MainActivity
import com.solvanix.android.RouteItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import testing.Backend
import testing.PdfWriterShadow
import testing.forgetFileProviderRoots
import testing.Screen
import java.io.File
import java.time.Duration

/** The custom hub's Part 2 chain (串题) segment, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class CustomChainJobsTest {
    private lateinit var activity: MainActivity

    /** Logs [phone] in, as the login screen leaves it: a token the server issued. */
    private fun logIn(phone: String = "13800138000") {
        val user = server.auth.userByPhone(phone)
        TokenManager(RuntimeEnvironment.getApplication()).save(server.auth.issueToken(user, "device-1"), user.id, false)
    }

    /** Starts the app logged in and opens the chain segment. */
    private fun startOnChain(phone: String = "13800138000"): Screen {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            PrivacyConsentPrefs(app).resetConsent()
            IgnoredBuildStore(app).setIgnoredBuildNumber(0)
        }
        logIn(phone)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Screen(activity).apply {
            settle()
            tap("同意并继续")
            tap("稍后")
            tap(RouteItem.Custom.label)
            tap("Part 2 串题")
        }
    }

    /** The user's repository, as the app builds it, for making and reading materials server-side. */
    private fun repository() = Backend(server).let { Part2Repository(RepoApiFactory.provideRepoService(it.retrofit), it.json.json, it.tokens, it.context) }

    /** A material of scheme 1 written from one filled slot, made the way the app makes one. */
    private fun makeMaterial(): Long = runBlocking {
        val repository = repository()
        val taskId = repository.submitMaterial(1, mapOf("1" to "my grandfather, a retired teacher"))
        Thread.sleep(400)
        repository.cacheMaterialFromTask(repository.fetchTaskState(taskId))!!.summary.id
    }

    /** Waits for [text], the main looper's clock moving with the app's polling delays. */
    private fun Screen.awaitText(text: String): Boolean {
        val until = System.currentTimeMillis() + 10_000
        while (!waitFor(text, 100) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        return waitFor(text, 100)
    }

    @After
    fun resetStores() {
        val app = RuntimeEnvironment.getApplication()
        TokenManager(app).clearSession()
        runBlocking {
            PrivacyConsentPrefs(app).resetConsent()
            IgnoredBuildStore(app).setIgnoredBuildNumber(0)
        }
    }

    @Test
    fun theOverviewListsTheSchemesAndSwitchesTrack() {
        val screen = startOnChain()
        assertTrue(screen.waitFor("一位影响你的人"))
        assertTrue(screen.waitFor("一个难忘的地方"))
        // The hub shows one segment: the custom answer's form is hidden.
        assertFalse("生成" in screen.texts())
        screen.tap("上一季")
        assertTrue(screen.awaitText("一次难忘的旅行"))
        assertFalse(screen.waitFor("一位影响你的人", 100))
    }

    /** Fills scheme 1's first slot with [story] and generates its material, which opens. */
    private fun generateMaterial(phone: String, story: String): Screen = startOnChain(phone).apply {
        tap("一位影响你的人")
        type(story, "这个人是谁")
        tap("用我的故事生成")
        assertTrue(lines().toString(), awaitText("UNIVERSAL MATERIAL"))
    }

    @Test
    fun fillingASchemesSlotsGeneratesItsMaterialWhichOpens() {
        val screen = generateMaterial("13800138001", "my grandmother, a nurse")
        assertTrue(screen.waitFor("my grandmother, a nurse"))
    }

    /** The platform's PDF writer is a stand-in here (see [PdfWriterShadow]); the pages are the exporter's own. */
    @Test
    @Config(shadows = [PdfWriterShadow::class])
    fun aMaterialExportsToASharedPdfWithPages() {
        val screen = generateMaterial("13800138003", "my uncle, a chef")
        forgetFileProviderRoots()
        screen.tap("导出 PDF")
        assertTrue(screen.lines().toString(), screen.awaitText("导出 PDF"))
        // The file is written off the main thread; the share that follows it comes after.
        val chooser = screen.await { shadowOf(activity).nextStartedActivity }!!
        val pdf = File(activity.cacheDir, "exports/Part 2 串题｜一位影响你的人.pdf").readBytes().toString(Charsets.US_ASCII)
        assertTrue(pdf.startsWith("%PDF"))
        assertTrue(Regex("/Type /Page\\b").containsMatchIn(pdf))
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", share.type)
        assertEquals("Part 2 串题｜一位影响你的人.pdf", share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment)
    }

    @Test
    fun adaptingOneQuestionShowsItsAdaptationWhichIsPractised() {
        logIn()
        makeMaterial()
        val screen = startOnChain()
        screen.tap("一位影响你的人")
        screen.tap("看我的素材")
        screen.tap("描述一位教会你重要事情的人")
        assertTrue(screen.lines().toString(), screen.awaitText("That is why I chose this story: Describe a person who taught you something important."))
        // One sentence kept of two; 5 words of the story and 15 of the added one.
        assertTrue(screen.lines().toString(), listOf("事实保留率 50%", "· 20 词").all { it in screen.texts() })
        // 练这道题 hands the question to the speaking practice.
        screen.tap("练这道题")
        assertTrue(screen.lines().toString(), screen.waitFor("口语练习 1/1"))
    }

    @Test
    fun theHistoryDrawerListsTheVersionAndDeletesItBySwipe() {
        logIn("13800138002")
        makeMaterial()
        val screen = startOnChain("13800138002")
        screen.tap("我的串题")
        assertTrue(screen.awaitText("My story: my grandfather, a retired teacher"))
        // The renderer lays nothing out, so the swipe is the row's own accessibility action.
        val row = allViews(activity.window.decorView).single { view ->
            view.createAccessibilityNodeInfo().actionList.any { it.label == "删除" }
        }
        row.performAccessibilityAction(row.createAccessibilityNodeInfo().actionList.single { it.label == "删除" }.id, null)
        assertTrue(screen.awaitText("已删除这一版"))
        assertFalse(screen.waitFor("My story: my grandfather, a retired teacher", 100))
        assertEquals(0, runBlocking { repository().fetchPage(0, 20) }.total)
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    companion object {
        private lateinit var server: StandInServer

        // The application builds its network graph when it is created, so the server is up first.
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
        }
    }
}
