/*
 * Serializable response holding a kicked count, which is 0 when the field is missing.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceLogoutResponse(
    val kickedCount: Int = 0,
)
