/*
 * Login request pairing phone and code with device details, serializable through
 * kotlinx.serialization.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing when decoding; platform then falls back to "android".
 */
@Serializable
data class PhoneLoginRequest(
    val phone: String,
    val code: String,
    val deviceId: String,
    val deviceName: String? = null,
    val platform: String = "android",
    val marketChannel: String? = null
)
