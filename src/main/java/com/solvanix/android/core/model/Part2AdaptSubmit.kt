package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Typed Part 2 adaptation submit payload: the task it belongs to and the
 * adaptation detail, both optional.
 */
@Serializable
data class Part2AdaptSubmit(
    val taskId: String? = null,
    val adaptation: Part2AdaptationDetail? = null,
)
