/*
 * Serializable page of DraleLor records; absent fields decode as empty, zero or false.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class DraleLorRecordsResponse(
    val records: List<DraleLor> = emptyList(),
    val total: Int = 0,
    val hasMore: Boolean = false,
)
