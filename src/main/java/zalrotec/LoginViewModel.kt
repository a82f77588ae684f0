/*
 * Drives the login screens from one immutable AuthUiState held in a StateFlow. Each screen event
 * goes through handleIntent, which either edits the state directly or launches a viewModelScope
 * coroutine that calls the auth repository and folds the Result back into the state. Phone, dev,
 * WeChat-bind and one-tap logins all finish in loggedIn, which either marks the user logged in or
 * parks a merge preview for confirmMerge. One-tap outcomes other than Success, Cancelled and
 * GuestMode end in fallBackToPhoneForm. The SMS countdown runs in its own job, which resetState
 * cancels.
 */
package zalrotec

import android.app.Activity
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AuthFlow
import app.auth2.AuthRepository
import app.auth2.CarrierSupport
import app.auth2.LoginResult
import com.solvanix.android.core.model.AuthResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 登录 ViewModel —— 手机号 + 短信验证码（先过图形验证码）、本机号码一键登录、微信绑定手机号、账号合并。
 *
 * Every screen action arrives through [handleIntent]; the screen reads [state].
 */
class LoginViewModel internal constructor(
    private val authRepository: AuthRepository,
    private val oneTapLogin: AuthFlow,
    private val wechatHandler: CarrierSupport,
) : ViewModel() {

    /**
     * Starts from freshState, so one-tap and WeChat availability are read at construction and
     * again on every reset.
     */
    private val _state = MutableStateFlow(freshState())
    val state: StateFlow<AuthUiState> = _state.asStateFlow()

    /**
     * The running SMS countdown, kept so that a new countdown or a reset can cancel it; null
     * before the first code is sent.
     */
    private var cooldownJob: Job? = null

    init {
        // Prefetches only when one-tap was available at construction; runCatching swallows a
        // prefetch failure.
        if (_state.value.oneTapAvailable) {
            viewModelScope.launch { runCatching { oneTapLogin.prefetch() } }
        }
    }

    /**
     * Routes each LoginEvent either to an inline state edit or to a private handler. The three
     * one-tap events share launchOneTap, whose guard ignores a launch while one is already
     * loading.
     */
    fun handleIntent(event: LoginEvent) {
        when (event) {
            is LoginEvent.PhoneChanged -> _state.update { it.copy(phone = event.value) }
            is LoginEvent.CodeChanged -> _state.update { it.copy(code = event.value) }
            LoginEvent.SendCode -> sendCode()
            is LoginEvent.PhoneLogin -> phoneLogin(event.deviceId, event.deviceName)
            is LoginEvent.AutoLaunchOneTap -> launchOneTap(event.activity, event.deviceId, event.deviceName)
            is LoginEvent.AutoRetryOneTap -> launchOneTap(event.activity, event.deviceId, event.deviceName)
            is LoginEvent.RequestOneTapLogin -> launchOneTap(event.activity, event.deviceId, event.deviceName)
            // The screen has already reported why it falls back.
            LoginEvent.FallBackToLocalLogin -> fallBackToPhoneForm(null, null, null)
            is LoginEvent.ReportLoginTrace -> trace(event.event, event.reason, event.deviceId, event.deviceName)
            is LoginEvent.DevLogin -> devLogin(event.deviceId, event.deviceName)
            LoginEvent.ToggleAgreement -> _state.update { it.copy(isAgreedToTerms = !it.isAgreedToTerms) }
            LoginEvent.DismissMessage -> _state.update { it.copy(message = null) }
            LoginEvent.RefreshCaptcha -> loadCaptcha()
            is LoginEvent.SubmitCaptcha -> submitCaptcha(event.answer)
            // Closing the captcha also clears isSendingCode, because sendCode leaves it set while
            // the dialog waits for an answer; otherwise the send guard would keep rejecting taps.
            LoginEvent.DismissCaptcha -> _state.update {
                it.copy(showCaptcha = false, captchaId = null, captchaImage = null, captchaError = null, isLoadingCaptcha = false, isSendingCode = false)
            }
            is LoginEvent.BindPhoneForWechat -> bindWechatPhone(event.deviceId, event.deviceName)
            // The typed phone and code are cleared too, so the normal form does not inherit them.
            LoginEvent.CancelWechatBind -> _state.update { it.copy(wechatBindToken = null, phone = "", code = "", isBindingPhone = false) }
            LoginEvent.ConfirmMerge -> confirmMerge()
            LoginEvent.CancelMerge -> _state.update {
                // The login itself has succeeded; only the merge is declined.
                it.copy(pendingMerge = null, mergePrimaryId = null, mergeSecondaryId = null, isLoggedIn = true)
            }
            // GuestMode sets oneTapCancelled together with guestRequested, so both are cleared
            // when the screen consumes the request.
            LoginEvent.GuestRequestConsumed -> _state.update { it.copy(guestRequested = false, oneTapCancelled = false) }
            LoginEvent.SmsSheetRequestConsumed -> _state.update { it.copy(smsSheetRequested = false) }
            // Calls the repository's logout first, then rebuilds the state as if the view model
            // were new.
            LoginEvent.Logout -> {
                authRepository.logout()
                resetState()
            }
            LoginEvent.ResetForFreshLogin -> resetState()
        }
    }

    // ── 短信验证码 ──

    /** The agreement comes first on the login form; a bind-phone form has none. Then the captcha when the server asks for one. */
    private fun sendCode() {
        val current = _state.value
        // Ignored while a send is in flight or while the countdown is still above zero.
        if (current.isSendingCode || current.smsCooldownSeconds > 0) return
        // An unagreed send only increments agreementShakeTick. Each refusal therefore produces a
        // new value (0, then 1, then 2), and the StateFlow emits every one instead of dropping an
        // unchanged state.
        if (!current.hasWechatBindToken() && !current.isAgreedToTerms) {
            _state.update { it.copy(agreementShakeTick = it.agreementShakeTick + 1) }
            return
        }
        // Set before launching, so a second tap in the meantime is rejected by the guard above.
        _state.update { it.copy(isSendingCode = true) }
        viewModelScope.launch {
            authRepository.requestCaptcha()
                .onSuccess { captcha ->
                    if (captcha.enabled && captcha.captchaId != null) {
                        // With a captcha required, the dialog opens and isSendingCode stays true
                        // until requestSms succeeds, fails outside the dialog, or the dialog is
                        // dismissed.
                        _state.update {
                            it.copy(showCaptcha = true, captchaId = captcha.captchaId, captchaImage = captcha.image, captchaError = null)
                        }
                    } else {
                        // No captcha needed: the SMS is requested at once with no captcha fields.
                        requestSms(null, null)
                    }
                }
                .onFailure { error -> _state.update { it.copy(isSendingCode = false, message = error.message ?: "验证码获取失败") } }
        }
    }

    /**
     * Fetches a fresh captcha image for the open dialog. Unlike sendCode, it ignores the enabled
     * flag and never sends the SMS.
     */
    private fun loadCaptcha() {
        _state.update { it.copy(isLoadingCaptcha = true, captchaError = null) }
        viewModelScope.launch {
            authRepository.requestCaptcha()
                .onSuccess { captcha ->
                    _state.update { it.copy(isLoadingCaptcha = false, captchaId = captcha.captchaId, captchaImage = captcha.image) }
                }
                .onFailure { error -> _state.update { it.copy(isLoadingCaptcha = false, captchaError = error.message ?: "验证码获取失败") } }
        }
    }

    private fun submitCaptcha(answer: String) {
        // Without a captcha id there is nothing to answer, so the submit is dropped.
        val captchaId = _state.value.captchaId ?: return
        viewModelScope.launch { requestSms(captchaId, answer) }
    }

    /**
     * Shared by the no-captcha path and the captcha submit. The phone is read when this runs, not
     * when the send began.
     */
    private suspend fun requestSms(captchaId: String?, captchaCode: String?) {
        val phone = _state.value.phone
        authRepository.sendSmsCode(phone, captchaId = captchaId, captchaCode = captchaCode)
            .onSuccess {
                _state.update {
                    // Success closes the captcha, clears any old code and starts the countdown.
                    it.copy(isSendingCode = false, showCaptcha = false, captchaId = null, captchaImage = null, captchaError = null, code = "")
                }
                startCooldown()
            }
            .onFailure { error ->
                val message = error.message ?: "短信发送失败"
                // A wrong captcha answer stays in the dialog; any other failure closes it.
                _state.update {
                    // The branch depends on the state at failure time. With the dialog open,
                    // isSendingCode stays set and only the captcha error changes, so the user can
                    // answer again.
                    if (it.showCaptcha) it.copy(captchaError = message) else it.copy(isSendingCode = false, message = message)
                }
            }
    }

    private fun startCooldown() {
        // Cancels any earlier countdown so that two loops never write smsCooldownSeconds together.
        cooldownJob?.cancel()
        cooldownJob = viewModelScope.launch {
            // With SMS_COOLDOWN_SECONDS at 60, the state shows 60, 59 … 1 a second apart, blocking
            // sendCode for about a minute.
            for (seconds in SMS_COOLDOWN_SECONDS downTo 1) {
                _state.update { it.copy(smsCooldownSeconds = seconds) }
                delay(1000)
            }
            // Zero re-opens sendCode, whose guard checks for a positive value.
            _state.update { it.copy(smsCooldownSeconds = 0) }
        }
    }

    // ── 登录 ──

    private fun phoneLogin(deviceId: String, deviceName: String?) {
        val current = _state.value
        // An empty code or a login already running makes this a no-op; the phone number itself is
        // not checked here.
        if (current.isPhoneLoggingIn || current.code.isEmpty()) return
        // Unlike sendCode, the agreement is required here whether or not a bind token is held.
        if (!current.isAgreedToTerms) {
            _state.update { it.copy(agreementShakeTick = it.agreementShakeTick + 1) }
            return
        }
        _state.update { it.copy(isPhoneLoggingIn = true) }
        viewModelScope.launch {
            // Sends the phone and code captured before launching, so edits made while the request
            // runs are not included; a missing device name goes as an empty string.
            authRepository.phoneLogin(current.phone, current.code, deviceId, deviceName.orEmpty())
                .onSuccess(::loggedIn)
                // The phone and the code stay as typed, so the user can correct the code.
                .onFailure { error -> _state.update { it.copy(isPhoneLoggingIn = false, message = error.message ?: "登录失败") } }
        }
    }

    private fun devLogin(deviceId: String, deviceName: String?) {
        if (_state.value.isDevLoading) return
        if (!_state.value.isAgreedToTerms) {
            _state.update { it.copy(agreementShakeTick = it.agreementShakeTick + 1) }
            return
        }
        _state.update { it.copy(isDevLoading = true) }
        viewModelScope.launch {
            // Here a missing device name falls back to the device model rather than to an empty
            // string.
            authRepository.devLogin(deviceId, deviceName ?: Build.MODEL)
                .onSuccess(::loggedIn)
                .onFailure { error -> _state.update { it.copy(isDevLoading = false, message = error.message ?: "开发模式登录失败") } }
        }
    }

    private fun bindWechatPhone(deviceId: String, deviceName: String?) {
        val current = _state.value
        // Acts only while a bind token is held; no agreement check runs on this path.
        val bindToken = current.wechatBindToken ?: return
        if (current.isBindingPhone) return
        _state.update { it.copy(isBindingPhone = true) }
        viewModelScope.launch {
            authRepository.bindPhone(bindToken, current.phone, current.code, deviceId, deviceName.orEmpty())
                .onSuccess(::loggedIn)
                .onFailure { error -> _state.update { it.copy(isBindingPhone = false, message = error.message ?: "绑定手机号失败") } }
        }
    }

    /** The session is saved by the repository; a login that finds a second account asks to merge first. */
    private fun loggedIn(response: AuthResponse) {
        val preview = response.mergePreview
        // Clears every in-progress flag, whichever login path called, since all of them share this
        // handler; the bind token is dropped as well.
        _state.update {
            val done = it.copy(
                isPhoneLoggingIn = false,
                isDevLoading = false,
                isBindingPhone = false,
                isOneTapLoading = false,
                wechatBindToken = null,
            )
            // A merge is offered only when the response asks for one and also carries a preview;
            // for example, needMerge true with a null preview logs straight in.
            if (response.needMerge && preview != null) {
                // isLoggedIn stays false until ConfirmMerge or CancelMerge settles the merge; the
                // two ids are kept for confirmMerge.
                done.copy(pendingMerge = preview, mergePrimaryId = response.userId, mergeSecondaryId = response.secondaryId)
            } else {
                done.copy(isLoggedIn = true)
            }
        }
    }

    private fun confirmMerge() {
        val current = _state.value
        if (current.isMerging) return
        val primaryId = current.mergePrimaryId
        val secondaryId = current.mergeSecondaryId
        // With either id missing there is nothing to merge, so the login completes without a
        // server call.
        if (primaryId == null || secondaryId == null) {
            _state.update { it.copy(pendingMerge = null, isLoggedIn = true) }
            return
        }
        _state.update { it.copy(isMerging = true) }
        viewModelScope.launch {
            // On failure the preview and ids stay in place, so the dialog remains open and the
            // user can retry or decline.
            authRepository.confirmMerge(primaryId, secondaryId)
                .onSuccess {
                    _state.update {
                        it.copy(isMerging = false, pendingMerge = null, mergePrimaryId = null, mergeSecondaryId = null, isLoggedIn = true)
                    }
                }
                .onFailure { error -> _state.update { it.copy(isMerging = false, message = error.message ?: "账号合并失败") } }
        }
    }

    // ── 一键登录 ──

    private fun launchOneTap(activity: Activity, deviceId: String, deviceName: String?) {
        val current = _state.value
        // A launch while one is loading, or after login, does nothing.
        if (current.isOneTapLoading || current.isLoggedIn) return
        // Checked live rather than taken from the state's oneTapAvailable, which was captured at
        // construction or reset.
        if (!oneTapLogin.isAvailable()) {
            fallBackToPhoneForm("onetap_unavailable", deviceId, deviceName)
            return
        }
        // Clears the previous attempt's outcome flags before the new attempt starts.
        _state.update {
            it.copy(isOneTapLoading = true, oneTapTokenObtained = false, oneTapCancelled = false, oneTapEnvFailed = false, isExitRequested = false)
        }
        viewModelScope.launch {
            // A thrown exception becomes a Failure with error code exception, so it falls back
            // like a carrier error and reports onetap_failure_exception.
            val result = runCatching { oneTapLogin.signIn(activity) }
                .getOrElse { LoginResult.Failure("exception", it.message.orEmpty()) }
            when (result) {
                is LoginResult.Success -> {
                    // Setting the token flag before the server call moves the state from
                    // isOneTapPending to isOneTapVerifying.
                    _state.update { it.copy(oneTapTokenObtained = true, oneTapCarrier = result.carrier) }
                    authRepository.oneTapLogin(result.accessToken, deviceId, deviceName.orEmpty(), result.carrier)
                        .onSuccess(::loggedIn)
                        .onFailure { error ->
                            _state.update { it.copy(message = error.message ?: "一键登录失败") }
                            // A server rejection shows its message and still falls back; the
                            // fallback also clears isOneTapLoading.
                            fallBackToPhoneForm("onetap_login_failed", deviceId, deviceName)
                        }
                }
                is LoginResult.Failure -> {
                    // oneTapEnvFailed is set only for carrier-side failures, not for server
                    // rejections.
                    _state.update { it.copy(oneTapEnvFailed = true) }
                    fallBackToPhoneForm("onetap_failure_${result.errorCode}", deviceId, deviceName)
                }
                // The user closed the carrier's page: leave the login.
                LoginResult.Cancelled -> _state.update { it.copy(isOneTapLoading = false, isExitRequested = true) }
                // The user chose to look around first: the screen takes this as a skip.
                LoginResult.GuestMode -> _state.update { it.copy(isOneTapLoading = false, oneTapCancelled = true, guestRequested = true) }
                LoginResult.SwitchToSms -> fallBackToPhoneForm("switch_to_sms", deviceId, deviceName)
                // WeChat sign-in shows its own form only where the handler supports it.
                LoginResult.SwitchToWechat -> fallBackToPhoneForm("switch_to_wechat", deviceId, deviceName)
                LoginResult.Unsupported -> fallBackToPhoneForm("onetap_unsupported", deviceId, deviceName)
            }
        }
    }

    /**
     * Shows the phone form. The carrier page is closed and the reason reported only the first
     * time; later fallbacks just end the one-tap attempt.
     */
    private fun fallBackToPhoneForm(reason: String?, deviceId: String?, deviceName: String?) {
        // Read before the update, so first is true only for the first fallback since the last
        // reset.
        val first = !_state.value.oneTapFellBack
        // isOneTapLoading is cleared on every fallback, first or not, so a later launch is not
        // blocked.
        _state.update { it.copy(isOneTapLoading = false, oneTapFellBack = true) }
        if (!first) return
        oneTapLogin.reset()
        // FallBackToLocalLogin passes nulls, so no trace is sent for it.
        if (reason != null && deviceId != null) {
            trace("fallback", reason, deviceId, deviceName)
        }
    }

    /**
     * Fire-and-forget: the Result of traceLogin is not read. A missing device name is replaced by
     * the device model, and the OS release is sent along.
     */
    private fun trace(event: String, reason: String, deviceId: String, deviceName: String?) {
        viewModelScope.launch {
            // The app version travels with every request as a header.
            authRepository.traceLogin(event, reason, deviceId, deviceName ?: Build.MODEL, Build.VERSION.RELEASE, "")
        }
    }

    // ── 状态 ──

    private fun resetState() {
        // The countdown is cancelled first; otherwise it would keep writing smsCooldownSeconds
        // into the fresh state.
        cooldownJob?.cancel()
        _state.value = freshState()
    }

    /**
     * Arguments follow the order of the copy extension. Only positions 2 and 13 (oneTapAvailable,
     * wechatAvailable) come from live checks; everything else starts false, zero, empty or null,
     * including isAgreedToTerms.
     */
    private fun freshState(): AuthUiState = AuthUiState(
        false, oneTapLogin.isAvailable(), null, null, false, false, false, false, false, false, false, 0,
        wechatHandler.isSupported(), "", "", false, false, 0, false, false, null, null, false, null, null,
        false, false, false, null, null, null, false, null, false,
    )

    private companion object {
        // Length of the SMS countdown in seconds, one second per step.
        const val SMS_COOLDOWN_SECONDS = 60
    }
}
