package app.version

import com.solvanix.android.core.model.VersionCheckResponse

/** Asks the backend whether a newer build of the app exists. */
interface VersionDataSource {
    suspend fun checkVersion(buildNumber: Int, versionName: String): Result<VersionCheckResponse>

    /** The name the startup check uses for [checkVersion]. */
    suspend fun fetchVersion(buildNumber: Int, versionName: String): Result<VersionCheckResponse> =
        checkVersion(buildNumber, versionName)
}
