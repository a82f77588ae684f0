/*
 * Models a serializable Part2 summary in which every property has a default, so decoding accepts
 * payloads that omit any field.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

/**
 * Nullable vip and tracks keep a missing value distinct from false or empty.
 */
@Serializable
data class Part2Overview(
    val available: Boolean = false,
    val generationEnabled: Boolean = false,
    val message: String? = null,
    val version: Part2VersionInfo? = null,
    val schemes: List<Part2SchemeCard> = emptyList(),
    val excluded: List<Part2ExcludedGroup> = emptyList(),
    val vip: Boolean? = null,
    val track: String? = null,
    val tracks: List<Part2TrackOption>? = null,
)
