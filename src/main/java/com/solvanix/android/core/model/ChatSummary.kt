/*
 * Serializable summary of one chat in which only chatId is required; every other field, including
 * message count, question details and both times (kept as strings), defaults to null when absent.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ChatSummary(
    val chatId: String,
    val overview: String? = null,
    val messageCount: Int? = null,
    val mode: String? = null,
    val questionId: String? = null,
    val questionTitle: String? = null,
    val subQuestionText: String? = null,
    val subQuestionNo: Int? = null,
    val lastTime: String? = null,
    val createTime: String? = null,
)
