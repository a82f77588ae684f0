package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Word-level pronunciation analysis.
 *
 * [beginMs] / [endMs] default to -1 when the word carries no timing.
 */
@Serializable
data class PronunciationWord(
    val id: Int = 0,
    val text: String = "",
    val accuracy: Double = 0.0,
    val beginMs: Int = -1,
    val endMs: Int = -1,
    val matchTag: Int = 0,
) {
    /** True when the word has a non-negative start and a later end. */
    val isTimed: Boolean get() = beginMs >= 0 && endMs > beginMs

    /**
     * Uses only accuracy and matchTag; timing is ignored, so words that are not isTimed still get
     * a score.
     */
    fun toScore(): PaceSpeed = PaceSpeed.fromScore(accuracy, matchTag)
}
