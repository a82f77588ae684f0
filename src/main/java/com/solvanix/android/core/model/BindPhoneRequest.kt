/*
 * Serializable request that pairs a bind token with a phone number and code.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Only platform has a non-null default; deviceName and marketChannel may be null.
 */
@Serializable
data class BindPhoneRequest(
    val bindToken: String,
    val phone: String,
    val code: String,
    val deviceId: String,
    val deviceName: String? = null,
    val platform: String = "android",
    val marketChannel: String? = null
)
