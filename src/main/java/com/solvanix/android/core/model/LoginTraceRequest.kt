package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Login trace request body.
 */
@Serializable
data class LoginTraceRequest(
    val event: String,
    val reason: String,
    val deviceId: String,
    val deviceModel: String? = null,
    val osVersion: String? = null,
    val appVersion: String? = null
)
