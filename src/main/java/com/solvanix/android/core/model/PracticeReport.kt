/*
 * Holds one practice's scoring report as a serializable value. Only practiceId is required, and
 * each other field falls back to null or an empty summary list when its key is absent.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * The serialization plugin generates the serializer. Fields at their defaults are left out when
 * encoding unless the Json instance sets encodeDefaults.
 */
@Serializable
data class PracticeReport(
    val practiceId: String,
    val questionId: String? = null,
    val questionTitle: String? = null,
    val questionTitleEn: String? = null,
    val category2: String? = null,
    val totalScore: Double? = null,
    val avgFluency: Double? = null,
    val avgPronunciation: Double? = null,
    val avgVocabulary: Double? = null,
    val avgGrammar: Double? = null,
    val lastPracticeAt: String? = null,
    val practiceSummary: List<PracticeSummaryItem> = emptyList(),
)
