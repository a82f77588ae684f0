/*
 * Serializable preview query in which currentUserId is required, while phone and targetUserId
 * default to null.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class MergePreviewRequest(
    val currentUserId: Long,
    val phone: String? = null,
    val targetUserId: Long? = null,
)
