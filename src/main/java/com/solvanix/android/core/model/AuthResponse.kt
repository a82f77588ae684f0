/*
 * Serializable authentication result holding a token, a user id and optional account-merge
 * details.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails without token and userId; the other fields use their defaults when absent.
 */
@Serializable
data class AuthResponse(
    val token: String,
    val userId: Long,
    val userName: String? = null,
    val isVip: Boolean = false,
    val needMerge: Boolean = false,
    val secondaryId: Long? = null,
    val mergePreview: MergePreview? = null
)
