/*
 * Wraps one page of practice records; absent JSON fields yield an empty first page.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class PracticeRecordsResponse(
    val records: List<PracticeRecord> = emptyList(),
    val total: Int = 0,
    val hasMore: Boolean = false,
    val page: Int = 1,
)
