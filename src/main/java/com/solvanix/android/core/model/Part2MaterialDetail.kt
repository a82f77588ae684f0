/*
 * Decoding requires summary and material; fills maps strings to strings, defaulting empty.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2MaterialDetail(
    val summary: Part2MaterialSummary,
    val fills: Map<String, String> = emptyMap(),
    val material: Part2Material,
)
