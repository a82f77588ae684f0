package zalrotec

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.auth2.NoOpAuthHandler
import app.auth2.OneTapLogin
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Backend
import testing.Screen

@RunWith(RobolectricTestRunner::class)
class LoginRouteTest {
    private val backend = Backend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun logsInByPhoneWithTheAgreementTheCaptchaAndTheSmsCode() {
        val viewModel = LoginViewModel(backend.authRepository, OneTapLogin(backend.context), NoOpAuthHandler())
        var loggedIn = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LoginRoute(viewModel = viewModel, onLoginSucceeded = { loggedIn = true }) }
        val screen = Screen(activity)
        screen.settle()

        screen.type(PHONE, field = "手机号")
        activity.window.decorView.checkBox().performClick()
        screen.settle()
        screen.tap("下一步")
        // The captcha id comes from the view model's state, and the server's auth side gives back
        // the answer it expects for that id, which is typed in as a user would.
        val captchaId = viewModel.state.value.captchaId!!
        screen.type(backend.server.auth.captchaCode(captchaId)!!, field = "请输入计算结果")
        screen.tap("确定")
        // Back to the number while its cooldown runs, 下一步 returns to the code step.
        screen.tap("返回修改手机号")
        screen.tap("下一步")
        // Nothing is tapped after the SMS code is typed, so typing the code alone has to complete
        // the login before the asserts below.
        screen.type(backend.server.auth.lastSmsCode(PHONE)!!)

        assertTrue(loggedIn)
        assertTrue(backend.tokens.isLoggedIn())
    }

    @Test
    fun devLoginIsReachableFromThePhoneForm() {
        val viewModel = LoginViewModel(backend.authRepository, OneTapLogin(backend.context), NoOpAuthHandler())
        var loggedIn = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LoginRoute(viewModel = viewModel, onLoginSucceeded = { loggedIn = true }) }
        val screen = Screen(activity)
        screen.settle()

        activity.window.decorView.checkBox().performClick()
        screen.settle()
        screen.tap("DEV · 开发模式登录")

        // Logged in as the device's user, the login hands on (the root then shows the tabs in its place).
        assertTrue(viewModel.state.value.message, loggedIn && backend.tokens.isLoggedIn())
    }

    /**
     * Searches depth first for the first CheckBox: a branch without one throws, runCatching turns
     * that into null, and firstNotNullOf moves on to the next child, throwing only when no child
     * holds a box.
     */
    private fun View.checkBox(): CheckBox = when (this) {
        is CheckBox -> this
        is ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).checkBox() }.getOrNull() }
        else -> error("no checkbox")
    }

    private companion object {
        const val PHONE = "13800138000"
    }
}
