/*
 * Serializable result in which every field has a default, so kotlinx decoding accepts missing keys
 * as null or as empty lists.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkCardResult(
    val sessionId: Long? = null,
    val labelId: Int? = null,
    val labelName: String? = null,
    val questionIds: List<String> = emptyList(),
    val questions: List<Part2LinkCardQuestion> = emptyList()
)
