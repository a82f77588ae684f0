package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Logout-others request body; [currentDeviceId] is omitted when null.
 */
@Serializable
data class LogoutOthersRequest(
    val currentDeviceId: String? = null
)
