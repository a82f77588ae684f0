/*
 * Describes one daily-plan task, optionally tied to a question, sub-question and part, with
 * completion status.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Only id is required when decoding; other omitted fields fall back to defaults.
 */
@Serializable
data class DailyPlanTask(
    val id: Int,
    val questionId: String? = null,
    val subQuestionId: String? = null,
    val part: Int? = null,
    val questionTitle: String? = null,
    val questionTitleCn: String? = null,
    val isCompleted: Boolean = false,
    val completedAt: String? = null,
)
