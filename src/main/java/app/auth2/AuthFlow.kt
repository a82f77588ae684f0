/*
 * Sign-in contract whose suspending signIn returns a LoginResult; prefetch may run without an
 * Activity.
 */
package app.auth2

import android.app.Activity

internal interface AuthFlow {
    fun isAvailable(): Boolean
    fun reset()
    suspend fun prefetch(activity: Activity? = null)
    suspend fun signIn(activity: Activity): LoginResult
}
