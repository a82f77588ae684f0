package app.network

import okhttp3.Request

/** Adds the app's version to a request. */
interface ClientVersion {
    fun addVersion(builder: Request.Builder): Request.Builder
}

/** The installed app's version name and code, sent with every API call. */
class AppInfo(val versionName: String, val versionCode: String) : ClientVersion {
    override fun addVersion(builder: Request.Builder): Request.Builder =
        builder.header(HEADER_VERSION_NAME, versionName).header(HEADER_VERSION_CODE, versionCode)

    companion object {
        const val HEADER_VERSION_NAME = "X-App-Version"
        const val HEADER_VERSION_CODE = "X-App-Build"

        /** Used when the package manager cannot tell the version. */
        fun fallback(): AppInfo = AppInfo("", "0")
    }
}
