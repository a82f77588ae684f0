package zalrotec

import com.solvanix.android.core.model.MergePreview

// The names the login screens read AuthUiState under, joined to the fields that hold them.

val AuthUiState.isOneTapAvailable: Boolean get() = oneTapAvailable
val AuthUiState.isOneTapFellBack: Boolean get() = oneTapFellBack
val AuthUiState.isOneTapTokenObtained: Boolean get() = oneTapTokenObtained
val AuthUiState.isOneTapCancelled: Boolean get() = oneTapCancelled
val AuthUiState.hasWechatBindToken: Boolean get() = hasWechatBindToken()
val AuthUiState.errorMessage: String? get() = message
val AuthUiState.isLoggingIn: Boolean get() = isPhoneLoggingIn
val AuthUiState.isOneTapLoggingIn: Boolean get() = isOneTapLoading
val AuthUiState.isWechatLoggingIn: Boolean get() = isWechatLoading

/** One-tap was launched and the carrier has not answered yet. */
val AuthUiState.isOneTapPending: Boolean get() = isOneTapLoading && !oneTapTokenObtained

/** The carrier gave a token and the server is logging it in. */
val AuthUiState.isOneTapVerifying: Boolean get() = isOneTapLoading && oneTapTokenObtained

// LoginViewModel has no start-up, session-check or guest-login phase (guest mode leaves the
// screen at once), so these never run.
val AuthUiState.isInitializing: Boolean get() = false
val AuthUiState.isCheckingSession: Boolean get() = false
val AuthUiState.isGuestLoggingIn: Boolean get() = false

/** The data-class copy that Kotlin callers use: every field defaults to this state's value. */
fun AuthUiState.copy(
    isLoggedIn: Boolean = this.isLoggedIn,
    oneTapAvailable: Boolean = this.oneTapAvailable,
    oneTapMaskedPhone: String? = this.oneTapMaskedPhone,
    oneTapCarrier: String? = this.oneTapCarrier,
    isOneTapLoading: Boolean = this.isOneTapLoading,
    oneTapFellBack: Boolean = this.oneTapFellBack,
    oneTapCancelled: Boolean = this.oneTapCancelled,
    oneTapEnvFailed: Boolean = this.oneTapEnvFailed,
    oneTapTokenObtained: Boolean = this.oneTapTokenObtained,
    smsSheetRequested: Boolean = this.smsSheetRequested,
    guestRequested: Boolean = this.guestRequested,
    agreementShakeTick: Int = this.agreementShakeTick,
    wechatAvailable: Boolean = this.wechatAvailable,
    phone: String = this.phone,
    code: String = this.code,
    isAgreedToTerms: Boolean = this.isAgreedToTerms,
    isSendingCode: Boolean = this.isSendingCode,
    smsCooldownSeconds: Int = this.smsCooldownSeconds,
    isPhoneLoggingIn: Boolean = this.isPhoneLoggingIn,
    showCaptcha: Boolean = this.showCaptcha,
    captchaImage: String? = this.captchaImage,
    captchaId: String? = this.captchaId,
    isLoadingCaptcha: Boolean = this.isLoadingCaptcha,
    captchaError: String? = this.captchaError,
    wechatBindToken: String? = this.wechatBindToken,
    isWechatLoading: Boolean = this.isWechatLoading,
    isBindingPhone: Boolean = this.isBindingPhone,
    isDevLoading: Boolean = this.isDevLoading,
    pendingMerge: MergePreview? = this.pendingMerge,
    mergeSecondaryId: Long? = this.mergeSecondaryId,
    mergePrimaryId: Long? = this.mergePrimaryId,
    isMerging: Boolean = this.isMerging,
    message: String? = this.message,
    isExitRequested: Boolean = this.isExitRequested,
): AuthUiState = copy(
    isLoggedIn, oneTapAvailable, oneTapMaskedPhone, oneTapCarrier, isOneTapLoading, oneTapFellBack,
    oneTapCancelled, oneTapEnvFailed, oneTapTokenObtained, smsSheetRequested, guestRequested,
    agreementShakeTick, wechatAvailable, phone, code, isAgreedToTerms, isSendingCode,
    smsCooldownSeconds, isPhoneLoggingIn, showCaptcha, captchaImage, captchaId, isLoadingCaptcha,
    captchaError, wechatBindToken, isWechatLoading, isBindingPhone, isDevLoading, pendingMerge,
    mergeSecondaryId, mergePrimaryId, isMerging, message, isExitRequested,
)
