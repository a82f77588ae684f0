/*
 * Serializable request holding a required question id; material, angles and session id default to
 * null.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkAnswerRequest(
    val questionId: String,
    val material: String? = null,
    val anglesToEmphasize: List<String>? = null,
    val sessionId: Long? = null
)
