/*
 * Asks the server whether this Android build is current and unwraps the response envelope. Code
 * 200 with data yields the body; anything else goes to Errors.fail with the server message or a
 * default.
 */
package storage

import app.errors.Errors
import kotlin.coroutines.cancellation.CancellationException
import app.network.ApiService
import app.version.VersionDataSource
import com.solvanix.android.core.model.VersionCheckResponse

/** [VersionDataSource] over `api/version/check`. */
class LocalDataStore(private val api: ApiService) : VersionDataSource {
    override suspend fun checkVersion(buildNumber: Int, versionName: String): Result<VersionCheckResponse> =
        runCatching {
            // A blank version name is sent as null, not as an empty value.
            val envelope = api.checkVersion("android", buildNumber, versionName.ifBlank { null })
            val body = envelope.data
            if (envelope.code == 200 && body != null) body else Errors.fail(envelope.msg ?: "版本检查失败")
        }.onFailure { if (it is CancellationException) throw it }
}
