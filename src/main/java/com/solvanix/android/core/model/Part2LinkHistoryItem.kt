/*
 * Only sessionId is required; the other five fields default to null, so input lacking them still
 * decodes.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkHistoryItem(
    val sessionId: Long,
    val labelId: Int? = null,
    val labelName: String? = null,
    val summary: String? = null,
    val createdAt: String? = null,
    val matchCount: Int? = null,
)
