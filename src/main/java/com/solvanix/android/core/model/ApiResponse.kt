/*
 * Generic serializable envelope pairing a numeric code with an optional payload and message.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiResponse<T>(
    val code: Int,
    val data: T? = null,
    val msg: String? = null
)
