/*
 * Closed set of sign-in outcomes: a token, an error code with message, or a marker object.
 */
package app.auth2

sealed interface LoginResult {
    /**
     * carrier is nullable, so a successful login may report no carrier.
     */
    data class Success(val accessToken: String, val carrier: String?) : LoginResult
    data class Failure(val errorCode: String, val message: String) : LoginResult
    data object Cancelled : LoginResult
    data object SwitchToSms : LoginResult
    data object GuestMode : LoginResult
    data object SwitchToWechat : LoginResult
    data object Unsupported : LoginResult
}
