/*
 * Serializable result whose fields all have defaults, so payloads missing any key still decode;
 * highlight expressions default to an empty list.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkAnswerResult(
    val questionId: String? = null,
    val titleEn: String? = null,
    val titleCn: String? = null,
    val answer: Part2LinkAnswer? = null,
    val highlightExpressions: List<String> = emptyList(),
    val diffNote: String? = null,
    val rawText: String? = null
)
