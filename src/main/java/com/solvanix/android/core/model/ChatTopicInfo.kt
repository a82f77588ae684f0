/*
 * Serializable topic fields that convert into a TopicContext, with category and question text left
 * null.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ChatTopicInfo(
    val questionId: String? = null,
    val subQuestionId: String? = null,
    val questionTitle: String? = null,
    val subQuestionText: String? = null,
) {
    /** 转为 [TopicContext]，questionId 为空时返回 null */
    fun toTopicContext(): TopicContext? {
        // Whitespace-only ids such as "  " also yield null.
        if (questionId.isNullOrBlank()) return null
        // A missing title becomes an empty string, used as both questionTitle and topicName.
        val title = questionTitle.orEmpty()
        return TopicContext(
            originalQuestionId = questionId,
            questionTitle = title,
            topicName = title,
            categoryName = null,
            subQuestionId = subQuestionId,
            questionText = null,
            subQuestionText = subQuestionText,
        )
    }
}
