/*
 * Serializable wrapper that carries a single task identifier string.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2TaskId(
    val taskId: String,
)
