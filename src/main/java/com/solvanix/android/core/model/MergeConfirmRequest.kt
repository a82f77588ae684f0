/*
 * Serializable request body carrying two account ids, both required when decoding.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class MergeConfirmRequest(
    val primaryId: Long,
    val secondaryId: Long,
)
