/*
 * Serializable data class holding a Part2Link script result; scalar fields are nullable.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkScriptResult(
    val sessionId: Long? = null,
    val labelId: Int? = null,
    val labelName: String? = null,
    val title: String? = null,
    val summary: String? = null,
    val estimatedSeconds: Int? = null,
    val wordCount: Int? = null,
    val segments: List<Part2LinkScriptSegment> = emptyList(),
    val questionPlans: List<Part2LinkQuestionPlan> = emptyList(),
    val highlightExpressions: List<String> = emptyList(),
    val rawText: String? = null,
)
