/*
 * Learning statistics model, serialized with kotlinx.serialization.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to zero, so a payload missing a key still decodes.
 */
@Serializable
data class LearningStats(
    val maxScore: Double = 0.0,
    val todayDuration: Int = 0,
    val persistDays: Int = 0,
    val totalDuration: Double = 0.0,
    val totalCount: Int = 0
)
