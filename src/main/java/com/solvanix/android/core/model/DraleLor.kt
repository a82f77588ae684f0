package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Only draleLorId is required, so decoding fails without it. Every other field defaults to null,
 * so a payload missing those keys still decodes, and a null score means no value was received
 * rather than zero.
 */
@Serializable
data class DraleLor(
    val draleLorId: String,
    val userId: Long? = null,
    val part1QuestionId: String? = null,
    val part1Title: String? = null,
    val part1Score: Double? = null,
    val part2QuestionId: String? = null,
    val part2Title: String? = null,
    val part2Score: Double? = null,
    val part3QuestionId: String? = null,
    val part3Title: String? = null,
    val part3Score: Double? = null,
    val overallScore: Double? = null,
    val status: String? = null,
    val currentPart: Int? = null,
    val examMode: String? = null,
    val durationMinutes: Int? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val part1FluencyScore: Double? = null,
    val part1PronunciationScore: Double? = null,
    val part1VocabularyScore: Double? = null,
    val part1GrammarScore: Double? = null,
    val part2FluencyScore: Double? = null,
    val part2PronunciationScore: Double? = null,
    val part2VocabularyScore: Double? = null,
    val part2GrammarScore: Double? = null,
    val part3FluencyScore: Double? = null,
    val part3PronunciationScore: Double? = null,
    val part3VocabularyScore: Double? = null,
    val part3GrammarScore: Double? = null,
)
