/*
 * Holds one answered practice question as a serializable record: the question, the user's answer,
 * its time span, scores, feedback, audio link and detail id.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so kotlinx.serialization decodes input that
 * leaves out any field without failing.
 */
@Serializable
data class PracticeSummaryItem(
    val questionNo: Int? = null,
    val questionContent: String? = null,
    val userAnswer: String? = null,
    val timeSpan: Int? = null,
    val overallScore: Double? = null,
    val fluencyScore: Double? = null,
    val pronunciationScore: Double? = null,
    val vocabularyScore: Double? = null,
    val grammarScore: Double? = null,
    val aiFeedback: String? = null,
    val audioUrl: String? = null,
    val practiceDetailId: Long? = null,
    val hasPronunciation: Boolean? = null,
)
