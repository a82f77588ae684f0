/*
 * Describes one matched question for kotlinx.serialization, where only questionId is required and
 * every other field falls back to null or an empty list when absent.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkMatch(
    val questionId: String,
    val titleCn: String? = null,
    val titleEn: String? = null,
    val fitScore: Int? = null,
    val level: String? = null,
    val reason: String? = null,
    val covered: List<String> = emptyList(),
    val missing: List<String> = emptyList(),
    val anglesToEmphasize: List<String> = emptyList()
)
