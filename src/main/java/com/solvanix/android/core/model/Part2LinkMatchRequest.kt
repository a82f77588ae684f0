/*
 * A serializable request that pairs labelId with material, where updateVersion defaults to null.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2LinkMatchRequest(
    val labelId: Int,
    val material: String,
    val updateVersion: String? = null
)
