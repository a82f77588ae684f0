// Stand-in for the carrier one-tap login SDK: no carrier can be reached here, so one-tap is
// never available and every sign-in answers Unsupported.
package app.auth2

import android.app.Activity
import android.content.Context
import auth.QuickLogin

internal class OneTapLogin(context: Context) : QuickLogin {
    override fun isAvailable(): Boolean = false

    override fun reset() = Unit

    override suspend fun prefetch(activity: Activity?) = Unit

    override suspend fun signIn(activity: Activity): LoginResult = LoginResult.Unsupported
}
