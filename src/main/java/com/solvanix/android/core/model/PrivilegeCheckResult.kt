/*
 * Holds the outcome of a privilege check as a serializable value; every property has a default, so
 * missing fields decode as false or null.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Nullable counts and flags keep a missing value apart from zero or false.
 */
@Serializable
data class PrivilegeCheckResult(
    val canAccess: Boolean = false,
    val canUse: Boolean = false,
    val isUnlimited: Boolean? = null,
    val unlimited: Boolean? = null,
    val dailyLimit: Int? = null,
    val usedCount: Int? = null,
    val remainingCount: Int? = null,
    val message: String? = null,
    val vipLevel: Int? = null,
    val featureType: String? = null
)
