/*
 * Decoded recommendation payload whose defaults turn absent JSON keys into null or an empty combos
 * list.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkRecommendResponse(
    val labelId: Int? = null,
    val labelName: String? = null,
    val updateVersion: String? = null,
    val taskId: String? = null,
    val combos: List<Part2LinkCombo> = emptyList(),
)
