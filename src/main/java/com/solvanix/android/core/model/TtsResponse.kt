/*
 * Serializable payload with a required audio URL and an optional cache key that defaults to null.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class TtsResponse(
    val audioUrl: String,
    val cacheKey: String? = null
)
