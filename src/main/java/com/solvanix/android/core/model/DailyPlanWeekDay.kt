/*
 * Records, for one date string, whether a plan exists and whether it is completed.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class DailyPlanWeekDay(
    val date: String,
    val isCompleted: Boolean = false,
    val hasPlan: Boolean = false,
)
