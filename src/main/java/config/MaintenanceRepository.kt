/*
 * Implements MaintenanceSource over ApiService: a non-200 code goes to Errors.fail, null data
 * becomes a default MaintenanceStatus, and exceptions become a failed Result.
 */
package config

import app.errors.Errors
import app.network.ApiService
import com.solvanix.android.core.model.MaintenanceStatus

class MaintenanceRepository(
    private val api: ApiService
) : MaintenanceSource {
    override suspend fun fetchMaintenanceStatus(): Result<MaintenanceStatus> =
        runCatching {
            val envelope = api.getMaintenanceStatus()
            if (envelope.code != 200) {
                Errors.fail(envelope.msg ?: "维护模式检查失败")
            }
            envelope.data ?: MaintenanceStatus()
        }
}
