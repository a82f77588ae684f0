/*
 * Models a sign-in reply carrying a token, phone-binding data or an account-merge preview.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON keys left out decode to false or null.
 */
@Serializable
data class WechatAuthResponse(
    val needBindPhone: Boolean = false,
    val bindToken: String? = null,
    val token: String? = null,
    val userId: Long? = null,
    val userName: String? = null,
    val isVip: Boolean = false,
    val needMerge: Boolean = false,
    val secondaryId: Long? = null,
    val mergePreview: MergePreview? = null
)
