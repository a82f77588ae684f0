/*
 * Serializable payload for rescoring one sub-question's recognized text and duration.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * The last four fields are optional and default to null.
 */
@Serializable
data class RetryScoringRequest(
    val questionId: String,
    val subQuestionId: String,
    val duration: Int,
    val recognizedText: String,
    val audioUrl: String? = null,
    val practiceType: String? = null,
    val draleLorId: String? = null,
    val practiceId: String? = null,
)
