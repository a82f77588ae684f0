package app.network

/** The repositories' name for the main Retrofit service. */
typealias ApiService = ChatApi
