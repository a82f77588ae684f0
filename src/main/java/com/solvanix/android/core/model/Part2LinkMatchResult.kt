/*
 * Carries one serializable match result: session and label details, a candidate count and
 * Part2LinkMatch entries.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * A missing matches key decodes as an empty list.
 */
@Serializable
data class Part2LinkMatchResult(
    val sessionId: Long? = null,
    val labelId: Int? = null,
    val labelName: String? = null,
    val updateVersion: String? = null,
    val candidateCount: Int? = null,
    val matches: List<Part2LinkMatch> = emptyList()
)
