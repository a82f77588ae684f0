/*
 * Holds a serializable track choice; fields missing from input decode as empty text and
 * unavailable.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Part2TrackOption(
    val code: String = "",
    val label: String = "",
    val available: Boolean = false,
)
