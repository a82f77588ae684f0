// Stand-in for the carrier one-tap login service as DI names it: the AuthFlow contract.
package auth

import app.auth2.AuthFlow

internal interface QuickLogin : AuthFlow
