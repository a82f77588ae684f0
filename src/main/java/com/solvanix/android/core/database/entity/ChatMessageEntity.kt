/*
 * Holds one message's role and content, linked to a chat only by a matching chatId string.
 */
package com.solvanix.android.core.database.entity

import c5.Entity

@Entity
data class ChatMessageEntity(
    var messageId: String,
    var chatId: String,
    var role: String,
    var content: String,
    var createdAt: Long
)
