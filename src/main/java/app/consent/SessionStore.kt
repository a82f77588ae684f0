package app.consent

import app.network.AuthTokenStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Session state: user id, session expiry, the "remember me" choice and named flags.
 */
interface SessionStore : AuthTokenStore {
    val sessionState: MutableStateFlow<Int>
    val isActive: Boolean
    fun setUserId(id: String)
    fun getUserId(): Long?
    fun saveSession(accessToken: String, expiresAt: Long, remember: Boolean)
    fun clearSession()
    fun isRemembered(): Boolean
    fun expiresAt(): Long?
    fun setFlag(name: String, value: Boolean)

    /** Stores a login: the token, the user it belongs to and the user's VIP flag. */
    fun save(token: String, userId: Long, isVip: Boolean)

    /** Replaces the current user's token after a refresh, with the VIP flag sent along. */
    fun updateToken(token: String, isVip: Boolean)

    /** The VIP flag stored with the session; a merge keeps it with the new token. */
    fun currentSecondaryId(): Boolean

    /** The payment order that waits for the server's answer; it is kept across restarts. */
    val pendingOrderNo: String?
    fun savePendingOrder(orderNo: String)
    fun clearPendingOrder()

    // The names callers use for the members above. The session-changed signal is sessionState
    // under every name; each login and logout moves it on.
    fun isLoggedIn(): Boolean = isActive
    fun sessionChanges(): StateFlow<Int> = sessionState
    fun sessionVersion(): StateFlow<Int> = sessionState
    fun countChanges(): StateFlow<Int> = sessionState
    val sessionVersion: StateFlow<Int> get() = sessionState
    val changes: StateFlow<Int> get() = sessionState
    val loginVersion: StateFlow<Int> get() = sessionState
    val sessionGeneration: StateFlow<Int> get() = sessionState
    val isLoggedInFlow: Flow<Boolean> get() = sessionState.map { isActive }
    fun currentUserId(): Long? = getUserId()
    fun userId(): Long? = getUserId()
    fun currentToken(): String? = getToken()
    fun clear() = clearSession()

    /**
     * This flow lives in the companion, so every implementation and caller shares one instance.
     */
    companion object {
        /** Shared state flow, starting at 0. */
        val sharedSessionState: MutableStateFlow<Int> = MutableStateFlow(0)
    }
}
