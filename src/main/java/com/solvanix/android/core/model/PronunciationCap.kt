/*
 * Serializable pair of a numeric band and a text note, each with a default when absent.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class PronunciationCap(
    val band: Double = 0.0,
    val note: String = "",
)
