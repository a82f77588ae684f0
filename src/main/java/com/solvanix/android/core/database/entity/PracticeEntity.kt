/*
 * Holds per-area scores for one practice attempt; the question links and all scores are nullable,
 * so a row may be saved without them.
 */
package com.solvanix.android.core.database.entity

import c5.Entity

@Entity
data class PracticeEntity(
    var practiceId: String,
    var questionId: String?,
    var subQuestionId: String?,
    var overallScore: Double?,
    var fluencyScore: Double?,
    var grammarScore: Double?,
    var vocabularyScore: Double?,
    var pronunciationScore: Double?,
    var createdAt: Long
)
