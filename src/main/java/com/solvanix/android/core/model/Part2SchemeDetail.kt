/*
 * Serializable model that holds one scheme's text fields, question lists, slots and material
 * summaries as a single value for kotlinx.serialization.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Only id has no default, so input that lacks any other key still decodes; nullable counts such as
 * regenRemaining stay null rather than zero when absent.
 */
@Serializable
data class Part2SchemeDetail(
    val id: Long,
    val no: Int = 0,
    val name: String = "",
    val commonAsk: String? = null,
    val core: String? = null,
    val typeSummary: String? = null,
    val questions: List<Part2SchemeQuestion> = emptyList(),
    val slots: List<Part2Slot> = emptyList(),
    val also: List<Part2AlsoQuestion> = emptyList(),
    val material: Part2MaterialSummary? = null,
    val generationEnabled: Boolean = false,
    val regenRemaining: Int? = null,
    val example: Part2MaterialSummary? = null,
    val versionCount: Int? = null,
)
