/*
 * Abstracts storage of the bearer token; TokenAuthenticator reads it and saves refreshed tokens
 * into it.
 */
package app.network

interface AuthTokenStore {
    fun getToken(): String?
    fun saveToken(token: String)
    fun clearToken()
}
