/*
 * Holds a subNo and content pair for serialization; both default to null.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkSubAnswer(
    val subNo: String? = null,
    val content: String? = null
)
