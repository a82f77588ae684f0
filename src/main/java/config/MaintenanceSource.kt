/*
 * Abstraction for maintenance-status lookup returning a Result; MaintenanceRepository implements
 * it.
 */
package config

import com.solvanix.android.core.model.MaintenanceStatus

interface MaintenanceSource {
    suspend fun fetchMaintenanceStatus(): Result<MaintenanceStatus>
}
