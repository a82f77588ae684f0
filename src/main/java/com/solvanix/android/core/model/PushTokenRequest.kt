/*
 * Serializable payload around a registrationId; platform defaults to "android" and the other
 * fields default to null.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class PushTokenRequest(
    val registrationId: String,
    val platform: String = "android",
    val deviceId: String? = null,
    val appVersion: String? = null,
)
