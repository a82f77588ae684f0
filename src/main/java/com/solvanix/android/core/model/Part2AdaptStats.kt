package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Classification stats for an adaptation attempt.
 * All counts default to 0 and optional fields default null so partial
 * payloads still parse.
 */
@Serializable
data class Part2AdaptStats(
    val kept: Int = 0,
    val edited: Int = 0,
    val added: Int = 0,
    val dropped: Int = 0,
    val skippedSections: Int = 0,
    val movedSections: Int = 0,
    val universalSentences: Int = 0,
    val keptRatio: Double = 0.0,
    val changeCount: Int = 0,
    val changedRatio: Double = 0.0,
    val wordCount: Int = 0,
    val uncoveredBullets: Int? = null,
    val bulletOutOfOrder: Int? = null,
    val newRatio: Double? = null,
    val rewritten: Int? = null,
    val offTopicSections: Int? = null,
) {
    /** Share of kept and edited units among kept, edited and added ones; 0 when there are none. */
    fun keptShare(): Double {
        val total = kept + edited + added
        // Returns early so an empty or negative total never divides by zero.
        if (total <= 0) return 0.0
        // Converts before dividing so integer division cannot truncate; kept 3, edited 1, added 4
        // gives 4/8 = 0.5.
        return (kept + edited).toDouble() / total
    }
}
