/*
 * Holds a decoded practice session reply with progress counts and the sub-question ids already
 * practiced.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Only the first three properties are required; omitted JSON keys fall back to the defaults below.
 */
@Serializable
data class PracticeSessionResponse(
    val sessionStatus: String,
    val practiceId: String,
    val questionId: String,
    val completedCount: Int = 0,
    val totalCount: Int = 0,
    val lastPracticeAt: String? = null,
    val message: String? = null,
    val practicedSubQuestionIds: List<String> = emptyList()
)
