/*
 * Serializable chat payload with a required chat id; messages default to an empty list, while mode
 * and topic info default to null when absent from the input.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageResponse(
    val chatId: String,
    val mode: String? = null,
    val messages: List<ChatMessageDto> = emptyList(),
    val topicInfo: ChatTopicInfo? = null,
)
