/*
 * Holds the result of AI scoring for a practice attempt: a required status, plus optional scores,
 * feedback, identifiers and error text.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Every field except status defaults to null, so decoding still succeeds when a payload omits
 * them.
 */
@Serializable
data class AiScoreResult(
    val status: String,
    val scoreOverall: Double? = null,
    val scoreFluency: Double? = null,
    val scorePronunciation: Double? = null,
    val scoreVocabulary: Double? = null,
    val scoreGrammar: Double? = null,
    val aiFeedback: String? = null,
    val practiceId: String? = null,
    val errorMessage: String? = null,
    val practiceDetailId: Long? = null,
)
