/*
 * Serializable request pairing a code with device details; platform is "android" unless set.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class WechatLoginRequest(
    val code: String,
    val deviceId: String,
    val deviceName: String? = null,
    val platform: String = "android"
)
