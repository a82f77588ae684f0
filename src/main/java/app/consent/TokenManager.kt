/*
 * Keeps the login session in one private SharedPreferences file and serves it through
 * TokenProvider: the token, expiry, remember flag, user id, is_vip flag, named flags and a pending
 * order number. Writes use apply, so they update memory at once and reach disk later. saveSession,
 * save, clearToken and clearSession increment the shared sessionState counter after writing, so
 * collectors can react to a login or logout. Token refreshes and the other setters leave the
 * counter unchanged.
 */
package app.consent

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import prefs.TokenProvider

/**
 * The login session, kept in SharedPreferences so that OkHttp threads can read the token
 * synchronously. Every login and logout bumps [sessionState].
 */
class TokenManager(context: Context) : TokenProvider {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * The counter comes from SessionStore, so every TokenManager instance bumps and observes the
     * same flow.
     */
    override val sessionState: MutableStateFlow<Int> = SessionStore.sharedSessionState

    /** A stored token that has not passed its expiry; no expiry means it does not expire. */
    override val isActive: Boolean
        get() = !getToken().isNullOrBlank() && expiresAt()?.let { it > System.currentTimeMillis() } != false

    override fun getToken(): String? = prefs.getString(KEY_TOKEN, null)

    /** A refreshed token for the same user; the login state does not change. */
    override fun saveToken(token: String) {
        prefs.edit().putString(KEY_TOKEN, token).apply()
    }

    override fun clearToken() {
        prefs.edit().remove(KEY_TOKEN).apply()
        changed()
    }

    override fun setUserId(id: String) {
        // An id that does not parse as a Long, such as "abc", is dropped silently, and any earlier
        // id stays in place.
        id.toLongOrNull()?.let { prefs.edit().putLong(KEY_USER_ID, it).apply() }
    }

    override fun getUserId(): Long? =
        if (prefs.contains(KEY_USER_ID)) prefs.getLong(KEY_USER_ID, 0L) else null

    override fun saveSession(accessToken: String, expiresAt: Long, remember: Boolean) {
        prefs.edit()
            .putString(KEY_TOKEN, accessToken)
            .putLong(KEY_EXPIRES_AT, expiresAt)
            .putBoolean(KEY_REMEMBER, remember)
            .apply()
        changed()
    }

    override fun clearSession() {
        // clear wipes every key in the file, including the pending order and all flag_ entries,
        // not only the login fields.
        prefs.edit().clear().apply()
        changed()
    }

    override fun isRemembered(): Boolean = prefs.getBoolean(KEY_REMEMBER, false)

    override fun expiresAt(): Long? =
        if (prefs.contains(KEY_EXPIRES_AT)) prefs.getLong(KEY_EXPIRES_AT, 0L) else null

    override fun setFlag(name: String, value: Boolean) {
        prefs.edit().putBoolean(FLAG_PREFIX + name, value).apply()
    }

    /**
     * save removes any stored expiry, so isActive treats the new token as never expiring until
     * saveSession writes one again.
     */
    override fun save(token: String, userId: Long, isVip: Boolean) {
        prefs.edit()
            .putString(KEY_TOKEN, token)
            .putLong(KEY_USER_ID, userId)
            .putBoolean(KEY_VIP, isVip)
            .remove(KEY_EXPIRES_AT)
            .apply()
        changed()
    }

    override fun updateToken(token: String, isVip: Boolean) {
        prefs.edit().putString(KEY_TOKEN, token).putBoolean(KEY_VIP, isVip).apply()
    }

    override fun currentSecondaryId(): Boolean = prefs.getBoolean(KEY_VIP, false)

    override val pendingOrderNo: String?
        get() = prefs.getString(KEY_PENDING_ORDER, null)

    override fun savePendingOrder(orderNo: String) {
        prefs.edit().putString(KEY_PENDING_ORDER, orderNo).apply()
    }

    override fun clearPendingOrder() {
        prefs.edit().remove(KEY_PENDING_ORDER).apply()
    }

    private fun changed() {
        sessionState.update { it + 1 }
    }

    private companion object {
        const val PREFS_NAME = "solvanix_session"
        const val KEY_TOKEN = "token"
        const val KEY_USER_ID = "user_id"
        const val KEY_VIP = "is_vip"
        const val KEY_EXPIRES_AT = "expires_at"
        const val KEY_REMEMBER = "remember"
        const val FLAG_PREFIX = "flag_"
        const val KEY_PENDING_ORDER = "pending_order_no"
    }
}
