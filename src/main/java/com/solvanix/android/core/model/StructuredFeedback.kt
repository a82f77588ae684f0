/*
 * Holds a serializable feedback record whose parts are all optional with null defaults, so fields
 * absent from the input decode to null. Nested types group the per-dimension comments, the
 * corrections and the numeric scores. hasContent looks only at the text fields to report whether
 * any text is present, and empty supplies an all-null instance.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * 结构化评价 — 4 维点评 + 更优回答 + 纠正 + 评分。
 */
@Serializable
data class StructuredFeedback(
    val encouragement: String? = null,
    val dimensions: DimensionScores? = null,
    val corrections: List<Correction>? = null,
    val betterAnswer: String? = null,
    val scores: Scores? = null,
) {
    @Serializable
    data class DimensionScores(
        val fluency: DimensionDetail? = null,
        val vocabulary: DimensionDetail? = null,
        val grammar: DimensionDetail? = null,
        val pronunciation: DimensionDetail? = null,
    )

    @Serializable
    data class DimensionDetail(
        val comment: String? = null,
    )

    /**
     * type is the only field without a default, so decoding a correction fails unless type is
     * present.
     */
    @Serializable
    data class Correction(
        val type: String,
        val original: String? = null,
        val corrected: String? = null,
        val explanation: String? = null,
    ) {
        /**
         * Matching ignores case, so "Grammar" gives 语法, while an unknown type such as "Spelling"
         * is returned unchanged.
         */
        val localizedType: String get() = when (type.lowercase()) {
            "grammar" -> "语法"
            "pronunciation" -> "发音"
            "fluency" -> "流利度"
            "vocabulary" -> "词汇"
            else -> type
        }
    }

    /**
     * No range is enforced on these values.
     */
    @Serializable
    data class Scores(
        val fluency: Double? = null,
        val vocabulary: Double? = null,
        val grammar: Double? = null,
        val pronunciation: Double? = null,
        val overall: Double? = null,
    )

    /** True when any dimension comment, the better answer or the encouragement has text. */
    val hasContent: Boolean
        get() {
            val details = listOf(
                dimensions?.fluency?.comment,
                dimensions?.vocabulary?.comment,
                dimensions?.grammar?.comment,
                dimensions?.pronunciation?.comment,
            )
            // Corrections and scores are not checked, so feedback holding only scores gives false,
            // and whitespace-only text counts as empty.
            return details.any { !it.isNullOrBlank() } ||
                !betterAnswer.isNullOrBlank() ||
                !encouragement.isNullOrBlank()
        }

    companion object {
        /**
         * Every field is null, so hasContent is false here.
         */
        val empty = StructuredFeedback()
    }
}
