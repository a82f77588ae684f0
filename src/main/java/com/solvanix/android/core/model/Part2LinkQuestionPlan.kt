/*
 * Serializable plan for one question: two titles, a focus, a tip and segment IDs.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * A missing segmentIds key decodes as an empty list.
 */
@Serializable
data class Part2LinkQuestionPlan(
    val questionId: String? = null,
    val titleCn: String? = null,
    val titleEn: String? = null,
    val focus: String? = null,
    val segmentIds: List<String> = emptyList(),
    val tip: String? = null
)
