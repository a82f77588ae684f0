package com.solvanix.android

import app.consent.IgnoredBuildStore
import app.dralelor.ExamPayloadBus
import app.consent.PrivacyConsentPrefs
import app.network.ApiEndpoint
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import testing.Screen
import zalrotec.LoginViewModel

/** The start, as a user meets it: the consent gate, the main screen, the update check. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun start(): Pair<MainActivity, Screen> {
        // The stores and the exam bus outlive one test's application in this process: each test
        // starts unconsented, with no build ignored and no exam result waiting.
        ExamPayloadBus.INSTANCE.clear()
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            PrivacyConsentPrefs(app).resetConsent()
            IgnoredBuildStore(app).setIgnoredBuildNumber(0)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to Screen(activity).apply { settle() }
    }

    @Test
    fun acceptingConsentShowsTheMainScreenAndTheUpdateOffer() {
        val (_, screen) = start()
        screen.tap("同意并继续")
        assertTrue(screen.waitFor("稍后"))
        val texts = screen.texts()
        assertFalse(texts.contains("同意并继续"))
    }

    @Test
    fun rejectingConsentQuits() {
        val (activity, screen) = start()
        screen.tap("不同意并退出")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aForcedUpdateCannotBePutOff() {
        server.config.version = JsonObject(server.config.version + ("minBuildNumber" to JsonPrimitive(2)))
        try {
            val (_, screen) = start()
            screen.tap("同意并继续")
            assertTrue(screen.waitFor("立即更新"))
            assertFalse(screen.texts().contains("稍后"))
        } finally {
            server.config.version = JsonObject(server.config.version + ("minBuildNumber" to JsonPrimitive(1)))
        }
    }

    @Test
    fun aNewUserBrowsesAsAGuestOrLogsInAndReachesTheReportAndTheResources() {
        fun startPastConsent() = start().also { (_, screen) ->
            screen.tap("同意并继续")
            if (screen.waitFor("稍后")) screen.tap("稍后")
            // Logged out, the login shows without the tab bar.
            assertTrue(screen.waitFor("先逛逛", 20_000))
            assertFalse("我的" in screen.texts())
        }
        val (_, guest) = startPastConsent()
        guest.tap("先逛逛")
        assertTrue(guest.waitFor("我的"))

        // The guest choice ends with the app: it starts at the login again.
        val (activity, screen) = startPastConsent()
        screen.type(PHONE, field = "手机号")
        screen.tick("已阅读并同意")
        screen.tap("下一步")
        val captchaId = ViewModelProvider(activity)[LoginViewModel::class.java].state.value.captchaId!!
        screen.type(server.auth.captchaCode(captchaId)!!, field = "请输入计算结果")
        screen.tap("确定")
        screen.type(server.auth.lastSmsCode(PHONE)!!)
        assertTrue(screen.waitFor("我的"))

        screen.tap("学习报告")
        assertTrue(screen.waitFor("练习历史"))
        activity.onBackPressedDispatcher.onBackPressed()
        screen.tap("资料")
        assertTrue(screen.waitFor("备考资料"))
    }

    companion object {
        private const val PHONE = "13800138123"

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
            System.clearProperty(ApiEndpoint.PROPERTY)
        }
    }
}
