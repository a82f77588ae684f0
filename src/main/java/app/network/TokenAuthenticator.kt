/*
 * Answers OkHttp 401 challenges by refreshing the bearer token and retrying the failed request
 * once with the new token. authenticate drops exhausted retries, requests without a bearer header
 * and the refresh call itself. It then, under a shared mutex, either reuses a token another
 * request already stored or calls refreshToken. refreshToken posts the old token to the refresh
 * endpoint, parses the new token, saves it to AuthTokenStore and reports each failure to
 * AppMonitor. A null result lets the original 401 reach the caller.
 */
package app.network

import app.monitor.AppMonitor
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

class TokenAuthenticator(
    private val tokenProvider: AuthTokenStore,
    private val okHttpClientProvider: de.c_2<OkHttpClient>,
    private val appMonitor: AppMonitor,
    private val clientVersion: ClientVersion
) : Authenticator {
    /**
     * One mutex per authenticator, so concurrent 401s queue up and only the first one performs a
     * network refresh.
     */
    private val refreshMutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        val retryCount = countPriorResponses(response)
        // Chain length 1 means this is the first 401, so a refresh is tried; a retried request
        // that fails again has length 2 and is abandoned, allowing at most one retry.
        if (retryCount >= 2) {
            appMonitor.report(
                throwable = IllegalStateException("Auth retry exhausted"),
                message = "auth_retry_exhausted",
                data = mapOf("url" to request.url.encodedPath)
            )
            return null
        }

        val header = request.header("Authorization") ?: return null
        // Strips the "Bearer " prefix; a blank remainder means there is no token to refresh, so
        // the 401 is returned unchanged.
        val previousToken = header.removePrefix("Bearer ").trim().takeIf { it.isNotBlank() }
            ?: return null
        // Never try to refresh the token for the refresh call itself
        if (request.url.encodedPath.endsWith("/auth/refresh-token")) {
            return null
        }
        // authenticate is a blocking callback, so runBlocking bridges into the suspending mutex on
        // OkHttp's calling thread.
        val newToken = runBlocking {
            refreshMutex.withLock {
                // Another request may already have refreshed the token while we waited
                val existingToken = tokenProvider.getToken()?.trim()?.takeIf { it.isNotBlank() }
                // A stored token that differs from the one this request sent means a waiting peer
                // already refreshed, so it is reused without another network call.
                if (existingToken != null && existingToken != previousToken) {
                    existingToken
                } else {
                    refreshToken(previousToken)
                }
            }
        } ?: return null

        // newBuilder keeps the method, body and other headers; only Authorization is replaced.
        return request.newBuilder()
            .header("Authorization", "Bearer $newToken")
            .build()
    }

    private fun parseRefreshedToken(json: String): String? {
        if (json.isBlank()) return null
        return runCatching {
            val root = JSONObject(json)
            // Accepts the token either nested as {"data":{"token":"x"}} or flat as {"token":"x"};
            // malformed JSON is caught by runCatching and yields null.
            val data = root.optJSONObject("data") ?: root
            data.optString("token", "").takeIf { it.isNotBlank() }
        }.getOrNull()
    }

    private fun refreshToken(token: String): String? {
        // Trimming the trailing slash prevents "//auth/refresh-token" when the base URL ends with
        // "/".
        val baseUrl = ApiEndpoint.baseUrl.trimEnd('/')
        val url = "$baseUrl/auth/refresh-token"
        val requestBuilder = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $token")
            .header("X-Platform", "android")
        val body = "{}".toRequestBody("application/json".toMediaType())
        val requestWithVersion = clientVersion.addVersion(requestBuilder)
            .post(body)
            .build()
        return try {
            // use closes the response even on the early null returns, which exit refreshToken
            // directly through the inline lambda.
            okHttpClientProvider.get().newCall(requestWithVersion).execute().use { response ->
                if (!response.isSuccessful) {
                    appMonitor.report(
                        throwable = IllegalStateException("refresh-token HTTP ${response.code}"),
                        message = "auth_refresh_failed",
                        data = mapOf("code" to response.code.toString())
                    )
                    return null
                }
                // A missing body becomes "", which parseRefreshedToken rejects, so it is reported
                // as an empty token.
                val responseBody = response.body?.string().orEmpty()
                val newToken = parseRefreshedToken(responseBody)
                if (newToken.isNullOrBlank()) {
                    appMonitor.report(
                        throwable = IllegalStateException("refresh-token returned empty token"),
                        message = "auth_refresh_empty_token",
                        data = mapOf("bodyLength" to responseBody.length.toString())
                    )
                    return null
                }
                // Saving before returning lets requests waiting on the mutex find the new token
                // through the stored-token check.
                tokenProvider.saveToken(newToken)
                appMonitor.track("auth_refresh_success", emptyMap())
                newToken
            }
        } catch (error: Throwable) {
            // Any thrown error, including network I/O failures, is reported and turned into null,
            // so authenticate gives up instead of retrying.
            appMonitor.report(
                throwable = error,
                message = "auth_refresh_exception",
                data = mapOf("error" to (error.message.orEmpty()))
            )
            null
        }
    }

    private fun countPriorResponses(response: Response): Int {
        // Starts at 1 so the current response counts as part of the chain.
        var count = 1
        var current = response.priorResponse
        while (current != null) {
            count += 1
            current = current.priorResponse
        }
        return count
    }

}
