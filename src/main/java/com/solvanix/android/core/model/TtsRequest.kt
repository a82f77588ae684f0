/*
 * Serializable speech request where only text is required and voice and scope default to null.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class TtsRequest(
    val text: String,
    val voice: String? = null,
    val scope: String? = null
)
