/*
 * Serializable card question with required key and question text, a nullable hint and
 * forQuestionIds defaulting empty.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkCardQuestion(
    val key: String,
    val question: String,
    val hint: String? = null,
    val forQuestionIds: List<String> = emptyList()
)
