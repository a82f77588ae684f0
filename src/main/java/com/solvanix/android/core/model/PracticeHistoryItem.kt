/*
 * Serializable record of one practice history entry in which every field is nullable and defaults
 * to null, so payloads that omit fields still decode. Two computed properties give non-null
 * fallbacks for the title and the category.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class PracticeHistoryItem(
    val id: Long? = null,
    val practiceId: String? = null,
    val questionId: String? = null,
    val titleCn: String? = null,
    val titleEn: String? = null,
    val category2: String? = null,
    val overallScore: Double? = null,
    val fluencyScore: Double? = null,
    val pronunciationScore: Double? = null,
    val vocabularyScore: Double? = null,
    val grammarScore: Double? = null,
    val practiceCount: Int? = null,
    val lastPracticeAt: String? = null,
    val createAt: String? = null,
) {
    /**
     * Uses titleCn if non-blank, else titleEn if non-blank, else the fixed placeholder; for
     * example, titleCn " " with titleEn null gives the placeholder.
     */
    val displayTitle: String
        get() = titleCn?.takeIf { it.isNotBlank() }
            ?: titleEn?.takeIf { it.isNotBlank() }
            ?: "未知题目"

    /**
     * Only null falls back to Part1, while a blank category2 is returned unchanged.
     */
    val effectiveCategory2: String
        get() = category2 ?: "Part1"
}
