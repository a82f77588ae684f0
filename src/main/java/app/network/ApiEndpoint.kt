package app.network

/**
 * The backend's base URL, the one setting every client reads: Retrofit, [SseClient], the token
 * refresh in [TokenAuthenticator] and [app.url.UrlResolver]. The system property
 * `solvanix.api.baseUrl` points it elsewhere, for example at a server on this machine.
 */
object ApiEndpoint {
    const val PROPERTY = "solvanix.api.baseUrl"
    const val DEFAULT_BASE_URL = "https://api.example/"

    @JvmStatic
    val baseUrl: String
        get() = System.getProperty(PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { if (it.endsWith("/")) it else "$it/" }
            ?: DEFAULT_BASE_URL
}
