/*
 * Serializable snapshot of VIP level, per-feature quotas and resource access; every field defaults
 * to null when absent.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class PrivilegeStatus(
    val vipLevel: Int? = null,
    val speakingPractice: PrivilegeQuota? = null,
    val customAnswer: PrivilegeQuota? = null,
    val draleLor: PrivilegeQuota? = null,
    val canAccessResources: Boolean? = null,
)
