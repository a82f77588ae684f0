/*
 * Holds one chat's title and mode with its creation and last-update timestamps.
 */
package com.solvanix.android.core.database.entity

import c5.Entity

@Entity
data class ChatEntity(
    var chatId: String,
    var title: String,
    var mode: String,
    var createdAt: Long,
    var updatedAt: Long
)
