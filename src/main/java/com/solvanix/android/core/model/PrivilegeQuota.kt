package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Every field may be absent; a null isUnlimited reads as limited unless remainingCount is -1.
 */
@Serializable
data class PrivilegeQuota(
    val canAccess: Boolean? = null,
    val isUnlimited: Boolean? = null,
    val dailyLimit: Int? = null,
    val usedCount: Int? = null,
    val remainingCount: Int? = null
) {
    // A remaining count of -1 also marks the quota as unlimited.
    val hasUnlimitedQuota: Boolean
        get() = isUnlimited == true || remainingCount == -1
}
