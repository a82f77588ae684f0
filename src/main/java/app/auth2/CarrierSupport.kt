/*
 * Carrier authorization contract where authorize suspends with an Activity and yields a
 * LoginResult.
 */
package app.auth2

import android.app.Activity

internal interface CarrierSupport {
    fun isSupported(): Boolean
    fun isReady(): Boolean
    suspend fun authorize(activity: Activity): LoginResult
}
