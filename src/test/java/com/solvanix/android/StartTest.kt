package com.solvanix.android

import app.consent.IgnoredBuildStore
import app.dralelor.ExamPayloadBus
import app.consent.PrivacyConsentPrefs
import app.network.ApiEndpoint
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
            System.clearProperty(ApiEndpoint.PROPERTY)
        }
    }
}
