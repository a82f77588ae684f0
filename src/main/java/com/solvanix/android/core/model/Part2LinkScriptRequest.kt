/*
 * Serializable data class bundling the inputs of a Part2Link script request.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkScriptRequest(
    val sessionId: Long? = null,
    val material: String? = null,
    val questionIds: List<String>? = null,
    val labelId: Int? = null,
    val force: Boolean? = null,
    val answers: List<Part2LinkQaAnswer>? = null,
)
