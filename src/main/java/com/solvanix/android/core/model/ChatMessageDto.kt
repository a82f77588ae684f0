/*
 * Chat message for serialization; only senderType and content must appear in the JSON.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageDto(
    val id: Long? = null,
    val senderType: String,
    val content: String,
    val createTime: String? = null
)
