/*
 * Describes one scheme card as serializable data; every field except id has a default, so input
 * missing those keys still decodes.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Null defaults on hasExample and versionCount keep an absent value apart from false or zero.
 */
@Serializable
data class Part2SchemeCard(
    val id: Long,
    val no: Int = 0,
    val name: String = "",
    val commonAsk: String? = null,
    val typeSummary: String? = null,
    val questionCount: Int = 0,
    val slotCount: Int = 0,
    val hasMaterial: Boolean = false,
    val adaptedCount: Int = 0,
    val materialUpdatedAt: String? = null,
    val sampleTitles: List<String> = emptyList(),
    val hasExample: Boolean? = null,
    val versionCount: Int? = null,
)
