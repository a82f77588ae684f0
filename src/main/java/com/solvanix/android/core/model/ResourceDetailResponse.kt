/*
 * Decoded resource with its children; resource has no default, so decoding fails without it.
 */
package com.solvanix.android.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ResourceDetailResponse(
    val resource: StudyResource,
    val children: List<StudyResource> = emptyList(),
)
