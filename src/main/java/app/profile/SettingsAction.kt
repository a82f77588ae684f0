/*
 * Lists the actions the profile settings screens can send, as one closed set that a handler can
 * match exhaustively.
 */
package app.profile

sealed interface SettingsAction {
    data object Refresh : SettingsAction
    data class UpdateName(val name: String) : SettingsAction
    data class UploadAvatar(val bytes: ByteArray, val fileName: String, val mimeType: String) : SettingsAction
    data class SetAvatarType(val avatarType: String) : SettingsAction
    data object RevokePrivacyConsent : SettingsAction
    data object ClearCache : SettingsAction
    data class SetFontSizeStep(val step: Int) : SettingsAction
    data class CheckUpdate(val silent: Boolean) : SettingsAction
    data object ConsumeUpdateRedirect : SettingsAction
    data object DeleteAccount : SettingsAction
    data object Logout : SettingsAction
    data object ClearMessage : SettingsAction

    /** The names the profile screens send these under. */
    companion object {
        /**
         * Each read returns the same ClearMessage object, so both names reach one handler branch.
         */
        val ConsumeMessage: SettingsAction get() = ClearMessage

        /**
         * Only wraps the name in UpdateName, so both names produce equal actions.
         */
        fun UpdateDisplayName(name: String): SettingsAction = UpdateName(name)
    }
}
