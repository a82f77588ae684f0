/*
 * Serializable payload naming a question and part; date may be omitted, defaulting to null.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class AddDailyPlanTaskRequest(
    val questionId: String,
    val part: Int,
    val date: String? = null,
)
