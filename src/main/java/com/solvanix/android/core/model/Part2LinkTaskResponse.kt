/*
 * Holds a task reply for serialization; decoding requires taskId, and a missing status becomes
 * null.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkTaskResponse(
    val taskId: String,
    val status: String? = null
)
