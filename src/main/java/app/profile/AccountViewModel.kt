/*
 * Holds the account and settings screen as one ProfileUiState in a StateFlow; the UI sends
 * SettingsAction values to onIntent, which routes each one to a method. Most of those methods set
 * a busy flag at once, call a repository inside viewModelScope, then fold the returned Result back
 * into the state. Construction starts a profile load and two collectors: one resets and reloads
 * whenever the login flow emits after its first value, the other copies the stored font step. An
 * HTTP 401 from a profile or account call clears the tokens and switches the state to signed out.
 * Cache clearing and cache sizing both work on the app's cache, external cache and code cache
 * directories.
 */
package app.profile

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.DarkThemeStore
import app.consent.FontSizeStore
import app.consent.PrivacyConsentPrefs
import app.consent.TokenManager
import app.errors.ErrorMessages
import app.privilege.PrivilegeRepository
import app.user.UserRepository
import app.version.VersionDataSource
import data.repository.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import retrofit2.HttpException
import java.io.File

/**
 * The Context is used for package info and for the app's cache directories; everything else comes
 * through the stores and repositories.
 */
class AccountViewModel(
    private val profileRepository: UserRepository,
    private val membershipRepository: ApiRepository,
    private val privilegeRepository: PrivilegeRepository,
    private val tokenManager: TokenManager,
    private val themeSettingsManager: DarkThemeStore,
    private val fontScalePreferences: FontSizeStore,
    private val privacyConsentPreferences: PrivacyConsentPrefs,
    private val versionDataSource: VersionDataSource,
    private val context: Context
) : ViewModel() {

    /**
     * The single source of UI state; writers go through update with copy, so each change replaces
     * the whole immutable snapshot.
     */
    private val _uiState = MutableStateFlow(ProfileUiState())
    val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()
    /**
     * Read once at construction; if the package lookup throws or gives no name, this is the empty
     * string, which then appears as is in the up-to-date message and in the version request.
     */
    val versionName: String = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""
    /**
     * longVersionCode is narrowed to Int for the version request; a failed lookup gives 0.
     */
    private val versionCode: Int = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt() }.getOrDefault(0)

    init {
        // Starts the first load right away, so the screen fills without waiting for a Refresh
        // action.
        loadProfile()
        viewModelScope.launch {
            // Every emission after the current one resets the state and reloads the profile
            tokenManager.isLoggedInFlow
                .drop(1)
                .collect {
                    // Rebuilds the state from defaults but keeps the font step and any pending
                    // message, since the login change should not wipe a preference or a notice the
                    // user has not seen yet.
                    _uiState.value = ProfileUiState().copy(
                        fontSizeStep = _uiState.value.fontSizeStep,
                        message = _uiState.value.message
                    )
                    loadProfile()
                }
        }
        viewModelScope.launch {
            // This collector is the only path by which the font step reaches the state;
            // updateFontScale writes the store and leaves the state alone.
            fontScalePreferences.fontStepFlow.collect { step ->
                _uiState.update { it.copy(fontSizeStep = step) }
            }
        }
    }

    /**
     * Single entry point for the UI; several handlers are also public and can be called directly.
     */
    fun onIntent(intent: SettingsAction) {
        when (intent) {
            SettingsAction.Refresh -> loadProfile()
            SettingsAction.Logout -> logout()
            // Clearing the URL once the UI has acted on it makes the update redirect a one-shot
            // event.
            SettingsAction.ConsumeUpdateRedirect -> _uiState.update {
                it.copy(pendingUpdateUrl = null)
            }
            SettingsAction.ClearMessage -> _uiState.update { it.copy(message = null) }
            is SettingsAction.UpdateName -> updateNickname(intent.name)
            is SettingsAction.UploadAvatar -> uploadAvatar(intent.bytes, intent.fileName, intent.mimeType)
            is SettingsAction.SetFontSizeStep -> updateFontScale(intent.step)
            is SettingsAction.CheckUpdate -> checkVersion(intent.silent)
            SettingsAction.ClearCache -> clearCache()
            SettingsAction.DeleteAccount -> deactivateAccount()
            is SettingsAction.SetAvatarType -> updateAvatar(intent.avatarType)
            SettingsAction.RevokePrivacyConsent -> revokeAuthorization()
        }
    }

    /**
     * isLoggingOut is set before the coroutine starts, so the UI can show progress while the token
     * clear suspends.
     */
    private fun logout() {
        _uiState.update {
            it.copy(isLoggingOut = true, message = null)
        }
        viewModelScope.launch {
            tokenManager.clear()
            // Unlike the signed-out branch in loadProfile, this also clears the message and leaves
            // the dark theme flag as it was.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    isLoggedIn = false,
                    profile = null,
                    membershipStatus = null,
                    privilegeStatus = null,
                    isUpdatingName = false,
                    isUploadingAvatar = false,
                    isClearingCache = false,
                    isLoggingOut = false,
                    isDeletingAccount = false,
                    message = null
                )
            }
        }
    }

    /**
     * Only resets the stored consent and posts a notice; the session and the cached profile stay
     * as they are.
     */
    fun revokeAuthorization() {
        viewModelScope.launch {
            privacyConsentPreferences.resetConsent()
            _uiState.update {
                it.copy(message = "已撤回授权，下次启动将重新请求同意")
            }
        }
    }

    private fun loadProfile() {
        viewModelScope.launch {
            // Takes a single snapshot of the theme setting per load rather than following it.
            val themeEnabled = themeSettingsManager.darkThemeFlow.first()
            val uid = tokenManager.getUserId()
            val isLoggedIn = tokenManager.isLoggedIn()
            // With no session or no user id, every field from the server is cleared; message is
            // not touched here, so a notice set earlier survives.
            if (!isLoggedIn || uid == null) {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isLoggedIn = false,
                        profile = null,
                        membershipStatus = null,
                        privilegeStatus = null,
                        isUpdatingName = false,
                        isUploadingAvatar = false,
                        isClearingCache = false,
                        isLoggingOut = false,
                        isDeletingAccount = false,
                        isDarkThemeEnabled = themeEnabled
                    )
                }
                return@launch
            }

            // The loading flag is set and the old message cleared before any network call, so a
            // stale error does not show during the reload.
            _uiState.update {
                it.copy(isLoading = true, message = null, isLoggedIn = true, isDarkThemeEnabled = themeEnabled)
            }
            // Privilege status loads in parallel with profile and membership
            val privilegeDeferred = async { privilegeRepository.getPrivilegeStatus() }
            // Profile and membership run one after the other inside this coroutine; only the
            // privilege call overlaps them.
            val profileResult = profileRepository.loadUserProfile()
            val membershipResult = membershipRepository.loadMembershipStatus(uid)
            val privilegeResult = privilegeDeferred.await()

            // Only the profile and membership results can sign the user out; a 401 from the
            // privilege call just leaves the previous privilege value in place.
            val isUnauthorized = listOf(profileResult, membershipResult).any { result ->
                isUnauthorized(result.exceptionOrNull())
            }
            if (isUnauthorized) {
                tokenManager.clear()
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isLoggedIn = false,
                        profile = null,
                        membershipStatus = null,
                        privilegeStatus = null,
                        isDarkThemeEnabled = themeEnabled,
                        isUpdatingName = false,
                        isUploadingAvatar = false,
                        isClearingCache = false,
                        isLoggingOut = false,
                        isDeletingAccount = false,
                        message = "登录已失效，请重新登录"
                    )
                }
                return@launch
            }

            // Read again because tokens can change while the requests above were suspended.
            val isLoggedInNow = tokenManager.isLoggedIn()
            // The profile error wins over the membership error; for example, profile ok and
            // membership failing with "timeout" gives "timeout", and a blank or null message gives
            // no message.
            val errorMessage = extractErrorMessage(profileResult) ?: extractErrorMessage(membershipResult)
            _uiState.update {
                // A failed section keeps its previous value through the elvis fallbacks instead of
                // being blanked.
                it.copy(
                    isLoading = false,
                    profile = profileResult.getOrNull() ?: it.profile,
                    membershipStatus = membershipResult.getOrNull() ?: it.membershipStatus,
                    privilegeStatus = privilegeResult.getOrNull() ?: it.privilegeStatus,
                    isUpdatingName = false,
                    isUploadingAvatar = false,
                    isClearingCache = false,
                    isLoggingOut = false,
                    isDeletingAccount = false,
                    isLoggedIn = isLoggedInNow,
                    isDarkThemeEnabled = themeEnabled,
                    message = errorMessage
                )
            }
        }
    }

    /**
     * Writes the new step to storage only; the state picks it up through fontStepFlow in init.
     */
    fun updateFontScale(step: Int) {
        viewModelScope.launch {
            fontScalePreferences.setFontStep(step)
        }
    }

    /**
     * Picks a preset avatar by type, as opposed to uploadAvatar, which sends image bytes.
     */
    fun updateAvatar(avatarType: String) {
        val uid = tokenManager.getUserId()
        if (uid == null) {
            _uiState.update { it.copy(message = "请先登录后再修改头像") }
            return
        }
        _uiState.update { it.copy(isUploadingAvatar = true, message = null) }
        viewModelScope.launch {
            val result = profileRepository.setAvatarType(uid, avatarType)
            // Uses the type the server returns and clears avatarUrl and the local preview, so an
            // earlier custom image no longer covers the preset; a null profile stays null.
            result.onSuccess { updatedType ->
                _uiState.update {
                    it.copy(
                        isUploadingAvatar = false,
                        localAvatarPreview = null,
                        profile = it.profile?.copy(
                            avatarType = updatedType,
                            avatarUrl = null
                        )
                    )
                }
            }
            // handleAuthError signs the user out on a 401 and returns true, which skips the
            // generic failure message.
            result.onFailure { error ->
                if (handleAuthError(error)) return@onFailure
                _uiState.update {
                    it.copy(
                        isUploadingAvatar = false,
                        message = ErrorMessages.messageOrFallback(error, "头像设置失败")
                    )
                }
            }
        }
    }

    fun checkVersion(silent: Boolean) {
        // Silent checks never set isCheckingUpdate, so they show no progress and don't block a
        // later check, but any check is skipped while a visible one is running.
        if (_uiState.value.isCheckingUpdate) return
        if (!silent) {
            _uiState.update { it.copy(isCheckingUpdate = true) }
        }
        viewModelScope.launch {
            val result = versionDataSource.checkVersion(versionCode, versionName)
            result.onSuccess { response ->
                val redirectUrl = response.downloadUrl?.takeIf { it.isNotBlank() }
                _uiState.update {
                    // The available version is recorded for silent checks too; when an update
                    // exists without a version string, a fixed label is used.
                    val availableVersion = if (response.hasUpdate) {
                        response.latestVersion ?: "新版本"
                    } else {
                        null
                    }
                    it.copy(
                        isCheckingUpdate = false,
                        availableUpdateVersion = availableVersion,
                        pendingUpdateUrl = if (!silent && response.hasUpdate) redirectUrl else it.pendingUpdateUrl,
                        message = when {
                            silent -> it.message
                            !response.hasUpdate -> "当前已是最新版本 v$versionName"
                            redirectUrl == null -> "发现新版本 ${response.latestVersion ?: ""}，请前往官网下载"
                            else -> it.message
                        }
                    )
                }
            }
            // Failures of silent checks are swallowed; visible ones post a retry message.
            result.onFailure {
                _uiState.update {
                    it.copy(
                        isCheckingUpdate = false,
                        message = if (silent) it.message else "检查更新失败，请稍后重试"
                    )
                }
            }
        }
    }

    /**
     * The done message is posted after the IO work finishes, whether or not each deletion
     * succeeded, since deleteFile ignores the result.
     */
    fun clearCache() {
        _uiState.update { it.copy(isClearingCache = true, message = null) }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                deleteFile(context.cacheDir)
                context.externalCacheDir?.let { deleteFile(it) }
                deleteFile(context.codeCacheDir)
            }
            _uiState.update { it.copy(isClearingCache = false, message = "缓存已清理") }
        }
    }

    /** What the cache directories that ClearCache empties hold, in bytes. */
    val cacheSizeBytes: Long
        get() = listOfNotNull(context.cacheDir, context.externalCacheDir, context.codeCacheDir)
            .sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } }

    /**
     * A null or missing file is a no-op; deleteRecursively removes the directory itself along with
     * its contents.
     */
    private fun deleteFile(file: File?) {
        if (file == null || !file.exists()) return
        file.deleteRecursively()
    }

    /**
     * Needs a user id before calling the server; without one it only posts a notice and starts no
     * request.
     */
    fun deactivateAccount() {
        val uid = tokenManager.getUserId()
        if (uid == null) {
            _uiState.update { it.copy(message = "请先登录后再注销账户") }
            return
        }
        _uiState.update { it.copy(isDeletingAccount = true, message = null) }
        viewModelScope.launch {
            val result = profileRepository.deleteUser(uid)
            // The server call comes first; tokens and caches are cleared only after it succeeds,
            // and here on the coroutine's own dispatcher rather than IO.
            result.onSuccess {
                tokenManager.clear()
                deleteFile(context.cacheDir)
                context.externalCacheDir?.let { deleteFile(it) }
                deleteFile(context.codeCacheDir)
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isLoggedIn = false,
                        profile = null,
                        membershipStatus = null,
                        privilegeStatus = null,
                        isUpdatingName = false,
                        isUploadingAvatar = false,
                        isClearingCache = false,
                        isLoggingOut = false,
                        isDeletingAccount = false,
                        message = "账户已标记为已注销"
                    )
                }
            }
            // On a non-401 failure, the session and data stay in place and only the busy flag is
            // reset.
            result.onFailure { error ->
                if (handleAuthError(error)) return@onFailure
                _uiState.update {
                    it.copy(
                        isDeletingAccount = false,
                        message = ErrorMessages.messageOrFallback(error, "注销失败")
                    )
                }
            }
        }
    }

    /**
     * The login check comes before the empty check, and empty bytes never reach the repository.
     */
    fun uploadAvatar(bytes: ByteArray, fileName: String, mimeType: String) {
        val uid = tokenManager.getUserId()
        if (uid == null) {
            _uiState.update { it.copy(message = "请先登录后再上传头像") }
            return
        }
        if (bytes.isEmpty()) {
            _uiState.update { it.copy(message = "图片为空，无法上传") }
            return
        }
        _uiState.update { it.copy(isUploadingAvatar = true, message = null) }
        viewModelScope.launch {
            val result = profileRepository.uploadAvatar(uid, bytes, fileName, mimeType)
            // The uploaded bytes are kept as a local preview, so the new picture can show before
            // the returned URL loads; the type is forced to custom.
            result.onSuccess { url ->
                _uiState.update {
                    it.copy(
                        isUploadingAvatar = false,
                        localAvatarPreview = bytes,
                        profile = it.profile?.copy(
                            avatarUrl = url,
                            avatarType = "custom"
                        )
                    )
                }
            }
            result.onFailure { error ->
                if (handleAuthError(error)) return@onFailure
                _uiState.update {
                    it.copy(
                        isUploadingAvatar = false,
                        message = ErrorMessages.messageOrFallback(error, "头像上传失败")
                    )
                }
            }
        }
    }



    /**
     * The name is trimmed before both validation and the request, and the state takes the name the
     * server returns.
     */
    fun updateNickname(newName: String) {
        val uid = tokenManager.getUserId()
        val trimmed = newName.trim()
        if (uid == null) {
            _uiState.update { it.copy(message = "请先登录后再修改昵称") }
            return
        }
        // The range is inclusive and counts UTF-16 units: "  a  " trims to length 1 and is
        // rejected, 20 characters pass, 21 are refused.
        if (trimmed.length !in 2..20) {
            _uiState.update { it.copy(message = "昵称长度需在 2-20 个字符之间") }
            return
        }
        _uiState.update { it.copy(isUpdatingName = true, message = null) }
        viewModelScope.launch {
            val result = profileRepository.updateUserName(uid, trimmed)
            result.onSuccess { updatedName ->
                _uiState.update {
                    it.copy(
                        isUpdatingName = false,
                        profile = it.profile?.copy(userName = updatedName)
                    )
                }
            }
            result.onFailure { error ->
                if (handleAuthError(error)) return@onFailure
                _uiState.update {
                    it.copy(
                        isUpdatingName = false,
                        message = ErrorMessages.messageOrFallback(error, "昵称修改失败")
                    )
                }
            }
        }
    }

    /**
     * Only a Retrofit HttpException with code 401 counts; null, other status codes and network
     * errors return false.
     */
    private fun isUnauthorized(error: Throwable?): Boolean {
        return error is HttpException && error.code() == 401
    }

    /**
     * Has side effects despite returning a Boolean: on a 401 it clears the tokens and the session
     * state, in the same way as the 401 branch of loadProfile but leaving the dark theme flag
     * alone.
     */
    private fun handleAuthError(error: Throwable): Boolean {
        if (!isUnauthorized(error)) return false
        tokenManager.clear()
        _uiState.update {
            it.copy(
                isLoading = false,
                isLoggedIn = false,
                profile = null,
                membershipStatus = null,
                privilegeStatus = null,
                isUpdatingName = false,
                isUploadingAvatar = false,
                isClearingCache = false,
                isLoggingOut = false,
                isDeletingAccount = false,
                message = "登录已失效，请重新登录"
            )
        }
        return true
    }

    /**
     * Returns null for a success, for an exception without a message and for a blank message, so
     * callers can chain results with the elvis operator.
     */
    private fun extractErrorMessage(result: Result<*>): String? {
        val error = result.exceptionOrNull()
        return error?.message?.takeIf { it.isNotBlank() }
    }
}
