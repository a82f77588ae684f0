/*
 * Holds a user's profile for kotlinx.serialization, where userId is the only required field.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Fields missing from input decode to their defaults: null, or false for isVip, which nothing here
 * ties to vipLevel or vipStatus.
 */
@Serializable
data class UserProfile(
    val userId: Long,
    val userName: String? = null,
    val avatarUrl: String? = null,
    val avatarType: String? = null,
    val loginType: String? = null,
    val vipLevel: Int? = null,
    val vipStatus: Int? = null,
    val vipEndTime: String? = null,
    val vipLevelName: String? = null,
    val isVip: Boolean = false,
)
