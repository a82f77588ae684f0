/*
 * Serializable request body carrying a required device id plus an optional user name and market
 * channel.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class DevLoginRequest(
    val deviceId: String,
    val userName: String? = null,
    val marketChannel: String? = null,
)
