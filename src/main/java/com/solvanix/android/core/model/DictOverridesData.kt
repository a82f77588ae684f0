/*
 * Serializable wrapper pairing a server time with DictOverrideItem entries; missing fields become
 * 0 or an empty list.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class DictOverridesData(
    val serverTime: Long = 0,
    val items: List<DictOverrideItem> = emptyList(),
)
