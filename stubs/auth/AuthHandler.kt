// Stand-in for the WeChat sign-in handler as DI names it: the CarrierSupport contract.
package auth

import app.auth2.CarrierSupport

internal interface AuthHandler : CarrierSupport
