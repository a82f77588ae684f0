/*
 * Decoded resource content with VIP and preview flags; any missing field takes its declared
 * default.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ResourceContentResponse(
    val isVip: Boolean = false,
    val content: String = "",
    val isPreview: Boolean = false,
)
