/*
 * Serializable device record whose fields are all nullable and default to null, so a payload
 * missing any field still decodes; timestamps are kept as plain strings.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class UserDevice(
    val id: Long? = null,
    val deviceId: String? = null,
    val deviceName: String? = null,
    val deviceModel: String? = null,
    val platform: String? = null,
    val osVersion: String? = null,
    val appVersion: String? = null,
    val isActive: Int? = null,
    val lastActiveAt: String? = null,
    val loginAt: String? = null,
    val kickedAt: String? = null,
    val kickedReason: String? = null,
    val tokenExpireAt: String? = null
)
