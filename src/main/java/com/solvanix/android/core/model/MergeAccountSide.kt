package com.solvanix.android.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Account details for one side of a merge comparison.
 */
@Serializable
data class MergeAccountSide(
    @SerialName("userId") val userId: Long? = null,
    @SerialName("platform") val platform: String? = null,
    @SerialName("practiceCount") val practiceCount: Long = 0,
    @SerialName("draleLorCount") val draleLorCount: Long = 0,
    @SerialName("chatCount") val chatCount: Long = 0,
    @SerialName("vipLevelName") val vipLevelName: String? = null,
    @SerialName("vipEndTime") val vipEndTime: String? = null,
    @SerialName("signUpAt") val signUpAt: String? = null,
)
