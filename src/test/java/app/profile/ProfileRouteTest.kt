package app.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import app.auth2.AuthRepository
import app.auth2.TextStore
import app.consent.FontSizeStore
import app.consent.IgnoredBuildStore
import app.consent.PrivacyConsentPrefs
import app.consent.TokenManager
import app.monitor.SolvanixMonitor
import app.network.ApiEndpoint
import app.network.AppInfoFactory
import app.network.AuthApiFactory
import app.network.AuthInterceptor
import app.network.FriendlyErrorInterceptor
import app.network.JsonFactory
import app.network.OkHttpClientFactory
import app.network.RetrofitFactory
import app.network.TokenAuthenticator
import com.solvanix.android.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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
import server.StandInServer
import testing.Screen
import java.time.Duration

/** The profile tab and the membership page, from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfileRouteTest {
    /**
     * The Robolectric application, whose stores all tests in this class share.
     */
    private val context = RuntimeEnvironment.getApplication()

    // The stores outlive one test's application in this process: later tests start logged out,
    // at the standard font size, unconsented, with no build ignored.
    @After
    fun tearDown() = runBlocking {
        TokenManager(context).clear()
        FontSizeStore(context).setFontStep(3)
        IgnoredBuildStore(context).setIgnoredBuildNumber(0)
        PrivacyConsentPrefs(context).resetConsent()
    }

    /** Logs in by phone (as testing.Backend does) against the server the app is pointed at. */
    private fun login(phone: String) = runBlocking {
        val tokens = TokenManager(context)
        val monitor = SolvanixMonitor()
        val appInfo = AppInfoFactory.provideAppInfo(context)
        // Null until the next line; the lambda given to the authenticator reads it, so it must be
        // assigned before that lambda runs.
        var client: OkHttpClient? = null
        val authenticator = TokenAuthenticator(tokens, de.c_2 { client!! }, monitor, appInfo)
        client = OkHttpClientFactory.provideOkHttpClient(FriendlyErrorInterceptor(), AuthInterceptor(tokens, appInfo), authenticator, monitor)
        val api = AuthApiFactory.provideAuthService(RetrofitFactory.provideRetrofit(JsonFactory.provideContentValueDecoder(), client))
        val auth = AuthRepository(api, tokens, monitor, TextStore().apply { text = "universal" })
        auth.sendSmsCode(phone).getOrThrow()
        // The code is read from the server's record of the SMS it sent; the login stores the token
        // in the shared TokenManager.
        auth.phoneLogin(phone, server.auth.lastSmsCode(phone)!!, "device-1", "Pixel").getOrThrow()
    }

    /** Logs in, starts the app, accepts the consent, puts off the update and opens the profile tab. */
    private fun openProfile(phone: String): Pair<MainActivity, Screen> {
        login(phone)
        runBlocking {
            // Cleared after login so the consent prompt and the update prompt both show, since the
            // taps below expect them in that order.
            PrivacyConsentPrefs(context).resetConsent()
            IgnoredBuildStore(context).setIgnoredBuildNumber(0)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.tap("同意并继续")
        screen.tap("稍后")
        screen.tap("我的")
        return activity to screen
    }

    /**
     * Throws if no user has this phone, so the phone must have logged in first.
     */
    private fun user(phone: String) = server.auth.users.values.first { it.phone == phone }

    @Test
    fun theProfileShowsTheNameAndMembershipFromTheServer() {
        // Logging in first creates the user record, so its name and membership can be set before
        // the app loads them; openProfile then logs in again with the same phone.
        login("13800000001")
        user("13800000001").apply {
            name = "Lily"
            vipLevel = 1
            vipEndTime = "2027-03-01 00:00:00"
        }
        val (_, screen) = openProfile("13800000001")
        assertTrue(screen.waitFor("Lily"))
        assertTrue(screen.waitFor("续费会员"))
        // Only the date part of vipEndTime is shown, without the time.
        assertTrue(screen.texts().contains("\u00b7 2027-03-01到期"))
    }

    @Test
    fun aNicknameOfTwoToTwentyCharactersIsSavedAndASingleCharacterIsRefused() {
        val (_, screen) = openProfile("13800000002")
        // The default name comes from the phone's last four digits: 13800000002 gives 用户0002.
        screen.tap("用户0002")
        screen.type("Mia", "用户0002")
        screen.tap("保存")
        assertTrue(screen.waitFor("Mia"))
        // The saved name is on the server's record, not only on the screen.
        assertEquals("Mia", user("13800000002").name)

        screen.tap("Mia")
        screen.type("M", "Mia")
        // 保存 shows, and cannot be tapped.
        assertTrue(screen.lines().toString(), "保存" in screen.lines())
        assertEquals("Mia", user("13800000002").name)
    }

    @Test
    fun theFontSizeStepChangesTheAppsFontScale() {
        val (activity, screen) = openProfile("13800000003")
        // Reads the current text size of the settings title from the live view tree each time it
        // is called.
        fun titleSize() = views(activity).filterIsInstance<TextView>().first { it.text == "设置与支持" }.textSize
        val before = titleSize()
        screen.tap("字体大小")
        // Set straight on the slider rather than dragged; the starting step is 3, the value
        // tearDown restores.
        views(activity).filterIsInstance<SeekBar>().single().progress = 5
        screen.settle()
        screen.tap("保存")
        screen.settle()
        // Step 5 gives 1.2 times the size at step 3.
        assertEquals(before * 1.2f, titleSize(), 0.01f)
    }

    @Test
    fun aPresetAvatarIsSentAsItsType() {
        val (_, screen) = openProfile("13800000007")
        screen.tap("默认")
        screen.tap("女生")
        val deadline = System.currentTimeMillis() + 5_000
        // The avatar change reaches the server asynchronously, so the record is polled for up to 5
        // seconds.
        while (user("13800000007").avatarType != "female" && System.currentTimeMillis() < deadline) screen.settle()
        assertEquals("female", user("13800000007").avatarType)
    }

    @Test
    fun loggingOutShowsTheLoginInPlaceOfTheTabs() {
        val (_, screen) = openProfile("13800000004")
        screen.tap("退出登录")
        screen.tap("退出")
        assertTrue(screen.waitFor("先逛逛"))
        assertFalse(TokenManager(context).isLoggedIn())
        // The home tab label is gone along with the tabs.
        assertFalse(screen.texts().contains("首页"))
    }

    @Test
    fun deletingTheAccountTakesThreeStepsAndACountdown() {
        val (_, screen) = openProfile("13800000005")
        screen.tap("注销账户")
        screen.tap("继续")
        screen.tap("我已了解，继续")
        assertTrue(screen.waitFor("确认注销（5）"))
        // Five one-second idles run the countdown down from 5 so the confirm button can be tapped.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        screen.tap("确认注销")
        // The login shows in place of the tabs; back on the profile, a guest reads what happened.
        screen.tap("先逛逛")
        assertTrue(screen.waitFor("账户已标记为已注销"))
        assertTrue(screen.waitFor("去登录"))
        // Every session the server holds for this user is revoked.
        assertTrue(server.auth.sessions.values.filter { it.userId == user("13800000005").id }.all { it.revoked })
    }

    @Test
    fun payingForAPackageEndsUnpaidAndLeavesTheMembershipUnchanged() {
        val (_, screen) = openProfile("13800000006")
        screen.tap("开通会员")
        assertTrue(screen.waitFor("月度会员"))
        assertTrue(screen.texts().contains("季度会员"))
        screen.tap("立即开通")
        screen.tap("立即支付")
        // The payment screen asks whether the payment was completed; cancelling leaves the order
        // unpaid.
        assertTrue(screen.waitFor("已完成支付"))
        screen.tap("取消支付")
        assertFalse(user("13800000006").isVip)
        assertTrue(screen.texts().contains("当前为免费用户，开通会员解锁全部练习"))
    }

    /**
     * Collects every view under the window's decor view, depth first, groups included.
     */
    private fun views(activity: MainActivity): List<View> {
        val all = mutableListOf<View>()
        fun walk(view: View) {
            all += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return all
    }

    companion object {
        private lateinit var server: StandInServer

        // The application builds its network graph when it is created, so the server is up first.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer()
            // The address returned by start is the one the app will call.
            System.setProperty(ApiEndpoint.PROPERTY, server.start())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            // Clearing the property keeps later test classes from using the stopped server's
            // address.
            System.clearProperty(ApiEndpoint.PROPERTY)
        }
    }
}
