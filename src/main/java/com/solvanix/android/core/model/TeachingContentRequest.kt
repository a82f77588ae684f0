/*
 * Serializable request body carrying the id of one sub-question.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class TeachingContentRequest(
    val subQuestionId: String,
)
