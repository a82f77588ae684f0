package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the platform, the app version and, when a token is stored, the bearer token to every call.
 * A request that already carries an Authorization header keeps it.
 */
class AuthInterceptor(
    private val tokenStore: AuthTokenStore,
    private val clientVersion: ClientVersion,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = clientVersion.addVersion(original.newBuilder()).header("X-Platform", "android")
        val token = tokenStore.getToken()?.trim()
        if (original.header("Authorization") == null && !token.isNullOrEmpty()) {
            builder.header("Authorization", "Bearer $token")
        }
        return chain.proceed(builder.build())
    }
}
