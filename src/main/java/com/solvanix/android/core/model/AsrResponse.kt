/*
 * Holds a serializable result of nullable strings.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when any of these fields is missing.
 */
@Serializable
data class AsrResponse(
    val recognizedText: String? = null,
    val taskId: String? = null,
    val aiStatus: String? = null,
    val practiceId: String? = null,
    val audioUrl: String? = null,
)
