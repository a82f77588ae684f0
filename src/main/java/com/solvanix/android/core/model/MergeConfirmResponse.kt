/*
 * Serializable confirm result where every field has a default, so keys missing from the input
 * decode as false, null or zero.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class MergeConfirmResponse(
    val ok: Boolean = false,
    val primaryId: Long? = null,
    val repointedRows: Int = 0,
    val token: String? = null,
)
