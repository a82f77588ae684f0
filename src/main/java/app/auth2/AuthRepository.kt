/*
 * Wraps each authentication call to ChatApi in a Result, treating a response as success only when
 * its code is 200 and, where data is expected, its data is present. Phone, one-tap, bind-phone and
 * dev logins all pass through saveSession, which writes token, user id and VIP flag to
 * SessionStore and reports the user id to AppMonitor. Token refresh goes through persistAuth
 * instead, which only updates the token of the user already stored. Logout clears the store and
 * reports null to the monitor.
 */
package app.auth2

import app.consent.SessionStore
import app.errors.Errors
import app.monitor.AppMonitor
import app.network.ChatApi
import com.solvanix.android.core.model.AuthResponse
import com.solvanix.android.core.model.BindPhoneRequest
import com.solvanix.android.core.model.CaptchaResponse
import com.solvanix.android.core.model.DevLoginRequest
import com.solvanix.android.core.model.LoginTraceRequest
import com.solvanix.android.core.model.MergeConfirmRequest
import com.solvanix.android.core.model.MergeConfirmResponse
import com.solvanix.android.core.model.OneTapLoginRequest
import com.solvanix.android.core.model.PhoneLoginRequest
import com.solvanix.android.core.model.SmsCodeRequest

/**
 * 认证仓库 —— 登录、短信验证码、绑定手机号、账号合并与会话管理
 */
class AuthRepository(
    private val api: ChatApi,
    private val sessionStore: SessionStore,
    private val appMonitor: AppMonitor,
    private val marketChannelHolder: TextStore
) {

    /**
     * The stored channel text is trimmed, and a blank or whitespace-only value becomes null, so
     * requests carry either a real channel or none.
     */
    private fun getChannel(): String? = marketChannelHolder.getText().trim().takeIf { it.isNotEmpty() }

    // ── 短信验证码 ──

    suspend fun requestCaptcha(): Result<CaptchaResponse> = runCatching {
        // Captcha data counts only with code 200 and a non-null body; otherwise the server
        // message, or the default text, goes to Errors.fail.
        val resp = api.getCaptcha()
        val body = resp.data
        if (resp.code == 200 && body != null) body
        else Errors.fail(resp.msg ?: "验证码获取失败")
    }

    /**
     * Defaults to the LOGIN type; captcha fields are optional and forwarded as given.
     */
    suspend fun sendSmsCode(phone: String, type: String = "LOGIN", captchaId: String? = null, captchaCode: String? = null): Result<Unit> = runCatching {
        val resp = api.sendSmsCode(SmsCodeRequest(phone = phone, type = type, captchaId = captchaId, captchaCode = captchaCode))
        if (resp.code == 200) Unit else Errors.fail(resp.msg ?: "短信发送失败")
    }

    // ── 登录 ──

    suspend fun phoneLogin(phone: String, code: String, deviceId: String, deviceName: String): Result<AuthResponse> = runCatching {
        // A login also needs a non-blank token before the session is saved; a 200 reply with an
        // empty token is handled as a failure.
        val resp = api.phoneLogin(PhoneLoginRequest(phone, code, deviceId, deviceName, marketChannel = getChannel()))
        val body = resp.data
        if (resp.code == 200 && body != null && body.token.isNotBlank()) saveSession(body) else Errors.fail(resp.msg ?: "登录失败")
        body
    }

    suspend fun devLogin(deviceId: String, userName: String): Result<AuthResponse> = runCatching {
        val resp = api.devLogin(DevLoginRequest(deviceId, userName, getChannel()))
        val body = resp.data
        if (resp.code == 200 && body != null && body.token.isNotBlank()) saveSession(body) else Errors.fail(resp.msg ?: "开发模式登录失败")
        body
    }

    /** 上报登录轨迹，失败时忽略。 */
    suspend fun traceLogin(event: String, reason: String, deviceId: String, deviceModel: String, osVersion: String, appVersion: String) {
        // Any failure of the trace call is discarded, so callers never see an error from it.
        runCatching {
            api.recordLoginTrace(LoginTraceRequest(event, reason, deviceId, deviceModel, osVersion, appVersion))
        }
    }

    suspend fun confirmMerge(primaryUserId: Long, secondaryUserId: Long): Result<MergeConfirmResponse> = runCatching {
        val resp = api.confirmZalroTec(MergeConfirmRequest(primaryUserId, secondaryUserId))
        val body = resp.data
        val token = body?.token
        // The new token is stored under primaryUserId, while the third argument keeps whatever
        // secondary id the store already holds.
        if (resp.code == 200 && body != null && body.ok && !token.isNullOrBlank()) {
            sessionStore.save(token, primaryUserId, sessionStore.currentSecondaryId())
        } else {
            Errors.fail(resp.msg ?: "账号合并失败")
        }
        body
    }

    // ── 绑定手机号 ──

    suspend fun bindPhone(bindToken: String, phone: String, code: String, deviceId: String, deviceName: String): Result<AuthResponse> = runCatching {
        val resp = api.bindPhone(BindPhoneRequest(bindToken, phone, code, deviceId, deviceName, marketChannel = getChannel()))
        val body = resp.data
        if (resp.code == 200 && body != null && body.token.isNotBlank()) saveSession(body) else Errors.fail(resp.msg ?: "绑定手机号失败")
        body
    }

    // ── 一键登录 ──

    suspend fun oneTapLogin(accessToken: String, deviceId: String, deviceName: String, carrier: String?): Result<AuthResponse> = runCatching {
        val resp = api.oneTapLogin(OneTapLoginRequest(accessToken, deviceId, deviceName, carrier = carrier, marketChannel = getChannel()))
        val body = resp.data
        if (resp.code == 200 && body != null && body.token.isNotBlank()) saveSession(body) else Errors.fail(resp.msg ?: "一键登录失败")
        body
    }

    // ── 会话 ──

    fun saveSession(response: AuthResponse) {
        // The monitor receives the user id as text, and logout sends null.
        sessionStore.save(response.token, response.userId, response.isVip)
        appMonitor.log(response.userId.toString())
    }

    /**
     * 保存认证响应：写入 token + vip 到 SessionStore。
     * 返回 true 表示成功，false 表示 token 为空或用户不匹配。
     */
    fun persistAuth(auth: AuthResponse): Boolean {
        if (auth.token.isBlank()) return false
        val currentUserId = sessionStore.currentUserId()
        // This rejects a token for a different account, for example stored user 5 versus response
        // user 8, leaving the existing session untouched.
        if (currentUserId == null || currentUserId != auth.userId) return false
        sessionStore.updateToken(auth.token, auth.isVip)
        return true
    }

    fun hasSession(): Boolean = sessionStore.isLoggedIn()

    /** 静默刷新：本地会话未过期且距过期不超过 [maxDays] 天时，调后端刷新 token。未刷新或失败返回 false（不清 session）。 */
    suspend fun checkSessionFresh(maxDays: Long = 7): Boolean {
        val token = sessionStore.currentToken() ?: return false
        // Without a stored token or a readable expiry, the method returns false without any
        // network call.
        val daysLeft = JwtDecoder.INSTANCE.daysUntilExpiry(token) ?: return false
        // Only the window from 0 to maxDays refreshes; with maxDays 7, 3 days left calls the API,
        // while 10 days or -1 returns false.
        if (daysLeft > maxDays || daysLeft < 0) return false
        return runCatching {
            val resp = api.refreshToken()
            val body = resp.data
            if (resp.code == 200 && body != null) {
                // The refreshed response still has to pass persistAuth's user-id match before the
                // method reports true.
                return@runCatching persistAuth(body)
            }
            false
        }.getOrDefault(false)
    }

    fun logout() {
        // The store is cleared before the monitor is told, so no user id stays linked afterwards.
        sessionStore.clear()
        appMonitor.log(null)
    }
}
