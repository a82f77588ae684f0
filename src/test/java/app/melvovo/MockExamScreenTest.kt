package app.melvovo

import app.consent.IgnoredBuildStore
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

    /** Starts the app, accepts consent, puts off the update and opens the mock exam tab. */
    private fun openExamTab(): Screen {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Screen(activity).apply {
            settle()
            tap("同意并继续")
            tap("稍后")
            tap("模考")
        }
    }

    @Test
    fun aRandomExamStartsOnPart1WithItsTimer() {
        val screen = openExamTab()
        println(screen.lines())
        screen.tap("开始考试")
        println(screen.lines())
        assertTrue(screen.waitFor("Part 1"))
        assertTrue(screen.texts().any { it.startsWith("剩余 05:0") || it == "剩余 05:00" || it.startsWith("剩余 04:5") })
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
