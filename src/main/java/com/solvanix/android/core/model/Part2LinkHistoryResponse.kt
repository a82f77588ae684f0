/*
 * A serializable page of history items, where absent keys decode as an empty first page of
 * fifteen.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkHistoryResponse(
    val items: List<Part2LinkHistoryItem> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val pageSize: Int = 15,
    val hasMore: Boolean = false
)
