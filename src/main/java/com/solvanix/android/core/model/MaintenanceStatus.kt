package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Maintenance status response.
 */
@Serializable
data class MaintenanceStatus(
    val maintenanceMode: Boolean = false,
    val maintenanceMessage: String = ""
)
