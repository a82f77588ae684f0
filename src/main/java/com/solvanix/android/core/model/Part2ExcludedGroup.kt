/*
 * Serializable group of brief questions sharing one optional reason; questions default to empty.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2ExcludedGroup(
    val questions: List<Part2QuestionBrief> = emptyList(),
    val reason: String? = null
)
