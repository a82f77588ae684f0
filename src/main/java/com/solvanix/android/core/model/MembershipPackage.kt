/*
 * Serializable model of a purchasable membership package; every field but id defaults to null when
 * missing from the payload.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MembershipPackage(
    val id: Int,
    @SerialName("packageName")
    private val packageName: String? = null,
    val packageType: String? = null,
    val iapProductId: String? = null,
    val price: Double? = null,
    val originalPrice: Double? = null,
    val durationDays: Int? = null,
    val dailyCost: Double? = null,
    val description: String? = null,
    val sortOrder: Int? = null,
    val isRecommended: Int? = null,
    val isHot: Int? = null,
    val isLimited: Int? = null,
    val status: Int? = null
) {
    /**
     * Exposes the private packageName, falling back to a fixed default label when it is null, so
     * callers always get a non-null name.
     */
    val displayPackageName: String get() = packageName ?: "会员套餐"
}
