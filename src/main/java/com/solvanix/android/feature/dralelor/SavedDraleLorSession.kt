/*
 * Serializable snapshot of a session's progress: its parts, the current position within them,
 * score maps and remaining timer seconds.
 */
package com.solvanix.android.feature.dralelor

import com.solvanix.android.core.model.DraleLor
import kotlinx.serialization.Serializable

/**
 * Defaulted fields may be absent when decoding, which gives a sub-index of 0 and no current part
 * scores.
 */
@Serializable
data class SavedDraleLorSession(
    val draleLor: DraleLor,
    val parts: List<SavedDraleLorPart>,
    val currentPartIndex: Int,
    val currentSubIndexInPart: Int = 0,
    val currentPartSubScores: Map<Int, Double> = emptyMap(),
    val completedScores: Map<Int, Double>,
    val partRemainingSeconds: Int,
    val prepRemainingSeconds: Int?,
)
