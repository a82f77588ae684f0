package app.consent

import app.network.AuthTokenStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Session state: user id, session expiry, the "remember me" choice and named flags.
 */
interface SessionStore : AuthTokenStore {
    val sessionState: MutableStateFlow<Int>
    val isActive: Boolean
    fun setUserId(id: String)
    fun getUserId(): String?
    fun saveSession(accessToken: String, expiresAt: Long, remember: Boolean)
    fun clearSession()
    fun isRemembered(): Boolean
    fun expiresAt(): Long?
    fun setFlag(name: String, value: Boolean)

    /**
     * This flow lives in the companion, so every implementation and caller shares one instance.
     */
    companion object {
        /** Shared state flow, starting at 0. */
        val sharedSessionState: MutableStateFlow<Int> = MutableStateFlow(0)
    }
}
