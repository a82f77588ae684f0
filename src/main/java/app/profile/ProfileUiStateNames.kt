package app.profile

import com.solvanix.android.core.model.MembershipStatus
import com.solvanix.android.core.model.PrivilegeStatus
import com.solvanix.android.core.model.UserProfile

// ProfileUiState is a Java class; these give it the no-argument constructor and the named `copy`
// that AccountViewModel calls. The defaults are those of its mask constructor.

fun ProfileUiState(): ProfileUiState = ProfileUiState(
    false, false, null, null, null, false, 3, false, false, false, false, false, null, null, false, null, null,
)

fun ProfileUiState.copy(
    isLoading: Boolean = this.isLoading,
    isLoggedIn: Boolean = this.isLoggedIn,
    profile: UserProfile? = this.profile,
    membershipStatus: MembershipStatus? = this.membershipStatus,
    privilegeStatus: PrivilegeStatus? = this.privilegeStatus,
    isDarkThemeEnabled: Boolean = this.isDarkThemeEnabled,
    fontSizeStep: Int = this.fontSizeStep,
    isUpdatingName: Boolean = this.isUpdatingName,
    isUploadingAvatar: Boolean = this.isUploadingAvatar,
    isClearingCache: Boolean = this.isClearingCache,
    isLoggingOut: Boolean = this.isLoggingOut,
    isDeletingAccount: Boolean = this.isDeletingAccount,
    message: String? = this.message,
    localAvatarPreview: ByteArray? = this.localAvatarPreview,
    isCheckingUpdate: Boolean = this.isCheckingUpdate,
    availableUpdateVersion: String? = this.availableUpdateVersion,
    pendingUpdateUrl: String? = this.pendingUpdateUrl,
) = copy(
    isLoading, isLoggedIn, profile, membershipStatus, privilegeStatus, isDarkThemeEnabled, fontSizeStep,
    isUpdatingName, isUploadingAvatar, isClearingCache, isLoggingOut, isDeletingAccount, message,
    localAvatarPreview, isCheckingUpdate, availableUpdateVersion, pendingUpdateUrl,
)

// The names ProfileRoute reads these fields under.

val ProfileUiState.pendingUrl: String? get() = pendingUpdateUrl

val ProfileUiState.avatarBytes: ByteArray? get() = localAvatarPreview

val ProfileUiState.privileges: PrivilegeStatus? get() = privilegeStatus

val ProfileUiState.fontSizeLevel: Int get() = fontSizeStep

val ProfileUiState.isSavingNickname: Boolean get() = isUpdatingName

val ProfileUiState.updateInfo: String? get() = availableUpdateVersion

val AccountViewModel.appVersion: String get() = versionName

val UserProfile.id: Long get() = userId

val UserProfile.planName: String? get() = vipLevelName

val UserProfile.expiresAt: String? get() = vipEndTime

val MembershipStatus.planName: String? get() = resolvePackageName()

val MembershipStatus.expiresAt: String? get() = expireTime
