/*
 * Holds one day's plan, its tasks and completion counts, decoded with kotlinx.serialization.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Only planDate has no default, so JSON without that key fails to decode.
 */
@Serializable
data class DailyPlanResponse(
    val planId: Int? = null,
    val planDate: String,
    val isCustomized: Boolean = false,
    val isCompleted: Boolean = false,
    val completedCount: Int = 0,
    val totalCount: Int = 0,
    val tasks: List<DailyPlanTask> = emptyList(),
)
