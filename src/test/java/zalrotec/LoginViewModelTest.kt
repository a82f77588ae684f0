package zalrotec

import android.app.Activity
import android.os.Looper
import app.auth2.NoOpAuthHandler
import app.auth2.OneTapLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val backend = Backend()
    private val auth = backend.server.auth
    private val viewModel = LoginViewModel(backend.authRepository, OneTapLogin(backend.context), NoOpAuthHandler())

    @After
    fun tearDown() = backend.close()

    @Test
    fun noSmsCodeIsRequestedUntilTheAgreementIsAcceptedAndTheCaptchaComesFirst() {
        viewModel.handleIntent(LoginEvent.PhoneChanged(PHONE))
        viewModel.handleIntent(LoginEvent.SendCode)
        // Without the agreement, SendCode only raises the shake counter from 0 to 1 and starts no
        // sending.
        assertEquals(1, viewModel.state.value.agreementShakeTick)
        assertFalse(viewModel.state.value.isSendingCode)

        viewModel.handleIntent(LoginEvent.ToggleAgreement)
        viewModel.handleIntent(LoginEvent.SendCode)
        val captcha = awaitState { it.showCaptcha }
        // At the captcha step the server has sent no SMS yet, so lastSmsCode is still null.
        assertNull(auth.lastSmsCode(PHONE))

        viewModel.handleIntent(LoginEvent.SubmitCaptcha(auth.captchaCode(captcha.captchaId!!)!!))
        awaitState { it.smsCooldownSeconds > 0 }
        assertNotNull(auth.lastSmsCode(PHONE))
    }

    @Test
    fun aWrongCodeShowsTheServerMessageAndKeepsThePhone() {
        viewModel.handleIntent(LoginEvent.PhoneChanged(PHONE))
        viewModel.handleIntent(LoginEvent.ToggleAgreement)
        viewModel.handleIntent(LoginEvent.SendCode)
        viewModel.handleIntent(LoginEvent.SubmitCaptcha(auth.captchaCode(awaitState { it.showCaptcha }.captchaId!!)!!))
        awaitState { it.smsCooldownSeconds > 0 }
        val right = auth.lastSmsCode(PHONE)!!
        // Builds a code that differs only in its last digit: 123456 becomes 123457, and a final 9
        // wraps round to 0.
        viewModel.handleIntent(LoginEvent.CodeChanged(right.dropLast(1) + ((right.last() - '0' + 1) % 10)))
        viewModel.handleIntent(LoginEvent.PhoneLogin("device-1", "Pixel"))

        val failed = awaitState { it.message != null }
        assertEquals("验证码错误或已过期", failed.message)
        assertEquals(PHONE, failed.phone)
        assertFalse(failed.isLoggedIn)
        assertFalse(failed.isPhoneLoggingIn)
    }

    @Test
    fun unavailableOneTapFallsBackToThePhoneFormOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        viewModel.handleIntent(LoginEvent.RequestOneTapLogin(activity, "device-1", "Pixel"))
        // The fallback flag is set as soon as the event is handled, before any looper run; the
        // trace reaches the server only later.
        assertTrue(viewModel.state.value.isOneTapFellBack)
        awaitState { auth.loginTraces.isNotEmpty() }

        viewModel.handleIntent(LoginEvent.PhoneChanged(PHONE))
        viewModel.handleIntent(LoginEvent.RequestOneTapLogin(activity, "device-1", "Pixel"))
        viewModel.handleIntent(LoginEvent.FallBackToLocalLogin)
        // A fixed pause and one idle, rather than awaitState, because the check is that no trace
        // arrives beyond the first fallback's: the second one-tap request must add none.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Triple("fallback", "onetap_unavailable", "device-1")), auth.loginTraces.toList())
        assertEquals(PHONE, viewModel.state.value.phone)
        assertFalse(viewModel.state.value.isOneTapLoading)
    }

    /** Runs the main looper, where the view model resumes after each network call, until [done] holds. */
    private fun awaitState(done: (AuthUiState) -> Boolean): AuthUiState {
        // Ten seconds at most; on timeout, check fails with the last state in its message.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(viewModel.state.value)) {
            check(System.currentTimeMillis() < deadline) { "never reached: ${viewModel.state.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.state.value
    }

    private companion object {
        const val PHONE = "13800138000"
    }
}
