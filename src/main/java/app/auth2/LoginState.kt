/*
 * Login states: ready with an optional masked phone and carrier, failed with a code, or
 * unsupported.
 */
package app.auth2

sealed interface LoginState {
    data class Ready(val maskedPhone: String?, val carrier: String?) : LoginState
    data class Failure(val errorCode: String, val message: String) : LoginState
    data object Unsupported : LoginState
}
