/*
 * Mirrors the store's login flag into a read-only StateFlow and asks the auth repository to check
 * session freshness while logged in. Init starts that check, then feeds later session changes into
 * updateLoginState. Callers set or clear the pending flag, which decides whether a new login shows
 * up there.
 */
package app.bootstrap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AuthRepository
import app.consent.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Manages session state and auth lifecycle.
 * Listens for session changes and triggers auth session checks.
 */
class SessionViewModel(
    private val sessionStore: SessionStore,
    private val authRepository: AuthRepository,
) : ViewModel() {
    private val _loggedIn = MutableStateFlow(sessionStore.isLoggedIn())
    val loggedIn = _loggedIn.asStateFlow()
    private val _pending = MutableStateFlow(false)
    val pending = _pending.asStateFlow()

    init {
        checkAuthSession()
        viewModelScope.launch {
            // drop(1) skips the flow's first emission, so only later emissions re-evaluate the
            // login state.
            sessionStore.sessionChanges().drop(1).collect {
                updateLoginState()
            }
        }
    }

    fun markPending() {
        _pending.value = true
    }

    fun clearPending() {
        _pending.value = false
    }

    fun updateLoginState() {
        val loggedIn = sessionStore.isLoggedIn()
        if (!loggedIn) {
            _loggedIn.value = false
            _pending.value = false
            return
        }
        // A login reaches loggedIn here only if loggedIn was already true or pending is set. With
        // both false and the store logged in, loggedIn stays false until syncSessionState runs.
        if (_loggedIn.value || _pending.value) {
            _loggedIn.value = true
        }
    }

    fun syncSessionState() {
        _loggedIn.value = sessionStore.isLoggedIn()
        if (_loggedIn.value) {
            checkAuthSession()
        }
    }

    fun checkAuthSession() {
        if (!sessionStore.isLoggedIn()) return
        viewModelScope.launch {
            authRepository.checkSessionFresh()
        }
    }
}
