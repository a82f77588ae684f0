/*
 * Holds one serializable page of chat summaries; absent fields default to page 1, size 15.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ChatHistoryResponse(
    val chats: List<ChatSummary> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val pageSize: Int = 15,
    val hasMore: Boolean = false
)
