/*
 * Serializable membership state where every field has a default, so absent payload keys still
 * decode, plus a helper that picks a display package name from the explicit name or the level
 * mapping.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import membership.VipLevelNames

/**
 * 会员状态
 */
@Serializable
data class MembershipStatus(
    @SerialName("isVip") val isVip: Boolean = false,
    @SerialName("vipLevel") val vipLevel: Int? = null,
    @SerialName("packageName") val packageName: String? = null,
    @SerialName("expireTime") val expireTime: String? = null,
    @SerialName("source") val source: String? = null,
    @SerialName("isMigrated") val isMigrated: Boolean? = null,
    @SerialName("migrationRemark") val migrationRemark: String? = null,
) {
    /**
     * Return packageName if non-blank, otherwise fall back to vipLevel name mapping.
     */
    fun resolvePackageName(): String? {
        // A blank packageName counts as missing: packageName " " with vipLevel 2 yields
        // VipLevelNames.nameOf(2), while a null vipLevel with no usable name returns null.
        return packageName?.takeIf { it.isNotBlank() } ?: vipLevel?.let { VipLevelNames.nameOf(it) }
    }
}
