/*
 * Serializable one-tap login request body; only accessToken and deviceId lack defaults and must be
 * supplied.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class OneTapLoginRequest(
    val accessToken: String,
    val deviceId: String,
    val deviceName: String? = null,
    val platform: String = "android",
    val carrier: String? = null,
    val marketChannel: String? = null,
)
