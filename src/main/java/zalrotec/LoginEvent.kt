/*
 * Defines the closed set of login-screen events, from text input through one-tap, captcha, phone
 * binding, merge and logout; because the interface is sealed, a `when` over these subtypes can be
 * exhaustive without an else branch.
 */
package zalrotec

import android.app.Activity

/** 登录 UI 事件。 */
sealed interface LoginEvent {
    /**
     * Data classes compare by value, so two PhoneChanged events carrying the same text are equal.
     */
    data class PhoneChanged(val value: String) : LoginEvent
    data class CodeChanged(val value: String) : LoginEvent
    /**
     * Data objects have no payload and a single instance, with a generated toString.
     */
    data object SendCode : LoginEvent
    data class PhoneLogin(val deviceId: String, val deviceName: String?) : LoginEvent
    /**
     * These one-tap events carry identical fields but remain separate types, so handlers
     * distinguish them only by type.
     */
    data class AutoLaunchOneTap(val activity: Activity, val deviceId: String, val deviceName: String?) : LoginEvent
    data class AutoRetryOneTap(val activity: Activity, val deviceId: String, val deviceName: String?) : LoginEvent
    data class RequestOneTapLogin(
        val activity: Activity,
        val deviceId: String,
        val deviceName: String?,
    ) : LoginEvent
    data object FallBackToLocalLogin : LoginEvent
    data class ReportLoginTrace(
        val event: String,
        val reason: String,
        val deviceId: String,
        val deviceName: String?,
    ) : LoginEvent
    data class DevLogin(val deviceId: String, val deviceName: String?) : LoginEvent
    data object ToggleAgreement : LoginEvent
    data object DismissMessage : LoginEvent
    data object RefreshCaptcha : LoginEvent
    data class SubmitCaptcha(val answer: String) : LoginEvent
    data object DismissCaptcha : LoginEvent
    data class BindPhoneForWechat(val deviceId: String, val deviceName: String?) : LoginEvent
    data object CancelWechatBind : LoginEvent
    data object ConfirmMerge : LoginEvent
    data object CancelMerge : LoginEvent
    data object GuestRequestConsumed : LoginEvent
    data object SmsSheetRequestConsumed : LoginEvent
    data object Logout : LoginEvent
    data object ResetForFreshLogin : LoginEvent
}
