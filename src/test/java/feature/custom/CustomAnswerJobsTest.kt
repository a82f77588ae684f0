package feature.custom

import app.consent.IgnoredBuildStore
import app.consent.PrivacyConsentPrefs
import com.solvanix.android.MainActivity
import com.solvanix.android.RouteItem
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.consent.TokenManager
import app.network.ApiEndpoint
import server.StandInServer
import testing.Screen

/** The custom answer tab, from the app's start with a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class CustomAnswerJobsTest {
    private fun startOnCustomTab(phone: String = "13800138000", freeMode: Boolean = true): Screen {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            PrivacyConsentPrefs(app).resetConsent()
            IgnoredBuildStore(app).setIgnoredBuildNumber(0)
        }
        // Logged in before the start, as the login screen leaves it: a token the server issued.
        val user = server.auth.userByPhone(phone)
        TokenManager(app).save(server.auth.issueToken(user, "device-1"), user.id, false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Screen(activity).apply {
            settle()
            tap("同意并继续")
            tap("稍后")
            tap(RouteItem.Custom.label)
            if (freeMode) tap("自由模式")
        }
    }

    // The stores outlive the test's application: the next test starts logged out, unconsented,
    // with no build ignored.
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
    fun freeModeWithoutASceneAsksForOne() {
        val screen = startOnCustomTab()
        screen.type("我想介绍一下我的工作")
        screen.tap("生成")
        assertTrue(screen.waitFor("请先选择一个场景"))
    }

    @Test
    fun aUsedUpFreeQuotaShowsTheBlockDialog() {
        val user = server.auth.userByPhone("13800138003")
        repeat(3) { server.privileges.record(user.id, "CUSTOM_ANSWER") }
        val screen = startOnCustomTab(phone = "13800138003")
        screen.tap("面试")
        screen.type("介绍一下我的家乡")
        screen.tap("生成")
        assertTrue(screen.waitFor("知道了"))
    }

    @Test
    fun aGeneratedAnswerOpensTheChatAndTwoFollowUpsUseItUp() {
        val screen = startOnCustomTab(phone = "13800138001")
        screen.tap("面试")
        screen.type("我想介绍一下我的工作")
        screen.tap("生成")
        assertTrue(screen.waitFor("对话详情"))
        val answer = screen.await { screen.texts().firstOrNull { "【场景说明】" in it } }
        assertTrue(answer != null && "===" !in answer)
        screen.tap("更简洁一些")
        screen.tap("更口语化")
        assertTrue(screen.waitFor("答案已优化完成"))
    }

    @Test
    fun aTopicPickedFromTheSelectorIsAnsweredInTheChat() {
        val screen = startOnCustomTab(phone = "13800138004", freeMode = false)
        screen.tap("选择题目")
        screen.tap("Hometown")
        screen.tap("Where is your hometown?")
        screen.type("我想说说我的家乡")
        screen.tap("生成")
        assertTrue(screen.waitFor("对话详情"))
        val chat = server.chats.ofUser(server.auth.userByPhone("13800138004").id).single()
        assertEquals("Hometown", chat.topic?.get("titleEn")?.jsonPrimitive?.content)
        // Once the answer is in, one 返回 leaves the chat for the answer screen.
        screen.await { screen.texts().firstOrNull { "【话题】" in it } }
        screen.tap("返回")
        assertTrue("生成" in screen.texts())
    }

    @Test
    fun customAnswerUnderASubQuestionLinksItAndAnswersIt() {
        val screen = startOnCustomTab(phone = "13800138006", freeMode = false)
        // The hub last left on its other segment still opens on the answer screen.
        screen.tap("Part 2 串题")
        screen.tap("题库")
        screen.tap("家乡")
        // The last sub-question's 定制答案: the answer screen, with its question linked.
        screen.tap("定制答案")
        assertTrue(screen.waitFor("Hometown") && "生成" in screen.texts())
        screen.type("我想说说家乡的变化")
        screen.tap("生成")
        val about = "围绕「Has your hometown changed much in recent years?」，把你的想法「我想说说家乡的变化」"
        assertTrue(screen.await { screen.texts().firstOrNull { about in it } } != null)
    }

    @Test
    fun aChatFromTheHistoryOpensAndIsDeletedAfterConfirming() {
        val user = server.auth.userByPhone("13800138005")
        server.chats.newChat(user.id, "FREE", null).also { chat ->
            server.chats.add(chat, "user", "介绍一下我的家乡")
            server.chats.add(chat, "assistant", "I'd like to say that my hometown is lovely.")
        }
        val screen = startOnCustomTab(phone = "13800138005", freeMode = false)
        screen.tap("历史对话")
        screen.tap("介绍一下我的家乡")
        assertTrue(screen.waitFor("I'd like to say that my hometown is lovely."))
        screen.tap("更多")
        screen.tap("删除对话")
        screen.tap("删除")
        screen.tap("历史对话")
        assertTrue(screen.waitFor("暂无历史对话"))
        assertTrue(server.chats.ofUser(user.id).isEmpty())
    }

    @Test
    fun generatingAfterTheSessionEndedAsksToLogIn() {
        val screen = startOnCustomTab(freeMode = false)
        // The session ends while the custom tab shows: the login shows, and a guest goes back to the tab.
        TokenManager(RuntimeEnvironment.getApplication()).clearSession()
        screen.tap("先逛逛")
        screen.type("我想介绍一下我的工作")
        screen.tap("生成")
        assertTrue(screen.waitFor("登录后生成定制答案"))
    }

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
