/*
 * Serializable feature switches; the single flag part2LinkBeta defaults to true when the decoded
 * input omits it.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class FeatureFlags(
    val part2LinkBeta: Boolean = true,
)
